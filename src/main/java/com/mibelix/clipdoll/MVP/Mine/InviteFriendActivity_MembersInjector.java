/*
 * Sets the support and framework fragment injectors that InviteFriendActivity inherits from its
 * Dagger base activity; the activity has no injected fields of its own. create builds the injector
 * from two providers, and injectMembers hands them to the base-class injector one after the other.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class InviteFriendActivity_MembersInjector
    implements MembersInjector<InviteFriendActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  public InviteFriendActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    // These asserts are skipped unless the JVM enables assertions, so a null provider can end up
    // in the field.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert frameworkFragmentInjectorProvider != null;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<InviteFriendActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider) {
    return new InviteFriendActivity_MembersInjector(
        fragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(InviteFriendActivity instance) {
    // Fails fast on a null activity before any injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The support-library injector is set first, then the framework one; both come from the shared
    // base-class injector.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, fragmentInjectorProvider);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider);
  }
}
