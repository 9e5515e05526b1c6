/*
 * Sets up a GameRecordActivity: the fragment-dispatching injectors for support and framework
 * fragments that come from its Dagger base activity, plus a game-record presenter. create makes
 * the injector from three providers. injectMembers fetches from each provider per call in a fixed
 * order, and injectPresenter covers just the presenter.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.support.v4.app.Fragment;

import com.mibelix.clipdoll.MVP.Mine.contract.GameRecordContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class GameRecordActivity_MembersInjector
    implements MembersInjector<GameRecordActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * get() is called anew for each injected activity; whether that yields the same presenter
   * depends on the binding.
   */
  private final Provider<GameRecordContract.Presenter> presenterProvider;

  public GameRecordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<GameRecordContract.Presenter> presenterProvider) {
    // With assertions disabled these lines do nothing, and a null provider is stored as is.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert frameworkFragmentInjectorProvider != null;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GameRecordActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<GameRecordContract.Presenter> presenterProvider) {
    return new GameRecordActivity_MembersInjector(
        fragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GameRecordActivity instance) {
    // Rejects a null activity before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Support and framework fragment injectors are distinct fields because the two Fragment
    // classes are distinct types; both are set before the presenter.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, fragmentInjectorProvider);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Assigns the presenter only, with no null check on instance.
   */
  public static void injectPresenter(
      GameRecordActivity instance, Provider<GameRecordContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
