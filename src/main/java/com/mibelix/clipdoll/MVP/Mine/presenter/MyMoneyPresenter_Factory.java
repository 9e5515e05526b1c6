/*
 * Dagger factory for MyMoneyPresenter: get() constructs a new presenter on each call, and create()
 * returns the one static factory, which carries no state.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import dagger.internal.Factory;

public final class MyMoneyPresenter_Factory implements Factory<MyMoneyPresenter> {
  private static final MyMoneyPresenter_Factory INSTANCE =
      new MyMoneyPresenter_Factory();

  @Override
  public MyMoneyPresenter get() {
    return new MyMoneyPresenter();
  }

  public static Factory<MyMoneyPresenter> create() {
    return INSTANCE;
  }
}
