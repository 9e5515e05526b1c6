package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Temporary.LazyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LazyActivityModule.LazyActivitySubcomponent.class)
public abstract class LazyActivityModule {

    private LazyActivityModule() {
    }

    /**
     * Keyed by LazyActivity.class and matched against the runtime class of the injected
     * activity.
     */
    @Binds
    @IntoMap
    @ActivityKey(LazyActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindLazyActivityInjector(LazyActivitySubcomponent.Builder builder);


    /**
     * Only parent bindings and the seeded activity are available, since no extra modules are
     * installed.
     */
    @ActivityScope
    @Subcomponent
    public interface LazyActivitySubcomponent extends AndroidInjector<LazyActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LazyActivity> {
        }
    }
}
