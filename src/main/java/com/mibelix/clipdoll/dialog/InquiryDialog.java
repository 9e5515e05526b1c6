/*
 * Asks the user a yes/no question using the dialog_inquiry layout, with a title, a content text
 * and submit and cancel text buttons. Values from the constructors and the chainable setters are
 * held in fields until onCreate runs initViews, which copies them into the views. Changing them
 * after the dialog has been created has no visible effect. Choices go to an optional listener:
 * submit passes true and keeps the dialog on screen, while cancel passes false and then closes it.
 */
package com.mibelix.clipdoll.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mibelix.clipdoll.R;

/**
 * 询问弹框
 *
 */
public class InquiryDialog extends Dialog implements View.OnClickListener {
    private TextView contentView;
    private TextView titleView;
    private TextView submitView;
    private TextView cancelView;
    /**
     * Submit, cancel and title strings are optional; a null or empty value leaves the layout's own
     * text in place.
     */
    private String submitText;
    private String cancelText;
    private Context context;
    private String contentText;
    private String titleText;
    private InquiryDialogListener listener;

    public interface InquiryDialogListener {
        /**
         * @param isConfirm 是否点了确认按钮
         */
        void onChoice(Dialog dialog, boolean isConfirm);

    }

    public InquiryDialog(Context context) {
        super(context);
        this.context = context;
    }

    public InquiryDialog(Context context, int themeResId, String text) {
        super(context, themeResId);
        this.context = context;
        this.contentText = text;
    }

    public InquiryDialog(Context context, int themeResId, String contentText, InquiryDialogListener listener) {
        super(context, themeResId);
        this.context = context;
        this.contentText = contentText;
        this.listener = listener;
    }

    protected InquiryDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    public InquiryDialog setTitle(String text) {
        this.titleText = text;
        return this;
    }

    public InquiryDialog setSubmitText(String text) {
        this.submitText = text;
        return this;
    }

    public InquiryDialog setCancelText(String text) {
        this.cancelText = text;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_inquiry);
        setCanceledOnTouchOutside(false);
        initViews();
    }

    private void initViews() {
        contentView = (TextView) findViewById(R.id.content);
        titleView = (TextView) findViewById(R.id.title);
        submitView = (TextView) findViewById(R.id.submit);
        // Both buttons share this class as their click handler, and onClick tells them apart by
        // view id.
        submitView.setOnClickListener(this);
        cancelView = (TextView) findViewById(R.id.cancel);
        cancelView.setOnClickListener(this);
        // The content string is applied unconditionally, so a null content clears the layout's
        // placeholder text.
        contentView.setText(contentText);

        if (!TextUtils.isEmpty(submitText)) {
            submitView.setText(submitText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // There is no dismiss() here: after a confirm the dialog stays up until the listener
            // or other code closes it.
            case R.id.submit:
                if (listener != null) {
                    listener.onChoice(this, true);
                }
                break;
            case R.id.cancel:
                if (listener != null) {
                    listener.onChoice(this, false);
                }
                dismiss();
                break;
            default:
                break;

        }
    }


}
