package com.mibelix.clipdoll.MVP.Setting;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.u;
import dagger.android.support.d_2;

import javax.inject.Provider;

/**
 * Fills RankActivity's injected members from two providers held in final fields.
 */
public final class RankActivityMembersInjector implements MembersInjector<RankActivity> {
  private final Provider<u<Fragment>> supportFragmentInjector;
  private final Provider<u<android.app.Fragment>> fragmentInjector;

  public RankActivityMembersInjector(
      Provider<u<Fragment>> supportFragmentInjector,
      Provider<u<android.app.Fragment>> fragmentInjector) {
    // Checked only with assertions enabled; otherwise a null provider passes through unchecked.
    assert supportFragmentInjector != null;
    this.supportFragmentInjector = supportFragmentInjector;
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
  }

  public static MembersInjector<RankActivity> create(
      Provider<u<Fragment>> supportFragmentInjector,
      Provider<u<android.app.Fragment>> fragmentInjector) {
    return new RankActivityMembersInjector(supportFragmentInjector, fragmentInjector);
  }

  @Override
  public void injectMembers(RankActivity instance) {
    // A null activity throws here, before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    d_2.a(instance, supportFragmentInjector);
    d_2.b(instance, fragmentInjector);
  }
}
