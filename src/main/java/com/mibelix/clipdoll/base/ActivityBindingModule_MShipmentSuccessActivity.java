/*
 * Maps ShipmentSuccessActivity's class to a child subcomponent builder, so that dagger.android can
 * inject that activity on request.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Mine.ShipmentSuccessActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link ShipmentSuccessActivity}.
 */
@Module(subcomponents = ActivityBindingModule_MShipmentSuccessActivity.ShipmentSuccessActivitySubcomponent.class)
public abstract class ActivityBindingModule_MShipmentSuccessActivity {
    private ActivityBindingModule_MShipmentSuccessActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(ShipmentSuccessActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            ShipmentSuccessActivitySubcomponent.Builder builder);

    /**
     * The subcomponent has no modules, so it relies entirely on parent bindings. Because a new one
     * is built for each injection, a binding with the same scope annotation is never shared
     * between two ShipmentSuccessActivity instances.
     */
    @ActivityScoped
    @Subcomponent
    public interface ShipmentSuccessActivitySubcomponent extends AndroidInjector<ShipmentSuccessActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ShipmentSuccessActivity> {
        }
    }
}
