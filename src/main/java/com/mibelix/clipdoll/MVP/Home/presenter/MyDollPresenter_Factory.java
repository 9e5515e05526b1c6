/*
 * Builds MyDollPresenter objects for Dagger, so each presenter receives whatever view the
 * MyDollContact.View provider returns at that get call.
 */
package com.mibelix.clipdoll.MVP.Home.presenter;

import com.mibelix.clipdoll.MVP.Home.contact.MyDollContact;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDollPresenter_Factory implements Factory<MyDollPresenter> {
  private final Provider<MyDollContact.View> viewProvider;

  public MyDollPresenter_Factory(Provider<MyDollContact.View> viewProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyDollPresenter get() {
    return new MyDollPresenter(viewProvider.get());
  }

  public static Factory<MyDollPresenter> create(Provider<MyDollContact.View> viewProvider) {
    // Each call makes a new factory rather than sharing one instance, because every factory holds
    // its own view provider.
    return new MyDollPresenter_Factory(viewProvider);
  }
}
