/*
 * Shows the dialog_warn layout as a dialog that, unlike the other dialogs in this package, closes
 * when the user touches outside it. Constructors and chainable setters store a content text, a
 * title, button labels and an optional listener. Each setter returns this, so calls can be chained
 * before show().
 */
package com.mibelix.clipdoll.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mibelix.clipdoll.R;

/**
 * 警告提示框
 *
 */
public class WarnDialog extends Dialog implements View.OnClickListener {
    private TextView contentView;
    private TextView titleView;
    private TextView submitView;
    private TextView cancelView;
    private String submitText;
    private String cancelText;
    private Context context;
    private String contentText;
    private String titleText;
    private WarnDialogListener listener;

    public interface WarnDialogListener {
        void onChoice(Dialog dialog, boolean isCoin);
    }

    /**
     * The single-argument constructor uses the platform default theme; the others take an explicit
     * themeResId.
     */
    public WarnDialog(Context context) {
        super(context);
        this.context = context;
    }

    public WarnDialog(Context context, int themeResId, String contentText) {
        super(context, themeResId);
        this.context = context;
        this.contentText = contentText;
    }

    public WarnDialog(Context context, int themeResId, String contentText, WarnDialogListener listener) {
        super(context, themeResId);
        this.context = context;
        this.contentText = contentText;
        this.listener = listener;
    }

    protected WarnDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    public WarnDialog setTitle(String text) {
        this.titleText = text;
        return this;
    }

    public WarnDialog setSubmitText(String text) {
        this.submitText = text;
        return this;
    }

    public WarnDialog setCancelText(String text) {
        this.cancelText = text;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_warn);
        // Passing true here lets a touch outside the window cancel and close the dialog.
        setCanceledOnTouchOutside(true);
        initViews();
    }

    private void initViews() {

    }



    @Override
    public void onClick(View v) {

    }


}
