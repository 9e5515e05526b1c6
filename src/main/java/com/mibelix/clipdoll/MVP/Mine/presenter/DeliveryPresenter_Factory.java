/*
 * Dagger factory for DeliveryPresenter: every get() returns a new instance, and create() reuses
 * one static factory object because nothing is injected.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import dagger.internal.Factory;

public final class DeliveryPresenter_Factory implements Factory<DeliveryPresenter> {
  private static final DeliveryPresenter_Factory INSTANCE = new DeliveryPresenter_Factory();

  @Override
  public DeliveryPresenter get() {
    return new DeliveryPresenter();
  }

  public static Factory<DeliveryPresenter> create() {
    return INSTANCE;
  }
}
