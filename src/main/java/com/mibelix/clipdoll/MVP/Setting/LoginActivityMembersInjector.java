/*
 * Sets the injected fields of a LoginActivity. On top of the two fragment-injector providers it
 * holds a LoginContract.Presenter provider. injectMembers rejects a null activity, fills both
 * fragment injectors through the DaggerAppCompatActivity helpers, then assigns presenter.get() to
 * the activity's presenter field; injectPresenter performs only that last assignment.
 */
package com.mibelix.clipdoll.MVP.Setting;

import android.support.v4.app.Fragment;

import com.mibelix.clipdoll.MVP.Setting.login.LoginContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector;
  private final Provider<LoginContract.Presenter> presenter;

  public LoginActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector,
      Provider<LoginContract.Presenter> presenter) {
    assert supportFragmentInjector != null;
    this.supportFragmentInjector = supportFragmentInjector;
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
    // Like the two checks above, this runs only with Java assertions enabled.
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector,
      Provider<LoginContract.Presenter> presenter) {
    return new LoginActivityMembersInjector(supportFragmentInjector, fragmentInjector, presenter);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector);
    // The presenter is fetched from its provider on every injectMembers call, after both fragment
    // injectors are set.
    instance.presenter = presenter.get();
  }

  /**
   * Sets only the presenter field. With no null check, a null instance raises a
   * NullPointerException at the field write, after presenter.get() has already run.
   */
  public static void injectPresenter(
      LoginActivity instance, Provider<LoginContract.Presenter> presenter) {
    instance.presenter = presenter.get();
  }
}
