/*
 * Injects a HelpBackInfoActivity. Construction keeps two providers and nothing else;
 * injectMembers, which may be called for any number of activities, throws for null and then passes
 * the support-library and framework fragment-injector providers, in that order, to the
 * DaggerAppCompatActivity helper methods.
 */
package com.mibelix.clipdoll.MVP.Setting;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HelpBackInfoActivityMembersInjector implements MembersInjector<HelpBackInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector;

  public HelpBackInfoActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector) {
    assert supportFragmentInjector != null;
    this.supportFragmentInjector = supportFragmentInjector;
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
  }

  /**
   * Static entry point that just calls the constructor, returning the injector as the
   * MembersInjector interface.
   */
  public static MembersInjector<HelpBackInfoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector) {
    return new HelpBackInfoActivityMembersInjector(supportFragmentInjector, fragmentInjector);
  }

  @Override
  public void injectMembers(HelpBackInfoActivity instance) {
    // Guards against a null activity before any field is set, throwing NullPointerException with a
    // fixed message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector);
  }
}
