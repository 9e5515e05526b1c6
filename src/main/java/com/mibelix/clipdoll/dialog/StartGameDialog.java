package com.mibelix.clipdoll.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Asks before opening a mini-game: confirm reports true and leaves closing to the listener, cancel
 * reports false and closes.
 */
public class StartGameDialog extends InquiryDialog {

    public interface StartGameResultListener {
        void onResult(Dialog dialog, boolean confirm);
    }

    public StartGameDialog(Context context, int themeResId, String contentText, final StartGameResultListener listener) {
        super(context, themeResId, contentText, new InquiryDialogListener() {
            @Override
            public void onChoice(Dialog dialog, boolean isConfirm) {
                listener.onResult(dialog, isConfirm);
            }
        });
    }
}
