/*
 * Wires DeliveryAddressActivity into dagger-android: injection finds this subcomponent builder
 * under the activity's class, and the built graph combines parent bindings,
 * AddressPresenterModule's bindings and the seeded activity.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Mine.DeliveryAddressActivity;
import com.mibelix.clipdoll.MVP.Mine.module.AddressPresenterModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DeliveryAddressActivityModule.DeliveryAddressActivitySubcomponent.class)
public abstract class DeliveryAddressActivityModule {

    private DeliveryAddressActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(DeliveryAddressActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindDeliveryAddressActivityInjector(DeliveryAddressActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = {AddressPresenterModule.class})
    public interface DeliveryAddressActivitySubcomponent extends AndroidInjector<DeliveryAddressActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DeliveryAddressActivity> {
        }
    }
}
