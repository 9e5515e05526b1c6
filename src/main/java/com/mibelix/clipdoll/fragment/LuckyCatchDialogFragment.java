/*
 * newInstance creates the dialog, setDolls supplies the caught dolls, and showing the dialog
 * builds a vertical DollDetailAdapter list from them. Both buttons dismiss first, and only the
 * again button then calls oneMoreTimeCallBack. That call needs the host activity to implement
 * OneMoreTimeCallBack.
 */
package com.mibelix.clipdoll.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.adapter.DollDetailAdapter;
import com.mibelix.clipdoll.model.callback.OneMoreTimeCallBack;
import com.mibelix.clipdoll.model.entity.MyDollEntity;

import java.util.List;

/**
 * Shown when a catch succeeded, listing the dolls set by setDolls; "again" asks the host room (a
 * OneMoreTimeCallBack) to start a new game.
 */
public class LuckyCatchDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Kept only in this field, not in the arguments, so it must be set before the view is created.
     */
    private List<MyDollEntity> dolls;

    public static LuckyCatchDialogFragment newInstance() {
        return new LuckyCatchDialogFragment();
    }

    public void setDolls(List<MyDollEntity> dolls) {
        this.dolls = dolls;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_lucky_catch, container, false);
        RecyclerView dollsRv = (RecyclerView) view.findViewById(R.id.dolls_rv);
        dollsRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        dollsRv.setAdapter(new DollDetailAdapter(dolls));
        view.findViewById(R.id.again_btn).setOnClickListener(this);
        view.findViewById(R.id.dialog_close).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // dismiss runs first for either button, so the callback asks for the new game while the
        // dialog is already closing.
        dismiss();
        if (v.getId() == R.id.again_btn) {
            ((OneMoreTimeCallBack) getActivity()).oneMoreTimeCallBack();
        }
    }
}
