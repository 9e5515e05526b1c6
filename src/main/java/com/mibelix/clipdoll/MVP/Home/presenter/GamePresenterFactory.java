/*
 * Supplies GamePresenter for injection from one shared factory instance. Every get or newInstance
 * call still builds a new presenter with no view attached.
 */
package com.mibelix.clipdoll.MVP.Home.presenter;

import dagger.internal.Factory;

public final class GamePresenterFactory implements Factory {

    private static final GamePresenterFactory INSTANCE = new GamePresenterFactory();

    @Override public Object get() {
        return newInstance();
    }

    public GamePresenter newInstance() {
        return new GamePresenter();
    }

    public static Factory<GamePresenter> create() {
        return INSTANCE;
    }

}
