/*
 * Sets up dagger-android injection for DeliveryRecordActivity through a subcomponent that adds
 * DeliveryModule to its parent's bindings.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Mine.DeliveryRecordActivity;
import com.mibelix.clipdoll.MVP.Mine.module.DeliveryModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_MDeliveryRecordActivity.DeliveryRecordActivitySubcomponent.class)
public abstract class ActivityBindingModule_MDeliveryRecordActivity {

    private ActivityBindingModule_MDeliveryRecordActivity() {}

    /**
     * Without this map entry, injecting DeliveryRecordActivity throws at runtime because no
     * injector factory is found for its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(DeliveryRecordActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DeliveryRecordActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent(modules = DeliveryModule.class)
    public interface DeliveryRecordActivitySubcomponent extends AndroidInjector<DeliveryRecordActivity> {
        /**
         * Dagger implements this builder, which receives the activity as a seed instance before
         * building.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DeliveryRecordActivity> {}
    }

}
