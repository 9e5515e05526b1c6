/*
 * Hands out one shared factory whose get() builds a fresh AddressPresenter2 on every call, so
 * presenters are never cached or shared between callers.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import dagger.internal.Factory;

public final class AddressPresenterFactory2 implements Factory<AddressPresenter2> {
  private static final AddressPresenterFactory2 INSTANCE = new AddressPresenterFactory2();

  @Override
  public AddressPresenter2 get() {
    return create();
  }

  public static Factory<AddressPresenter2> getFactory() {
    return INSTANCE;
  }


  public AddressPresenter2 create() {
    return new AddressPresenter2();
  }
}
