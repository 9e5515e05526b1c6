/*
 * Injects a UserLevelDescribeActivity. Two providers, kept from construction, back every
 * injectMembers call, which throws on a null activity and then passes the support-library and
 * framework fragment-injector providers, in that order, to the DaggerAppCompatActivity setter
 * methods.
 */
package com.mibelix.clipdoll.MVP.Setting;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class UserLevelDescribeActivityMembersInjector
    implements MembersInjector<UserLevelDescribeActivity> {
  /**
   * Support-library fragment injector provider; it is held, not resolved, until injectMembers
   * forwards it.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector;

  public UserLevelDescribeActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector) {
    assert supportFragmentInjector != null;
    this.supportFragmentInjector = supportFragmentInjector;
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
  }

  public static MembersInjector<UserLevelDescribeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector) {
    // Equivalent to calling the constructor; it exists as a static factory returning the
    // MembersInjector type.
    return new UserLevelDescribeActivityMembersInjector(supportFragmentInjector, fragmentInjector);
  }

  @Override
  public void injectMembers(UserLevelDescribeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector);
  }
}
