/*
 * Supplies a HelpBackActivity with its two fragment injectors. The providers passed to the
 * constructor, directly or through create, are stored for the injector's lifetime. injectMembers
 * throws on null, then forwards each provider to its DaggerAppCompatActivity setter,
 * support-library first and framework second.
 */
package com.mibelix.clipdoll.MVP.Setting;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HelpBackActivityMembersInjector implements MembersInjector<HelpBackActivity> {
  /**
   * Provider for the support-library fragment dispatcher; its value is obtained only during
   * injection, not when this injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector;

  public HelpBackActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector) {
    // Enforced only with Java assertions enabled, so a null provider can otherwise reach the
    // fields.
    assert supportFragmentInjector != null;
    this.supportFragmentInjector = supportFragmentInjector;
    assert fragmentInjector != null;
    this.fragmentInjector = fragmentInjector;
  }

  public static MembersInjector<HelpBackActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector) {
    return new HelpBackActivityMembersInjector(supportFragmentInjector, fragmentInjector);
  }

  @Override
  public void injectMembers(HelpBackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector);
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector);
  }
}
