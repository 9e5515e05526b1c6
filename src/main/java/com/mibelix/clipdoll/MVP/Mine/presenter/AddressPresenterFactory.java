/*
 * Creates AddressPresenter instances for Dagger: get() and create() each build a new one, while
 * factory() always returns the same static factory object.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import dagger.internal.Factory;

public final class AddressPresenterFactory implements Factory {

    private static final AddressPresenterFactory instance = new AddressPresenterFactory();

    @Override
    public Object get() {
        return create();
    }

    public AddressPresenter create() {
        return new AddressPresenter();
    }

    public static Factory<AddressPresenter> factory() {
        return instance;
    }
}
