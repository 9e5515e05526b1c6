/*
 * Maps ConvertListActivity's class to a subcomponent builder for dagger-android; the subcomponent
 * adds no modules and is activity-scoped.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.convert.ConvertListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ConvertListActivityModule.ConvertListActivitySubcomponent.class)
public abstract class ConvertListActivityModule {

    /**
     * Never called; Dagger reads only the annotations.
     */
    private ConvertListActivityModule() {
    }

    /**
     * The lookup goes by the injected object's exact runtime class, so a subclass of
     * ConvertListActivity would not match this key.
     */
    @Binds
    @IntoMap
    @ActivityKey(ConvertListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindConvertListActivityInjector(ConvertListActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface ConvertListActivitySubcomponent extends AndroidInjector<ConvertListActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConvertListActivity> {
        }
    }
}
