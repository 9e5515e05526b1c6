/*
 * Builds HomePresenter for injection. Each get or newInstance call asks the stored provider for a
 * view and wraps it in a new presenter, and create returns a new factory on every call.
 */
package com.mibelix.clipdoll.MVP.Home.presenter;

import com.mibelix.clipdoll.MVP.Home.contract.HomeDataContract;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HomePresenterFactory implements Factory {
    private final Provider<HomeDataContract.View2> provider;

    @Override public Object get() {
        return newInstance();
    }

    public HomePresenterFactory(Provider<HomeDataContract.View2> provider) {
        // This check runs only when assertions are enabled; otherwise a null provider fails later,
        // in newInstance.
        assert provider != null;
        this.provider = provider;
    }

    public HomePresenter newInstance() {
        return new HomePresenter(provider.get());
    }

    public static Factory<HomePresenter> create(Provider<HomeDataContract.View2> provider) {
        return new HomePresenterFactory(provider);
    }

}
