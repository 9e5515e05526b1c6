/*
 * Lets dagger-android inject DeliveryRecordActivity: its class keys a map entry holding the
 * builder of an activity-scoped subcomponent, which installs DeliveryRecordPresenterModule on top
 * of the parent's bindings.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Mine.DeliveryRecordActivity;
import com.mibelix.clipdoll.MVP.Mine.module.DeliveryRecordPresenterModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = DeliveryRecordActivityModule.DeliveryRecordActivitySubcomponent.class)
public abstract class DeliveryRecordActivityModule {

    private DeliveryRecordActivityModule() {
    }

    /**
     * No body is written; Dagger binds the subcomponent builder as the injector factory for this
     * key.
     */
    @Binds
    @IntoMap
    @ActivityKey(DeliveryRecordActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindDeliveryRecordActivityInjector(DeliveryRecordActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = {DeliveryRecordPresenterModule.class})
    public interface DeliveryRecordActivitySubcomponent extends AndroidInjector<DeliveryRecordActivity> {

        // Building through this seeds the activity instance first, so modules can depend on
        // DeliveryRecordActivity.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DeliveryRecordActivity> {
        }
    }
}
