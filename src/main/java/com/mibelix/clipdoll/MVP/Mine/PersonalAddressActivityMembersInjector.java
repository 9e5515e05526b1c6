/*
 * Wires a PersonalAddressActivity with its inherited fragment injectors and a presenter from
 * ProvinceAddressContract. The constructor or create stores three providers. injectMembers checks
 * the activity for null and forwards the fragment-injector providers to
 * DaggerAppCompatActivity_MembersInjector. It then assigns presenter from presenterProvider.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.support.v4.app.Fragment;

import com.mibelix.clipdoll.MVP.Mine.contract.ProvinceAddressContract;

import dagger.MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PersonalAddressActivityMembersInjector implements MembersInjector<PersonalAddressActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector;

  /**
   * The provider is typed by ProvinceAddressContract.Presenter, so the activity's presenter field
   * must accept that type.
   */
  private final Provider<ProvinceAddressContract.Presenter> presenterProvider;

  public PersonalAddressActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector,
      Provider<ProvinceAddressContract.Presenter> presenterProvider) {
    // These null checks apply only when assertions are enabled.
    assert supportFragmentInjector != null;
    this.supportFragmentInjector = supportFragmentInjector;
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalAddressActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector,
      Provider<ProvinceAddressContract.Presenter> presenterProvider) {
    return new PersonalAddressActivityMembersInjector(
        supportFragmentInjector, fragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(PersonalAddressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector);
    // The presenter is filled only after both inherited fragment-injector fields are set.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets presenter alone from the given provider and leaves the fragment injectors unchanged. The
   * instance is not null-checked here, so a null activity throws at the field write.
   */
  public static void injectPresenter(
      PersonalAddressActivity instance,
      Provider<ProvinceAddressContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
