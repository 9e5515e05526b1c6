/*
 * Makes UserLevelDescribeActivity injectable through Dagger Android. The module names its
 * subcomponent, and the @Binds @IntoMap method files that subcomponent's Builder under
 * UserLevelDescribeActivity.class. An activity-class lookup therefore yields a factory that builds
 * the subcomponent and injects the activity.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Setting.UserLevelDescribeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_UserLevelDescribeActivity.UserLevelDescribeActivitySubcomponent.class)
public abstract class ActivityBindingModule_UserLevelDescribeActivity {
  private ActivityBindingModule_UserLevelDescribeActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(UserLevelDescribeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      UserLevelDescribeActivitySubcomponent.Builder builder);

  @Subcomponent
  @ActivityScoped
  public interface UserLevelDescribeActivitySubcomponent extends AndroidInjector<UserLevelDescribeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserLevelDescribeActivity> {}
  }
}
