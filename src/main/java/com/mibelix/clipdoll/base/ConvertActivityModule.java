/*
 * Registers ConvertActivity with dagger-android, so injection looks up its subcomponent builder by
 * class and builds a fresh activity-scoped graph for each activity.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.convert.ConvertActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ConvertActivityModule.ConvertActivitySubcomponent.class)
public abstract class ConvertActivityModule {

    private ConvertActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(ConvertActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindConvertActivityInjector(ConvertActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface ConvertActivitySubcomponent extends AndroidInjector<ConvertActivity> {

        /**
         * The AndroidInjector.Builder base seeds the ConvertActivity instance before build, which
         * makes the activity itself bindable inside this subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConvertActivity> {
        }
    }
}
