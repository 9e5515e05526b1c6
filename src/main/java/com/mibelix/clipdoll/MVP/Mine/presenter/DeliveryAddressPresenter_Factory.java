/*
 * Creates DeliveryAddressPresenter instances for Dagger: each get() call returns a fresh
 * presenter, while create() hands out the single static factory, which needs no fields because
 * construction takes no dependencies.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import dagger.internal.Factory;

public final class DeliveryAddressPresenter_Factory implements Factory<DeliveryAddressPresenter> {
  private static final DeliveryAddressPresenter_Factory INSTANCE =
      new DeliveryAddressPresenter_Factory();

  @Override
  public DeliveryAddressPresenter get() {
    return new DeliveryAddressPresenter();
  }

  public static Factory<DeliveryAddressPresenter> create() {
    return INSTANCE;
  }
}
