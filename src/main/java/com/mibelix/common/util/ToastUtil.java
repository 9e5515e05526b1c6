/*
 * Every public method ends in the one private toast call, so context and gravity are handled in
 * one place. All names but showLong give a short toast, and showShort formats only when it is
 * given arguments.
 */
package com.mibelix.common.util;

import android.widget.Toast;

/**
 * Toasts on the application context. setGravity applies to every later toast.
 */
public class ToastUtil {
    /**
     * -1 means no gravity was set, so toasts keep the system position until setGravity stores
     * another value.
     */
    private static int gravity = -1, xOffset, yOffset;

    public static void setGravity(int g, int x, int y) {
        gravity = g;
        xOffset = x;
        yOffset = y;
    }

    public static void show(String msg) {
        toast(msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(String msg, Object... args) {
        // Formats only when arguments are given, so a message with a literal percent sign and no
        // arguments is shown as written; showShort("%d left", 3) shows "3 left".
        toast(args.length == 0 ? msg : String.format(msg, args), Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        toast(msg, Toast.LENGTH_LONG);
    }

    public static void showFormatted(String format, Object[] args) {
        showShort(format, args);
    }

    public static void showToast(String msg) {
        show(msg);
    }

    public static void showMessage(String msg) {
        show(msg);
    }

    public static void showText(String msg) {
        show(msg);
    }

    public static void showWarning(String msg) {
        show(msg);
    }

    public static void showError(String msg) {
        show(msg);
    }

    private static void toast(String msg, int duration) {
        // Uses the context that CommonUtil.init stored, so this works only after init has run.
        Toast toast = Toast.makeText(CommonUtil.getContext(), msg, duration);
        if (gravity != -1) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        toast.show();
    }
}
