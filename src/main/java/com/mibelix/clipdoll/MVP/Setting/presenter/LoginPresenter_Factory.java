/*
 * Dagger factory for LoginPresenter. create returns one shared, stateless instance, and each get
 * builds a new presenter through the no-argument constructor.
 */
package com.mibelix.clipdoll.MVP.Setting.presenter;

import dagger.internal.Factory;

public final class LoginPresenter_Factory implements Factory {

  private static final LoginPresenter_Factory INSTANCE = new LoginPresenter_Factory();

  @Override
  public Object get() {
    return newInstance();
  }

  public LoginPresenter newInstance() {
    return new LoginPresenter();
  }

  public static Factory<LoginPresenter> create() {
    return INSTANCE;
  }
}
