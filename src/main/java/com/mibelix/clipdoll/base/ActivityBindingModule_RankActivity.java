/*
 * Registers an injector for RankActivity. The subcomponent's Builder is bound as an
 * AndroidInjector.Factory in the activity-class map, so each RankActivity injection gets a new
 * RankActivitySubcomponent.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Setting.RankActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_RankActivity.RankActivitySubcomponent.class)
public abstract class ActivityBindingModule_RankActivity {
  private ActivityBindingModule_RankActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(RankActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RankActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScoped
  public interface RankActivitySubcomponent extends AndroidInjector<RankActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RankActivity> {}
  }
}
