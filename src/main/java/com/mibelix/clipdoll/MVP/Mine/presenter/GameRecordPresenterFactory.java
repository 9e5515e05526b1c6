/*
 * Supplies GameRecordPresenter instances: every get() or create() call constructs a new one, and
 * factory() returns the one static factory object.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import dagger.internal.Factory;

public final class GameRecordPresenterFactory implements Factory {

    private static final GameRecordPresenterFactory instance = new GameRecordPresenterFactory();

    @Override
    public Object get() {
        return create();
    }

    public GameRecordPresenter create() {
        return new GameRecordPresenter();
    }

    public static Factory<GameRecordPresenter> factory() {
        return instance;
    }
}
