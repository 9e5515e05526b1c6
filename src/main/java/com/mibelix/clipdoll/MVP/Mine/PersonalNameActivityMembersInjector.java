/*
 * Fills a PersonalNameActivity with the support and framework fragment injectors and nothing else,
 * since it holds no presenter provider. The constructor or create captures the providers.
 * injectMembers forwards them to DaggerAppCompatActivity_MembersInjector once the activity is
 * known to be non-null.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PersonalNameActivityMembersInjector implements MembersInjector<PersonalNameActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector;

  public PersonalNameActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector) {
    // These asserts check for null providers only when assertions are switched on.
    assert supportFragmentInjector != null;
    this.supportFragmentInjector = supportFragmentInjector;
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
  }

  public static MembersInjector<PersonalNameActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector) {
    return new PersonalNameActivityMembersInjector(supportFragmentInjector, fragmentInjector);
  }

  @Override
  public void injectMembers(PersonalNameActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The support-library injector is set first, then the android.app one.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector);
  }
}
