package com.mibelix.clipdoll.MVP.Game;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.support.d_2;
import dagger.android.u;

import javax.inject.Provider;

/**
 * Hands the activity the two fragment-injector providers, one for support fragments and one for
 * framework fragments.
 */
public final class GameBeginActivity_MembersInjector implements MembersInjector<GameBeginActivity> {
  private final Provider<u<Fragment>> supportFragmentInjector;

  private final Provider<u<android.app.Fragment>> frameworkFragmentInjector;

  public GameBeginActivity_MembersInjector(
      Provider<u<Fragment>> supportFragmentInjector,
      Provider<u<android.app.Fragment>> frameworkFragmentInjector) {
    // Assertions run only when enabled, so a null provider may otherwise pass unnoticed until
    // injection.
    assert supportFragmentInjector != null;
    this.supportFragmentInjector = supportFragmentInjector;
    assert frameworkFragmentInjector != null;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
  }

  public static MembersInjector<GameBeginActivity> create(
      Provider<u<Fragment>> supportFragmentInjector,
      Provider<u<android.app.Fragment>> frameworkFragmentInjector) {
    return new GameBeginActivity_MembersInjector(
        supportFragmentInjector, frameworkFragmentInjector);
  }

  @Override
  public void injectMembers(GameBeginActivity instance) {
    // A null activity is rejected before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    d_2.a(instance, supportFragmentInjector);
    d_2.b(instance, frameworkFragmentInjector);
  }
}
