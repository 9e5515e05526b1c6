/*
 * Dagger factory that builds a new SettingPresenter on each get and takes a fresh
 * AddressEditContract.View from the provider every time. create wraps the given provider in a new
 * factory.
 */
package com.mibelix.clipdoll.MVP.Setting.presenter;

import com.mibelix.clipdoll.MVP.Mine.contract.AddressEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory {

  private final Provider<AddressEditContract.View> viewProvider;

  public SettingPresenter_Factory(Provider<AddressEditContract.View> viewProvider) {
    // This check runs only when Java assertions are enabled. Otherwise a null provider is accepted
    // here and fails later, in newInstance.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public SettingPresenter newInstance() {
    return new SettingPresenter(viewProvider.get());
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public static Factory<SettingPresenter> create(
      Provider<AddressEditContract.View> viewProvider) {
    return new SettingPresenter_Factory(viewProvider);
  }
}
