/*
 * Lets Dagger Android inject MyInviteCodeActivity. bindAndroidInjectorFactory puts the nested
 * Builder into the map keyed by activity class. When the activity is injected, the matching
 * Builder creates a MyInviteCodeActivitySubcomponent, which then injects the activity's fields.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Mine.MyInviteCodeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_MyInviteCodeActivity.MyInviteCodeActivitySubcomponent.class)
public abstract class ActivityBindingModule_MyInviteCodeActivity {
  private ActivityBindingModule_MyInviteCodeActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MyInviteCodeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MyInviteCodeActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScoped
  public interface MyInviteCodeActivitySubcomponent extends AndroidInjector<MyInviteCodeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyInviteCodeActivity> {}
  }
}
