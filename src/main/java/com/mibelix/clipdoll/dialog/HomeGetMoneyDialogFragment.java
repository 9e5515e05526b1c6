package com.mibelix.clipdoll.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mibelix.clipdoll.MVP.Setting.WebActivity;
import com.mibelix.clipdoll.R;

/**
 * Offered to a new user who skips the tutorial: its button opens the free-coins page, the same
 * page as the home screen's invite icon.
 */
public class HomeGetMoneyDialogFragment extends DialogFragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_home_get_money, container, false);
        view.findViewById(R.id.get_money_btn).setOnClickListener(this);
        view.findViewById(R.id.dialog_close).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.get_money_btn) {
            WebActivity.start2(getActivity(), "免费领金币", "https://mp.weixin.qq.com/s/KGwbo1n0BlWs5RenlIsIpQ");
        }
    }
}
