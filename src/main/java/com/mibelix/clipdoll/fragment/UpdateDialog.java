package com.mibelix.clipdoll.fragment;

import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mibelix.clipdoll.R;

/**
 * Forced update: it cannot be dismissed, and its button opens the app's store page.
 */
public class UpdateDialog extends DialogFragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_update, container, false);
        view.findViewById(R.id.update_btn).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=com.mibelix.clipdoll"));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app can open the store page; the dialog stays open.
        }
    }
}
