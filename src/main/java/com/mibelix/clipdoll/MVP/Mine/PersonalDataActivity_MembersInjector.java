/*
 * Supplies a PersonalDataActivity with its Dagger dependencies. The constructor stores providers
 * for the two inherited fragment injectors and for a PersonalDataContact presenter. injectMembers
 * fills the DaggerAppCompatActivity fields through that class's helpers, then sets mPresenter. The
 * static injectMPresenter repeats only that last step.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.support.v4.app.Fragment;

import com.mibelix.clipdoll.MVP.Mine.contact.PersonalDataContact;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PersonalDataActivity_MembersInjector implements MembersInjector<PersonalDataActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * A new get() is made on each injection, so every call may return a fresh presenter or a shared
   * one, depending on the binding's scope.
   */
  private final Provider<PersonalDataContact.Presenter> mPresenterProvider;

  public PersonalDataActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<PersonalDataContact.Presenter> mPresenterProvider) {
    // With assertions off, these checks are skipped and a null provider only fails later, when
    // injection reads it.
    assert supportFragmentInjectorProvider != null;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    assert frameworkFragmentInjectorProvider != null;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalDataActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<PersonalDataContact.Presenter> mPresenterProvider) {
    return new PersonalDataActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalDataActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider);
    // Set last, after the inherited injector fields.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * This sets mPresenter alone and skips the null guard; a null instance throws on the assignment,
   * after get() has already been called.
   */
  public static void injectMPresenter(PersonalDataActivity instance, Provider<PersonalDataContact.Presenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
