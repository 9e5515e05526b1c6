/*
 * Injects a DeliveryAddressActivity with the support and framework fragment injectors inherited
 * from its Dagger base activity, then with an address presenter. The static create factory wraps
 * the three providers. injectMembers reads all of them in order on each call, and injectPresenter
 * assigns the presenter alone.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.support.v4.app.Fragment;

import com.mibelix.clipdoll.MVP.Mine.contract.AddressContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DeliveryAddressActivity_MembersInjector
    implements MembersInjector<DeliveryAddressActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * A fresh get() happens for every activity injected; the binding decides whether the instance is
   * shared.
   */
  private final Provider<AddressContract.Presenter> presenterProvider;

  public DeliveryAddressActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AddressContract.Presenter> presenterProvider) {
    // Asserts are evaluated only with assertions enabled, so in a normal run a null provider
    // passes through to the field.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert frameworkFragmentInjectorProvider != null;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeliveryAddressActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<AddressContract.Presenter> presenterProvider) {
    return new DeliveryAddressActivity_MembersInjector(
        fragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeliveryAddressActivity instance) {
    // A null activity is rejected with a NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, fragmentInjectorProvider);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider);
    // Presenter goes in last, after both inherited injector fields are set.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Presenter-only path with no null check on the activity; the fragment injectors are not
   * touched.
   */
  public static void injectPresenter(
      DeliveryAddressActivity instance, Provider<AddressContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
