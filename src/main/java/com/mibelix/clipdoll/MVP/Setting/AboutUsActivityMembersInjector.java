/*
 * Sets the injected fields of an AboutUsActivity. The constructor or create stores two providers,
 * and injectMembers rejects a null activity, then passes the support-library and framework
 * fragment-injector providers to the shared DaggerAppCompatActivity helpers, which set the
 * activity's matching fields.
 */
package com.mibelix.clipdoll.MVP.Setting;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AboutUsActivityMembersInjector implements MembersInjector<AboutUsActivity> {
  /**
   * Kept as a provider rather than a resolved value, so resolution waits until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector;

  public AboutUsActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector) {
    assert supportFragmentInjector != null;
    this.supportFragmentInjector = supportFragmentInjector;
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
  }

  public static MembersInjector<AboutUsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector) {
    return new AboutUsActivityMembersInjector(supportFragmentInjector, fragmentInjector);
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {
    // A null activity fails here with a NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector);
  }
}
