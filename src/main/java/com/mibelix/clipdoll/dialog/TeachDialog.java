/*
 * Offers two buttons from the dialog_green layout, go_teach and skip_teach, and reports which one
 * was tapped to an optional listener. Go reports true and then closes the dialog; skip behaves as
 * the comment on its case describes. Constructors and chainable setters store values before any
 * view exists, and the buttons are looked up and wired in initViews during onCreate.
 */
package com.mibelix.clipdoll.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.mibelix.clipdoll.R;

public class TeachDialog extends Dialog implements View.OnClickListener {
    private Button goTeachButton;
    private Button skipTeachButton;
    private String extraText;
    private Context context;
    private String content;
    private String title;
    private String goText;
    private TeachDialogListener listener;

    /**
     * isTrue is true for go_teach and false for skip_teach.
     */
    public interface TeachDialogListener {
        void onChoice(Dialog dialog, boolean isTrue);

    }

    public TeachDialog(Context context) {
        super(context);
        this.context = context;
    }

    public TeachDialog(Context context, int themeResId, String text) {
        super(context, themeResId);
        this.context = context;
        this.extraText = text;
    }

    public TeachDialog(Context context, int themeResId, String extraText, TeachDialogListener listener) {
        super(context, themeResId);
        this.context = context;
        this.extraText = extraText;
        this.listener = listener;
    }

    protected TeachDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }


    /**
     * The setters return this, so several can be chained in one expression before show().
     */
    public TeachDialog setGoText(String text) {
        this.goText = text;
        return this;
    }

    public TeachDialog setTitle(String text) {
        this.title = text;
        return this;
    }


    public TeachDialog setContent(String text) {
        this.content = text;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_green);
        setCanceledOnTouchOutside(false);
        initViews();
    }

    private void initViews() {
        // The casts assume both ids are Buttons in dialog_green; a missing id makes the
        // setOnClickListener call throw NullPointerException.
        goTeachButton = (Button) findViewById(R.id.go_teach);
        goTeachButton.setOnClickListener(this);
        skipTeachButton = (Button) findViewById(R.id.skip_teach);
        skipTeachButton.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_teach:
                // The listener runs before dismiss(), so it can act while the dialog is still
                // showing.
                if (listener != null) {
                    listener.onChoice(this,true);
                }
                dismiss();
                break;
            // "Skip" reports false but leaves the dialog open, so the listener has to dismiss it;
            // without a listener the dialog closes itself.
            case R.id.skip_teach:
                if (listener != null) {
                    listener.onChoice(this,false);
                } else {
                    dismiss();
                }

                break;
            default:
                break;

        }
    }


}
