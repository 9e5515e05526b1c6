/*
 * Fills the injected fields of a MyMoneyActivity. The constructor, reached directly or through
 * create, keeps three providers, and injectMembers later reads from them for a given activity. The
 * two fragment-injector providers go to DaggerAppCompatActivity_MembersInjector, which sets the
 * fields the activity inherits. The recharge presenter provider then supplies the value stored in
 * the activity's presenter field.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.support.v4.app.Fragment;

import com.mibelix.clipdoll.MVP.Mine.contract.RechargeContract;

import dagger.MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyMoneyActivityMembersInjector implements MembersInjector<MyMoneyActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector;

  private final Provider<RechargeContract.Presenter> presenterProvider;

  public MyMoneyActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector,
      Provider<RechargeContract.Presenter> presenterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored without complaint.
    assert supportFragmentInjector != null;
    this.supportFragmentInjector = supportFragmentInjector;
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyMoneyActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector,
      Provider<RechargeContract.Presenter> presenterProvider) {
    return new MyMoneyActivityMembersInjector(
        supportFragmentInjector, fragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(MyMoneyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector);
    // get() is called on each injection, so whether each activity gets its own presenter depends
    // on how the provider scopes its value.
    instance.presenter = presenterProvider.get();
  }
}
