/*
 * Registers ConvertListActivity with dagger-android, keyed by its class, so injecting that
 * activity uses the subcomponent declared here.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.convert.ConvertListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * it inherits that component's bindings.
 */
@dagger.Module(subcomponents = ActivityBindingModule_MConvertListActivity.ConvertListActivitySubcomponent.class)
public abstract class ActivityBindingModule_MConvertListActivity {

    /**
     * Not meant to be instantiated.
     */
    private ActivityBindingModule_MConvertListActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(ConvertListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ConvertListActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent
    public interface ConvertListActivitySubcomponent extends AndroidInjector<ConvertListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConvertListActivity> {}
    }

}
