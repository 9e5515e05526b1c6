/*
 * Connects DeliveryAddressActivity to dagger-android: the activity class keys a factory map entry
 * whose value builds a subcomponent carrying DeliveryAddressModule's bindings.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Mine.DeliveryAddressActivity;
import com.mibelix.clipdoll.MVP.Mine.module.DeliveryAddressModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_MDeliveryAddressActivity.DeliveryAddressActivitySubcomponent.class)
public abstract class ActivityBindingModule_MDeliveryAddressActivity {

    private ActivityBindingModule_MDeliveryAddressActivity() {}

    /**
     * The lookup uses the activity's runtime class, so the key must match it exactly, and a
     * subclass would not find this entry.
     */
    @Binds
    @IntoMap
    @ActivityKey(DeliveryAddressActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DeliveryAddressActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent(modules = DeliveryAddressModule.class)
    public interface DeliveryAddressActivitySubcomponent extends AndroidInjector<DeliveryAddressActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DeliveryAddressActivity> {}
    }

}
