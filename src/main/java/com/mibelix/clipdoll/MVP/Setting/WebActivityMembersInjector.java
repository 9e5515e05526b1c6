/*
 * Fills a WebActivity's fragment injectors from two providers stored at construction.
 * injectMembers throws for a null activity, then gives the support-library provider and then the
 * framework provider to the DaggerAppCompatActivity helpers that set the activity's fields.
 */
package com.mibelix.clipdoll.MVP.Setting;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WebActivityMembersInjector implements MembersInjector<WebActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;
  /**
   * Framework fragment injector provider, the second of the two injected into the activity.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector;

  public WebActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector) {
    assert supportFragmentInjector != null;
    this.supportFragmentInjector = supportFragmentInjector;
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
  }

  public static MembersInjector<WebActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector) {
    return new WebActivityMembersInjector(supportFragmentInjector, fragmentInjector);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // A null activity stops here with NullPointerException before either helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector);
  }
}
