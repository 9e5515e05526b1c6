/*
 * Factory for ShippingPresenter: get() delegates to create(), which returns a new presenter each
 * time, and factory() exposes the shared static instance.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import dagger.internal.Factory;

public final class ShippingPresenterFactory implements Factory {

    private static final ShippingPresenterFactory instance = new ShippingPresenterFactory();

    @Override
    public Object get() {
        return create();
    }

    public ShippingPresenter create() {
        return new ShippingPresenter();
    }

    public static Factory<ShippingPresenter> factory() {
        return instance;
    }
}
