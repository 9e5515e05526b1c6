/*
 * Dagger provider for BillPresenter: get() builds a new presenter with the no-argument constructor
 * on each call, and create() returns one shared factory that holds no state.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import dagger.internal.Factory;

public final class BillPresenter_Factory implements Factory<BillPresenter> {
  private static final BillPresenter_Factory INSTANCE = new BillPresenter_Factory();

  @Override
  public BillPresenter get() {
    return new BillPresenter();
  }

  public static Factory<BillPresenter> create() {
    return INSTANCE;
  }
}
