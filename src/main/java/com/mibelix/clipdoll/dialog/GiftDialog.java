/*
 * Shows the dialog_gift layout as a dialog with one clickable area, the getgift container, which
 * reports acceptance to an optional listener and then closes the dialog. Constructors only store
 * values. onCreate inflates the layout and wires the click handler, so the click area exists only
 * once the dialog has been created by show(). Touches outside the window do not close it.
 */
package com.mibelix.clipdoll.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.mibelix.clipdoll.R;

public class GiftDialog extends Dialog implements View.OnClickListener {
    private String firstText;
    private String secondText;
    private String thirdText;
    private Context context;
    private String label;
    private LinearLayout giftLayout;
    private GiftDialogListener listener;

    /**
     * Callback for the dialog's choice; this class passes only true, from the getgift click.
     */
    public interface GiftDialogListener {
        /**
         * @param isTrue 是否领取
         */
        void onChoice(Dialog dialog, boolean isTrue);
    }

    public GiftDialog(Context context) {
        super(context);
        this.context = context;
    }

    public GiftDialog(Context context, int themeResId, String text) {
        super(context, themeResId);
        this.context = context;
        this.label = text;
    }

    public GiftDialog(Context context, int themeResId, String label, GiftDialogListener listener) {
        super(context, themeResId);
        this.context = context;
        this.label = label;
        this.listener = listener;
    }

    protected GiftDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    public GiftDialog setThirdText(String text) {
        this.thirdText = text;
        return this;
    }

    public GiftDialog setFirstText(String text) {
        this.firstText = text;
        return this;
    }

    public GiftDialog setSecondText(String text) {
        this.secondText = text;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gift);
        setCanceledOnTouchOutside(false);
        initViews();
    }

    private void initViews() {
        // The cast assumes the getgift view in dialog_gift is a LinearLayout; any other view type
        // would throw ClassCastException here.
        giftLayout = (LinearLayout) findViewById(R.id.getgift);
        giftLayout.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.getgift:
                // The listener runs before dismiss(), so it still sees the dialog showing; with no
                // listener the click just closes the dialog.
                if (listener != null) {
                    listener.onChoice(this, true);
                }
                dismiss();
                break;


            default:
                break;

        }
    }


}
