/*
 * Populates a PersonalDataActivity's injected fields from three providers, which are held from
 * construction through create or the constructor. injectMembers refuses a null activity and lets
 * DaggerAppCompatActivity_MembersInjector set the support and framework fragment injectors.
 * Finally it stores a presenter obtained from the personal-data presenter provider.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.support.v4.app.Fragment;

import com.mibelix.clipdoll.MVP.Mine.contract.PersonalDataContract;

import dagger.MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PersonalDataActivityMembersInjector implements MembersInjector<PersonalDataActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector;

  private final Provider<PersonalDataContract.Presenter> presenterProvider;

  public PersonalDataActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector,
      Provider<PersonalDataContract.Presenter> presenterProvider) {
    // When assertions are enabled, they reject null providers at construction rather than at the
    // first injection.
    assert supportFragmentInjector != null;
    this.supportFragmentInjector = supportFragmentInjector;
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalDataActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector,
      Provider<PersonalDataContract.Presenter> presenterProvider) {
    return new PersonalDataActivityMembersInjector(
        supportFragmentInjector, fragmentInjector, presenterProvider);
  }

  @Override
  public void injectMembers(PersonalDataActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector);
    // get() is called again on every injection, so the presenter reflects what the provider
    // returns at that moment.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Injects only the presenter, using the same assignment that injectMembers makes. The instance
   * is not null-checked, so a null activity throws at the field write.
   */
  public static void injectPresenter(
      PersonalDataActivity instance, Provider<PersonalDataContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
