/*
 * Reactive Streams Subscriber base with the same toast-based error mapping; subclasses must supply
 * onSubscribe and onNext, and completion does nothing.
 */
package com.mibelix.common.error;

import com.mibelix.common.util.CommonUtil;
import com.mibelix.common.util.ToastUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;
import org.reactivestreams.Subscriber;

public abstract class ErrorSubscriber<T> implements Subscriber<T> {
	@Override
	public void onError(Throwable throwable) {
		if (throwable instanceof SocketTimeoutException) {
			ToastUtil.showToast("Socket中断，请检查您的网络状态");
		} else if (throwable instanceof ConnectException) {
			ToastUtil.showToast("Connect中断，请检查您的网络状态");
		} else if (throwable instanceof ConnectTimeoutException) {
			ToastUtil.showToast("ConnectTimeout中断，请检查您的网络状态");
		} else if (throwable instanceof UnknownHostException) {
			// For unknown hosts the toast depends on connectivity: with a network the exception
			// message is shown, and without one a fixed network message is shown.
			if (CommonUtil.isNetworkAvailable()) {
				ToastUtil.showToast(throwable.getMessage());
			} else {
				ToastUtil.showToast("网络中断，请检查您的网络状态");
			}
		} else {
			ToastUtil.showToast(throwable.getMessage());
		}
	}

	@Override
	public void onComplete() {

	}
}
