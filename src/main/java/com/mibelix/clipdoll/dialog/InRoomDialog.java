/*
 * Presents a confirm/cancel prompt built from the dialog_inroom layout: a title, a content text
 * and two text buttons whose choice goes to an optional listener. Constructors and chainable
 * setters only store strings, and initViews copies them into the views during onCreate. Setters
 * therefore have to be called before the dialog is first shown to take effect. Submit reports true
 * and leaves the dialog open, while cancel reports false and then dismisses.
 */
package com.mibelix.clipdoll.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mibelix.clipdoll.R;

public class InRoomDialog extends Dialog implements View.OnClickListener {
    private TextView contentView;
    private TextView titleView;
    private TextView submitView;
    private TextView cancelView;
    private String submitText;
    private String cancelText;
    private Context context;
    private String contentText;
    private String titleText;
    /**
     * Receives the user's choice. It may be null, in which case clicks still run but nothing is
     * reported.
     */
    private InRoomDialogListener listener;

    public interface InRoomDialogListener {
        void onChoice(Dialog dialog, boolean isCoin);
    }

    public InRoomDialog(Context context) {
        super(context);
        this.context = context;
    }

    public InRoomDialog(Context context, int themeResId, String text) {
        super(context, themeResId);
        this.context = context;
        this.contentText = text;
    }

    public InRoomDialog(Context context, int themeResId, String contentText, InRoomDialogListener listener) {
        super(context, themeResId);
        this.context = context;
        this.contentText = contentText;
        this.listener = listener;
    }

    protected InRoomDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    public InRoomDialog setTitle(String text) {
        this.titleText = text;
        return this;
    }

    public InRoomDialog setSubmitText(String text) {
        this.submitText = text;
        return this;
    }

    public InRoomDialog setCancelText(String text) {
        this.cancelText = text;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_inroom);
        setCanceledOnTouchOutside(false);
        initViews();
    }

    private void initViews() {
        contentView = (TextView) findViewById(R.id.content);
        titleView = (TextView) findViewById(R.id.title);
        submitView = (TextView) findViewById(R.id.submit);
        submitView.setOnClickListener(this);
        cancelView = (TextView) findViewById(R.id.cancel);
        cancelView.setOnClickListener(this);
        // Content is set even when it is null or empty, so the layout's own text is always
        // replaced. The title and button labels below keep the layout text when their string is
        // null or empty.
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
            // Submit does not call dismiss(); closing after a confirm is left to the listener.
            case R.id.submit:
                if (listener != null) {
                    listener.onChoice(this, true);
                }
                break;
            // Cancel notifies first and then dismisses, so the listener runs while the dialog is
            // still showing.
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
