package com.mibelix.clipdoll.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Yes/no question in a game: confirm reports true and leaves closing to the listener, cancel
 * reports false and closes.
 */
public class GameCommonDialog extends InquiryDialog {

    public interface GameCommonResultListener {
        void onResult(Dialog dialog, boolean confirm);
    }

    public GameCommonDialog(Context context, int themeResId, String contentText, final GameCommonResultListener listener) {
        super(context, themeResId, contentText, new InquiryDialogListener() {
            @Override
            public void onChoice(Dialog dialog, boolean isConfirm) {
                listener.onResult(dialog, isConfirm);
            }
        });
    }
}
