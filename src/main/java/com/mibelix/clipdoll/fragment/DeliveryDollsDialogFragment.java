/*
 * The caller passes the dolls with setDolls and then shows the dialog. onCreateView hands that
 * list to a vertical DeliveryDollsAdapter, and the close button dismisses the dialog.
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
import com.mibelix.clipdoll.adapter.DeliveryDollsAdapter;
import com.mibelix.clipdoll.model.entity.MyDollEntity;

import java.util.List;

/**
 * Lists the dolls of one delivery record, set by setDolls before show.
 */
public class DeliveryDollsDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Not saved in the arguments, so it holds only what setDolls set on this instance before its
     * view was built.
     */
    private List<MyDollEntity> dolls;

    public void setDolls(List<MyDollEntity> dolls) {
        this.dolls = dolls;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_delivery_dolls, container, false);
        RecyclerView dollsRv = (RecyclerView) view.findViewById(R.id.dolls_rv);
        dollsRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list is read once here; a later setDolls does not reach this adapter.
        dollsRv.setAdapter(new DeliveryDollsAdapter(dolls));
        view.findViewById(R.id.dialog_close).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
