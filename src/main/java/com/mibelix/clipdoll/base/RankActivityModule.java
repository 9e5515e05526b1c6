/*
 * Lets Dagger inject RankActivity. An @ActivityScope subcomponent with no extra modules is
 * declared, and its builder becomes the map entry for RankActivity.class. A new subcomponent is
 * built for each injected instance.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Setting.RankActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RankActivityModule.RankActivitySubcomponent.class)
public abstract class RankActivityModule {

    private RankActivityModule() {
    }

    @Subcomponent
    @ActivityScope
    public interface RankActivitySubcomponent extends AndroidInjector<RankActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RankActivity> {
        }
    }

    @Binds
    @IntoMap
    @ActivityKey(RankActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(RankActivitySubcomponent.Builder builder);
}
