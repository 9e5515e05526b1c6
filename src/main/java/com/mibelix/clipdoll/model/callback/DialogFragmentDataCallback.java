/*
 * Single-method callback that hands one danmaku string to whatever class implements it, so that
 * class can add it to its view.
 */
package com.mibelix.clipdoll.model.callback;

public interface DialogFragmentDataCallback {
    void addDanmakuToView(String danmaku);
}
