/*
 * Reactive Streams Subscriber base that maps errors to toasts much as BaseObserver does and
 * ignores completion, leaving onSubscribe and onNext to subclasses.
 */
package com.mibelix.common.net;

import com.mibelix.common.utils.ToastUtils;
import com.mibelix.common.utils.Utils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;
import org.reactivestreams.Subscriber;

public abstract class BaseSubscribe<T> implements Subscriber<T>{
    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable t) {
        if(t instanceof SocketTimeoutException){
            ToastUtils.showShort("Socket中断，请检查您的网络状态");
        }else if(t instanceof ConnectException){
            ToastUtils.showShort("Connect中断，请检查您的网络状态");
        }else if(t instanceof ConnectTimeoutException){
            ToastUtils.showShort("ConnectTimeout中断，请检查您的网络状态");
        }else if(t instanceof UnknownHostException){
            // An unresolved host shows its own message only while Utils.checkNetWork() reports a
            // connection; otherwise a generic network-down hint is shown.
            if(Utils.checkNetWork()){
                ToastUtils.showShort(t.getMessage());
            }else{
                ToastUtils.showShort("网络中断，请检查您的网络状态");
            }

        }else{
            // Any other error shows its raw message, which is passed to ToastUtils unchanged.
            ToastUtils.showShort(t.getMessage());
        }
    }
}
