/*
 * Dagger-style factory for DeliveryRecordPresenter. create() and get() construct a new presenter
 * on each call, and factory() returns the single static factory held in instance.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import dagger.internal.Factory;

public final class DeliveryRecordPresenterFactory implements Factory {

    private static final DeliveryRecordPresenterFactory instance = new DeliveryRecordPresenterFactory();

    @Override
    public Object get() {
        return create();
    }

    public DeliveryRecordPresenter create() {
        return new DeliveryRecordPresenter();
    }

    public static Factory<DeliveryRecordPresenter> factory() {
        return instance;
    }
}
