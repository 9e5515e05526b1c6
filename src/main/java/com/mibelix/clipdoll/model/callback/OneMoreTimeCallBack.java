/*
 * A callback with one method and no arguments, which an implementer runs when it is triggered.
 */
package com.mibelix.clipdoll.model.callback;

/**
 * 再来一次
 */

public interface OneMoreTimeCallBack {

    void oneMoreTimeCallBack();
}
