/*
 * Connects PayWayActivity to Dagger Android's per-activity injection. The subcomponent declared in
 * the module annotation is reached through its Builder, which @IntoMap files under
 * PayWayActivity.class for lookup when that activity is injected.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Mine.PayWayActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_PayWayActivity.PayWayActivitySubcomponent.class)
public abstract class ActivityBindingModule_PayWayActivity {
  private ActivityBindingModule_PayWayActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(PayWayActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PayWayActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScoped
  public interface PayWayActivitySubcomponent extends AndroidInjector<PayWayActivity> {
    /**
     * The Builder must extend AndroidInjector.Builder so that it counts as the Factory type the
     * map expects.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PayWayActivity> {}
  }
}
