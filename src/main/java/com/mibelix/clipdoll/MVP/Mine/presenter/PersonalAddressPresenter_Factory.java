/*
 * Dagger Factory for PersonalAddressPresenter: one shared instance, returned by create, builds a
 * new presenter with each get call.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import dagger.internal.Factory;

public final class PersonalAddressPresenter_Factory implements Factory<PersonalAddressPresenter> {
  private static final PersonalAddressPresenter_Factory INSTANCE = new PersonalAddressPresenter_Factory();

  @Override
  public PersonalAddressPresenter get() {
    return new PersonalAddressPresenter();
  }

  public static Factory<PersonalAddressPresenter> create() {
    return INSTANCE;
  }
}
