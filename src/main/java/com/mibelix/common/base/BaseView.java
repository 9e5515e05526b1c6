/*
 * Contract each screen gives its presenter: Rx subscriptions to hold, and loading shown or hidden.
 */
package com.mibelix.common.base;

import io.reactivex.disposables.Disposable;

public interface BaseView<T> {
    void addDisposable(Disposable disposable);

    void showLoading(String msg);

    void dismissLoading();

    void dispose();
}
