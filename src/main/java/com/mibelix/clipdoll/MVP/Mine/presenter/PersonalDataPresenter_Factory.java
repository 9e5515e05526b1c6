/*
 * Dagger Factory for PersonalDataPresenter; create returns one shared instance whose get builds a
 * new presenter on each call.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import dagger.internal.Factory;

public final class PersonalDataPresenter_Factory implements Factory<PersonalDataPresenter> {
  private static final PersonalDataPresenter_Factory INSTANCE = new PersonalDataPresenter_Factory();

  @Override
  public PersonalDataPresenter get() {
    return new PersonalDataPresenter();
  }

  public static Factory<PersonalDataPresenter> create() {
    return INSTANCE;
  }
}
