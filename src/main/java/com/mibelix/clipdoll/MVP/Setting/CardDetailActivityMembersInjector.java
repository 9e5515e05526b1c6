/*
 * Injects a CardDetailActivity's fragment injectors. The two providers stored at construction are
 * the only state, and injectMembers uses them on each call. A null activity is refused, and the
 * support-library and framework fragment-injector providers are then handed, in that order, to the
 * DaggerAppCompatActivity helper methods.
 */
package com.mibelix.clipdoll.MVP.Setting;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CardDetailActivityMembersInjector implements MembersInjector<CardDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;
  /**
   * Framework (android.app) fragment injector provider, separate from the support-library one
   * above; both are passed on unchanged.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector;

  public CardDetailActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector) {
    assert supportFragmentInjector != null;
    this.supportFragmentInjector = supportFragmentInjector;
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
  }

  public static MembersInjector<CardDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector) {
    return new CardDetailActivityMembersInjector(supportFragmentInjector, fragmentInjector);
  }

  @Override
  public void injectMembers(CardDetailActivity instance) {
    // Null is rejected up front, so neither helper call below runs for a missing activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector);
  }
}
