/*
 * Shows a one-button dialog that outside touches cannot close. Pressing the button reports this
 * dialog with confirm set to true to the OnCloseListener, which decides what happens next. Every
 * dismissal, whatever its cause, then calls endPlay2 on the context, and the cast requires that
 * context to be a GameTXActivity.
 */
package com.mibelix.clipdoll.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.mibelix.clipdoll.MVP.Home.GameTXActivity;
import com.mibelix.clipdoll.R;

/***
 *  再来一局 的弹框
 */

public class NewAgainDialog extends Dialog implements android.view.View.OnClickListener {

    private OnCloseListener listener;
    private Button submitTxt;
    private Context context1;

    public NewAgainDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.context1 = context;
        this.listener = listener;
    }

    public NewAgainDialog setTitle(String title) {

        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fragment_new_user_share);
        // The dialog ends only through the button's listener, the back key or an explicit dismiss.
        setCanceledOnTouchOutside(false);
        initView();
    }


    private void initView() {

        submitTxt = (Button) findViewById(R.id.rootbt);
        submitTxt.setOnClickListener(this);


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rootbt:
                if (listener != null) {
                    // The button does not dismiss the dialog itself; closing is left to the
                    // listener.
                    listener.onClick(this, true);
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void dismiss() {
        // The base dismiss runs first, so the dialog is already gone when the activity's endPlay2
        // runs.
        super.dismiss();
        if (context1!=null){
            ((GameTXActivity)context1).endPlay2();

        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
