/*
 * Both buttons share one handler: both dismiss the dialog, and only recharge_go then opens
 * MyMoneyActivity from the host activity.
 */
package com.mibelix.clipdoll.fragment;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mibelix.clipdoll.MVP.Mine.MyMoneyActivity;
import com.mibelix.clipdoll.R;

/**
 * Shown in a room when a game cannot start for lack of coins; its button opens the recharge
 * screen.
 */
public class RechargeDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Plain factory; no arguments are set.
     */
    public static RechargeDialogFragment newInstance() {
        return new RechargeDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_recharge, container, false);
        // Both clicks land in onClick, which tells them apart by view id.
        view.findViewById(R.id.recharge_go).setOnClickListener(this);
        view.findViewById(R.id.dialog_close).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // dismiss comes before the id check, so the dialog closes whichever button was pressed.
        dismiss();
        if (v.getId() == R.id.recharge_go) {
            startActivity(new Intent(getActivity(), MyMoneyActivity.class));
        }
    }
}
