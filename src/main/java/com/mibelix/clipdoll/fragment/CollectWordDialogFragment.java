package com.mibelix.clipdoll.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.util.SpUtils;

/**
 * Tells the player a collect-word card was won; the tag is the word id, saved so it shows once.
 */
public class CollectWordDialogFragment extends DialogFragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_collect_word, container, false);
        view.findViewById(R.id.dialog_close).setOnClickListener(this);
        SpUtils.put(getTag(), true);
        return view;
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
