/*
 * Supplies Dagger with a new GameRecordPresenter on each get() call through the no-argument
 * constructor, while create() always returns the same single factory, which holds no state.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import dagger.internal.Factory;

public final class GameRecordPresenter_Factory implements Factory<GameRecordPresenter> {
    private static final GameRecordPresenter_Factory INSTANCE =
            new GameRecordPresenter_Factory();

    @Override
    public GameRecordPresenter get() {
        return new GameRecordPresenter();
    }

    public static Factory<GameRecordPresenter> create() {
        return INSTANCE;
    }
}
