/*
 * Supplies a DeliveryRecordActivity with what it needs: the two fragment injectors declared by its
 * Dagger base activity and a delivery-record presenter. create turns three providers into an
 * injector. injectMembers pulls from those providers on each call, base-class fields first, while
 * injectPresenter fills just the presenter.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.support.v4.app.Fragment;

import com.mibelix.clipdoll.MVP.Mine.contract.DeliveryRecordContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DeliveryRecordActivity_MembersInjector
    implements MembersInjector<DeliveryRecordActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Queried once per injectMembers or injectPresenter call; scoping of the binding determines
   * whether instances repeat.
   */
  private final Provider<DeliveryRecordContract.Presenter> presenterProvider;

  public DeliveryRecordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<DeliveryRecordContract.Presenter> presenterProvider) {
    // Only enforced when the JVM runs with assertions on; without them a null provider is kept
    // silently.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert frameworkFragmentInjectorProvider != null;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeliveryRecordActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<DeliveryRecordContract.Presenter> presenterProvider) {
    return new DeliveryRecordActivity_MembersInjector(
        fragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeliveryRecordActivity instance) {
    // Null activities fail fast here rather than partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates the inherited fields to the base-class injector so both fragment injector types
    // are set before the presenter.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, fragmentInjectorProvider);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Writes only the presenter field; a null activity throws on the assignment, since nothing
   * checks it first.
   */
  public static void injectPresenter(
      DeliveryRecordActivity instance,
      Provider<DeliveryRecordContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
