/*
 * A fixed message dialog whose close button only dismisses it.
 */
package com.mibelix.clipdoll.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mibelix.clipdoll.R;

/**
 * Confirms that today's VIP coins were received.
 */
public class VipMoneyGetTipsDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Returns a new dialog with no arguments, so every instance shows the same layout.
     */
    public static VipMoneyGetTipsDialogFragment newInstance(boolean received) {
        return new VipMoneyGetTipsDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_vip_money_tips, container, false);
        // Only the close view is wired, and its click dismisses the dialog.
        view.findViewById(R.id.dialog_close).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
