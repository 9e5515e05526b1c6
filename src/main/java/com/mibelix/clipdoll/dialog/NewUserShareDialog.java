/*
 * Shows the new-user share layout with one button that reports true to an optional listener
 * without closing the dialog. Whenever the dialog is dismissed, it calls endPlay2 on the hosting
 * context, so that context has to be a GameTXActivity.
 */
package com.mibelix.clipdoll.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.mibelix.clipdoll.MVP.Home.GameTXActivity;
import com.mibelix.clipdoll.R;

public class NewUserShareDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private Button rootButton;
    private NewUserShareDialogListener listener;

    public interface NewUserShareDialogListener {
        void onChoice(Dialog dialog, boolean isCoin);
    }

    public NewUserShareDialog(Context context, int themeResId, NewUserShareDialogListener listener) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Accepts a message for chaining but stores nothing, so the text shown comes only from the
     * layout.
     */
    public NewUserShareDialog setMessage(String message) {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fragment_new_user_share);
        setCanceledOnTouchOutside(false);
        initViews();
    }

    private void initViews() {
        rootButton = (Button) findViewById(R.id.rootbt);
        rootButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rootbt:
                if (listener != null) {
                    listener.onChoice(this, true);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The cast throws ClassCastException for any other Context type; the null check only skips
        // the call when no context was given.
        if (context != null)
            ((GameTXActivity) context).endPlay2();
    }
}
