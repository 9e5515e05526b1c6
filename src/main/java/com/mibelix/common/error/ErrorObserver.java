/*
 * Base RxJava Observer that shows network and other failures as toasts and passes each emitted
 * item to handleResult. Subclasses override handleResult, which does nothing by default, and must
 * supply onSubscribe because this class leaves it abstract.
 */
package com.mibelix.common.error;

import io.reactivex.Observer;

import android.widget.Toast;

import com.mibelix.common.util.CommonUtil;
import com.mibelix.common.util.ToastUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;

public abstract class ErrorObserver<T> implements Observer<T> {

    /**
     * 公共错误处理
     */
    @Override
    public void onError(Throwable throwable) {
        if (throwable instanceof SocketTimeoutException) {
            ToastUtil.showToast("SocketTimeout中断，请检查您的网络状态");
        } else if (throwable instanceof ConnectException) {
            ToastUtil.showToast("Connect中断，请检查您的网络状态");
        } else if (throwable instanceof ConnectTimeoutException) {
            ToastUtil.showToast("ConnectTimeout中断，请检查您的网络状态");
        } else if (throwable instanceof UnknownHostException) {
            // Unknown hosts use a plain Toast with the exception's own message and the shared
            // context instead of going through ToastUtil.
            Toast.makeText(CommonUtil.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            // Any other error shows its message unchanged.
            ToastUtil.showToast(throwable.getMessage());
        }
    }

    @Override
    public void onNext(T t) {
        handleResult(t);
    }

    public void handleResult(T t) {
    }

    @Override
    public void onComplete() {

    }
}
