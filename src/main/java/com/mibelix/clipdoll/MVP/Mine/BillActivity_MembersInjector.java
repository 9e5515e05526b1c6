/*
 * Fills the dependencies of a BillActivity: first the two fragment-dispatching injectors its
 * Dagger base activity declares, then its presenter field. create builds an injector from the
 * three providers. injectMembers draws from them on each call, and injectPresenter sets only the
 * presenter.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.support.v4.app.Fragment;

import com.mibelix.clipdoll.MVP.Mine.contract.BillContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BillActivity_MembersInjector implements MembersInjector<BillActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Read once per injected activity. Whether each get() returns a new or a shared presenter is
   * decided by the binding behind this provider.
   */
  private final Provider<BillContract.Presenter> presenterProvider;

  public BillActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<BillContract.Presenter> presenterProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored without complaint.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert frameworkFragmentInjectorProvider != null;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BillActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<BillContract.Presenter> presenterProvider) {
    return new BillActivity_MembersInjector(
        fragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BillActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, by the injector generated for DaggerAppCompatActivity, so
    // inherited fields are filled the same way for every subclass.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, fragmentInjectorProvider);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the fragment injectors as they are. Unlike injectMembers it
   * has no null check, so a null activity throws when the field is written.
   */
  public static void injectPresenter(
      BillActivity instance, Provider<BillContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
