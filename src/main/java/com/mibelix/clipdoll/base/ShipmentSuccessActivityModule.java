/*
 * Registers ShipmentSuccessActivity for injection. A scoped subcomponent with no added modules is
 * declared, and its builder is bound into the factory map under ShipmentSuccessActivity.class.
 * When the activity requests injection, a fresh subcomponent seeded with that instance injects it.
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

@Module(subcomponents = ShipmentSuccessActivityModule.ShipmentSuccessActivitySubcomponent.class)
public abstract class ShipmentSuccessActivityModule {

    private ShipmentSuccessActivityModule() {
    }

    @Subcomponent
    @ActivityScope
    public interface ShipmentSuccessActivitySubcomponent extends AndroidInjector<ShipmentSuccessActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ShipmentSuccessActivity> {
        }
    }

    @Binds
    @IntoMap
    @ActivityKey(ShipmentSuccessActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(ShipmentSuccessActivitySubcomponent.Builder builder);
}
