/*
 * Supplies an OrderConfirmActivity with its fragment injectors and its order-confirmation
 * presenter. The constructor, reached directly or through create, keeps three providers.
 * injectMembers rejects a null activity and hands the two fragment-injector providers to
 * DaggerAppCompatActivity_MembersInjector for the inherited fields. It then sets presenter from
 * its provider.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.support.v4.app.Fragment;

import com.mibelix.clipdoll.MVP.Mine.contract.OrderConfirmContract;

import dagger.MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OrderConfirmActivityMembersInjector implements MembersInjector<OrderConfirmActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector;

  private final Provider<OrderConfirmContract.Presenter> presenterProvider;

  public OrderConfirmActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector,
      Provider<OrderConfirmContract.Presenter> presenterProvider) {
    // These null checks run only when JVM assertions are enabled.
    assert supportFragmentInjector != null;
    this.supportFragmentInjector = supportFragmentInjector;
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderConfirmActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector,
      Provider<OrderConfirmContract.Presenter> presenterProvider) {
    return new OrderConfirmActivityMembersInjector(
        supportFragmentInjector, fragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(OrderConfirmActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector);
    // Each call invokes get() again, so injecting the same activity twice reassigns presenter with
    // whatever the provider returns at that time.
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static helper sets only the presenter field from a provider the caller passes in. It does
   * not touch the fragment injectors, and it makes the same assignment that injectMembers makes
   * inline. It has no null check on the activity.
   */
  public static void injectPresenter(
      OrderConfirmActivity instance, Provider<OrderConfirmContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
