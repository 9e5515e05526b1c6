package com.mibelix.clipdoll.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Win notice: confirm reports true and leaves closing to the listener, cancel reports false and
 * closes.
 */
public class AffirmDialog extends InquiryDialog {

    public interface AffirmResultListener {
        void onResult(Dialog dialog, boolean confirm);
    }

    public AffirmDialog(Context context, int themeResId, String contentText, final AffirmResultListener listener) {
        super(context, themeResId, contentText, new InquiryDialogListener() {
            @Override
            public void onChoice(Dialog dialog, boolean isConfirm) {
                listener.onResult(dialog, isConfirm);
            }
        });
    }
}
