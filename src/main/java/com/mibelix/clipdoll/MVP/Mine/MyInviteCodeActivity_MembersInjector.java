/*
 * Injects only the base-class members of MyInviteCodeActivity, namely the fragment-dispatching
 * injectors for support and framework fragments. create wraps two providers into an injector, and
 * injectMembers forwards each to the Dagger base-class injector for every activity it receives.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MyInviteCodeActivity_MembersInjector
    implements MembersInjector<MyInviteCodeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  public MyInviteCodeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    // Only active under enabled assertions; in a normal run a null provider is kept without error.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert frameworkFragmentInjectorProvider != null;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<MyInviteCodeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider) {
    return new MyInviteCodeActivity_MembersInjector(
        fragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(MyInviteCodeActivity instance) {
    // Guards against a null activity up front, before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegation keeps these inherited fields filled by the same code used for every
    // DaggerAppCompatActivity subclass.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, fragmentInjectorProvider);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider);
  }
}
