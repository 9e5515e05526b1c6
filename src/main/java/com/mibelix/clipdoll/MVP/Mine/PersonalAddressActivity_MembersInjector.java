/*
 * Supplies a PersonalAddressActivity with its Dagger dependencies. The constructor stores three
 * providers: two for the inherited support and framework fragment injectors, and one for the
 * PersonalAddressContact presenter. injectMembers sets the fields inherited from
 * DaggerAppCompatActivity through its helpers, then sets the activity's own mPresenter.
 * injectMPresenter sets only the presenter and can be called on its own.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.support.v4.app.Fragment;

import com.mibelix.clipdoll.MVP.Mine.contact.PersonalAddressContact;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PersonalAddressActivity_MembersInjector
    implements MembersInjector<PersonalAddressActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * get() is called on every injection, so the scope bound to this provider decides whether
   * activities share one presenter; this class does not.
   */
  private final Provider<PersonalAddressContact.Presenter> mPresenterProvider;

  public PersonalAddressActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PersonalAddressContact.Presenter> mPresenterProvider) {
    assert supportFragmentInjectorProvider != null;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    assert frameworkFragmentInjectorProvider != null;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalAddressActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PersonalAddressContact.Presenter> mPresenterProvider) {
    return new PersonalAddressActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalAddressActivity instance) {
    // The check runs before any provider is touched, so a null target leaves nothing
    // half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider);
    // The activity's own field is set after the inherited ones, in superclass-to-subclass order.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * There is no null check here, unlike in injectMembers: the provider's get() runs first, then
   * the field write on a null instance throws NullPointerException.
   */
  public static void injectMPresenter(
      PersonalAddressActivity instance,
      Provider<PersonalAddressContact.Presenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
