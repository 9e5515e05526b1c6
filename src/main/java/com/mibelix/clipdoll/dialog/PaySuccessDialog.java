/*
 * Shows the dialog_paysuccess layout as a plain dialog with no buttons wired and no callback.
 * Touches outside the window do not close it, so it ends through the back key or through code
 * calling dismiss().
 */
package com.mibelix.clipdoll.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.mibelix.clipdoll.R;

/**
 * 购买成功
 *
 */
public class PaySuccessDialog extends Dialog {
    private TextView textView;
    private String extraText;
    private Context context;
    private String text;

    public PaySuccessDialog(Context context) {
        super(context);
        this.context = context;
    }

    public PaySuccessDialog(Context context, String text) {
        super(context);
        this.context = context;
        this.extraText = text;
    }


    /**
     * Chainable setter that returns this, so it can be combined with show() in one expression.
     */
    public PaySuccessDialog setText(String text) {
        this.text = text;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_paysuccess);
        setCanceledOnTouchOutside(false);
        initViews();
    }

    private void initViews() {
    }


}
