/*
 * Either button dismisses the dialog. Only the again button then asks the host activity, which
 * must implement OneMoreTimeCallBack, for another game.
 */
package com.mibelix.clipdoll.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.model.callback.OneMoreTimeCallBack;

/**
 * Shown when a catch failed; "again" asks the host room (a OneMoreTimeCallBack) to start a new
 * game.
 */
public class NonCatchDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Plain factory; the dialog takes no arguments.
     */
    public static NonCatchDialogFragment newInstance() {
        return new NonCatchDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_non_catch, container, false);
        view.findViewById(R.id.again_btn).setOnClickListener(this);
        view.findViewById(R.id.dialog_close).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // The close button stops after dismiss; any id other than again_btn starts nothing.
        if (v.getId() == R.id.again_btn) {
            ((OneMoreTimeCallBack) getActivity()).oneMoreTimeCallBack();
        }
    }
}
