/*
 * Base RxJava Observer that turns stream errors into short toast messages and ignores completion,
 * leaving onSubscribe and onNext to subclasses.
 */
package com.mibelix.common.net;

import android.widget.Toast;

import com.mibelix.common.utils.ToastUtils;
import com.mibelix.common.utils.Utils;

import io.reactivex.Observer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;

public abstract class BaseObserver<T> implements Observer<T> {
    @Override
    public void onComplete() {
    }

    /**
     * Checks exception types in order: timeouts and refused connections get a fixed network hint,
     * and anything else shows the exception's own message.
     */
    @Override
    public void onError(Throwable t) {
        if (t instanceof SocketTimeoutException) {
            ToastUtils.showShort("SocketTimeout中断，请检查您的网络状态");
        } else if (t instanceof ConnectException) {
            ToastUtils.showShort("Connect中断，请检查您的网络状态");
        } else if (t instanceof ConnectTimeoutException) {
            ToastUtils.showShort("ConnectTimeout中断，请检查您的网络状态");
        } else if (t instanceof UnknownHostException) {
            // Unknown hosts skip ToastUtils and build the toast directly with the context from
            // Utils.getContext().
            Toast.makeText(Utils.getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            ToastUtils.showShort(t.getMessage());
        }
    }
}
