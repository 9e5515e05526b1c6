/*
 * Fills a GameTXActivity's injected fields from six providers: two fragment-dispatching injectors
 * held by its DaggerAppCompatActivity base, a GamePresenter, and three dialog fragments for
 * recharge, non-catch and lucky-catch. A caller builds it through create() or the constructor,
 * which only keeps the providers, and then calls injectMembers once per activity instance. The
 * providers are asked only at that point, with one get() per field. The static inject methods each
 * set a single field from a given provider, for code that injects fields one at a time.
 */
package com.mibelix.clipdoll.MVP.Home;

import android.support.v4.app.Fragment;

import com.mibelix.clipdoll.MVP.Home.presenter.GamePresenter;
import com.mibelix.clipdoll.fragment.LuckyCatchDialogFragment;
import com.mibelix.clipdoll.fragment.NonCatchDialogFragment;
import com.mibelix.clipdoll.fragment.RechargeDialogFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class GameTXActivity_MembersInjector implements MembersInjector<GameTXActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  private final Provider<GamePresenter> homePresenter;

  private final Provider<RechargeDialogFragment> firstFragmentProvider;

  private final Provider<NonCatchDialogFragment> secondFragmentProvider;

  private final Provider<LuckyCatchDialogFragment> thirdFragmentProvider;

  public GameTXActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<GamePresenter> homePresenter,
      Provider<RechargeDialogFragment> firstFragmentProvider,
      Provider<NonCatchDialogFragment> secondFragmentProvider,
      Provider<LuckyCatchDialogFragment> thirdFragmentProvider) {
    // A Java assert runs only when the runtime enables assertions; with them off, a null provider
    // is stored here and fails only at its first get().
    assert supportFragmentInjector != null;
    this.supportFragmentInjector = supportFragmentInjector;
    assert frameworkFragmentInjector != null;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    assert homePresenter != null;
    this.homePresenter = homePresenter;
    assert firstFragmentProvider != null;
    this.firstFragmentProvider = firstFragmentProvider;
    assert secondFragmentProvider != null;
    this.secondFragmentProvider = secondFragmentProvider;
    assert thirdFragmentProvider != null;
    this.thirdFragmentProvider = thirdFragmentProvider;
  }

  public static MembersInjector<GameTXActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<GamePresenter> homePresenter,
      Provider<RechargeDialogFragment> firstFragmentProvider,
      Provider<NonCatchDialogFragment> secondFragmentProvider,
      Provider<LuckyCatchDialogFragment> thirdFragmentProvider) {
    return new GameTXActivity_MembersInjector(
        supportFragmentInjector, 
        frameworkFragmentInjector, 
        homePresenter, 
        firstFragmentProvider, 
        secondFragmentProvider, 
        thirdFragmentProvider);
  }

  @Override
  public void injectMembers(GameTXActivity instance) {
    // Rejects a null target before any provider is asked, so no dependency is created for an
    // injection that cannot happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go in first, through the helper owned by DaggerAppCompatActivity, and then
    // this activity's own fields in declaration order.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector);
    // Each get() here is called once per injection; whether it returns a fresh or a shared object
    // is up to the provider passed in.
    instance.presenter = homePresenter.get();
    instance.rechargeDialog = firstFragmentProvider.get();
    instance.nonCatchDialog = secondFragmentProvider.get();
    instance.luckyCatchDialog = thirdFragmentProvider.get();
  }

  /**
   * Unlike injectMembers, the single-field injectors have no null check, so a null instance throws
   * NullPointerException on the field write.
   */
  public static void injectHomePresenter(
      GameTXActivity instance, Provider<GamePresenter> homePresenter) {
    instance.presenter = homePresenter.get();
  }

  public static void injectFirstFragment(
      GameTXActivity instance, Provider<RechargeDialogFragment> firstFragmentProvider) {
    instance.rechargeDialog = firstFragmentProvider.get();
  }

  public static void injectSecondFragment(
      GameTXActivity instance, Provider<NonCatchDialogFragment> secondFragmentProvider) {
    instance.nonCatchDialog = secondFragmentProvider.get();
  }

  public static void injectThirdFragment(
      GameTXActivity instance, Provider<LuckyCatchDialogFragment> thirdFragmentProvider) {
    instance.luckyCatchDialog = thirdFragmentProvider.get();
  }
}
