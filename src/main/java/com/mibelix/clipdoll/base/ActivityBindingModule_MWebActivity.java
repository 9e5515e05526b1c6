/*
 * Adds WebActivity to Dagger Android's activity injector map. The @Binds method keys the
 * subcomponent's Builder by WebActivity.class, and that Builder is an AndroidInjector.Factory, so
 * injecting a WebActivity builds a new WebActivitySubcomponent.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Setting.WebActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_MWebActivity.WebActivitySubcomponent.class)
public abstract class ActivityBindingModule_MWebActivity {
  private ActivityBindingModule_MWebActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(WebActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      WebActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScoped
  public interface WebActivitySubcomponent extends AndroidInjector<WebActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebActivity> {}
  }
}
