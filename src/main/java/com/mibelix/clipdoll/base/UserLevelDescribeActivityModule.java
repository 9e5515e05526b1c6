/*
 * Makes UserLevelDescribeActivity injectable. A scoped subcomponent with no extra modules is
 * declared, and its builder is put into the multibound injector-factory map keyed by
 * UserLevelDescribeActivity.class. Each injection seeds a new subcomponent with the activity, so
 * nothing scoped survives from one instance to the next.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Setting.UserLevelDescribeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = UserLevelDescribeActivityModule.UserLevelDescribeActivitySubcomponent.class)
public abstract class UserLevelDescribeActivityModule {

    private UserLevelDescribeActivityModule() {
    }

    @Subcomponent
    @ActivityScope
    public interface UserLevelDescribeActivitySubcomponent extends AndroidInjector<UserLevelDescribeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserLevelDescribeActivity> {
        }
    }

    @Binds
    @IntoMap
    @ActivityKey(UserLevelDescribeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(UserLevelDescribeActivitySubcomponent.Builder builder);
}
