/*
 * Supplies MinePresenter instances to Dagger: each get call builds a new presenter around whatever
 * view the stored provider returns at that moment, so nothing is cached here.
 */
package com.mibelix.clipdoll.MVP.Setting.presenter;

import com.mibelix.clipdoll.MVP.Mine.contact.MineContact;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<MineContact.View> mViewProvider;

  public MinePresenter_Factory(Provider<MineContact.View> mViewProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public MinePresenter get() {
    return new MinePresenter(mViewProvider.get());
  }

  public static Factory<MinePresenter> create(Provider<MineContact.View> mViewProvider) {
    return new MinePresenter_Factory(mViewProvider);
  }
}
