/*
 * Creates MyDollPresenter for injection, taking a view from the provider on every get or
 * newInstance call. create wraps the provider in a new factory each time.
 */
package com.mibelix.clipdoll.MVP.Home.presenter;

import com.mibelix.clipdoll.MVP.Home.contract.MyDollContract;

import dagger.internal.Factory;

public final class MyDollPresenterFactory implements Factory {
    private final javax.inject.Provider<MyDollContract.View2> provider;

    @Override public Object get() {
        return newInstance();
    }

    public MyDollPresenterFactory(javax.inject.Provider<MyDollContract.View2> provider) {
        // This check runs only when assertions are enabled; otherwise a null provider fails in
        // newInstance.
        assert provider != null;
        this.provider = provider;
    }

    public MyDollPresenter newInstance() {
        return new MyDollPresenter(provider.get());
    }

    public static Factory<MyDollPresenter> create(javax.inject.Provider<MyDollContract.View2> provider) {
        return new MyDollPresenterFactory(provider);
    }

}
