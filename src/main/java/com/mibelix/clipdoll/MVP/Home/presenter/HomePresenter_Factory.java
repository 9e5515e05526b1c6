/*
 * Builds HomePresenter objects for Dagger, asking the HomeContact.View provider for a view on
 * every get call rather than once at construction.
 */
package com.mibelix.clipdoll.MVP.Home.presenter;

import com.mibelix.clipdoll.MVP.Home.contact.HomeContact;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeContact.View> viewProvider;

  public HomePresenter_Factory(Provider<HomeContact.View> viewProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException in get.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomePresenter get() {
    return new HomePresenter(viewProvider.get());
  }

  public static Factory<HomePresenter> create(Provider<HomeContact.View> viewProvider) {
    return new HomePresenter_Factory(viewProvider);
  }
}
