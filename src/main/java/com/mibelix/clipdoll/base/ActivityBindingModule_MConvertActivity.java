/*
 * Makes ConvertActivity injectable through dagger-android by mapping its class to the builder of
 * its own subcomponent.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.convert.ConvertActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_MConvertActivity.ConvertActivitySubcomponent.class)
public abstract class ActivityBindingModule_MConvertActivity {

    private ActivityBindingModule_MConvertActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(ConvertActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ConvertActivitySubcomponent.Builder builder);

    /**
     * Each injection builds a new subcomponent, so scoped objects here are not shared with other
     * ConvertActivity instances.
     */
    @ActivityScoped
    @Subcomponent
    public interface ConvertActivitySubcomponent extends AndroidInjector<ConvertActivity> {
        /**
         * create(activity) seeds the instance and then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConvertActivity> {}
    }

}
