/*
 * Supplies GamePresenter objects to Dagger through one shared factory with no dependencies; each
 * get call builds a new presenter.
 */
package com.mibelix.clipdoll.MVP.Home.presenter;

import dagger.internal.Factory;

public final class GamePresenter_Factory implements Factory<GamePresenter> {
  private static final GamePresenter_Factory INSTANCE = new GamePresenter_Factory();

  @Override
  public GamePresenter get() {
    return new GamePresenter();
  }

  public static Factory<GamePresenter> create() {
    return INSTANCE;
  }
}
