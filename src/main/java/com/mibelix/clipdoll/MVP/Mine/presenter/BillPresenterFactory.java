/*
 * Builds BillPresenter objects on demand. Each get() or create() call returns a fresh presenter,
 * and the static factory() hands back one shared factory instance.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import dagger.internal.Factory;

public final class BillPresenterFactory implements Factory {

    private static final BillPresenterFactory instance = new BillPresenterFactory();

    @Override
    public Object get() {
        return create();
    }

    public BillPresenter create() {
        return new BillPresenter();
    }

    public static Factory<BillPresenter> factory() {
        return instance;
    }
}
