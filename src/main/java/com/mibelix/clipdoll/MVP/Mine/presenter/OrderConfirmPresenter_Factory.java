/*
 * Provides OrderConfirmPresenter to Dagger: get() makes a new presenter on every call, and
 * create() returns the single static factory, which holds no state.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import dagger.internal.Factory;

public final class OrderConfirmPresenter_Factory implements Factory<OrderConfirmPresenter> {
  private static final OrderConfirmPresenter_Factory INSTANCE =
      new OrderConfirmPresenter_Factory();

  @Override
  public OrderConfirmPresenter get() {
    return new OrderConfirmPresenter();
  }

  public static Factory<OrderConfirmPresenter> create() {
    return INSTANCE;
  }
}
