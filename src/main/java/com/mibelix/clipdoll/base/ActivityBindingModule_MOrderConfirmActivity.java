/*
 * Adds OrderConfirmActivity to dagger.android's activity injector map through a child subcomponent
 * builder, and installs ShippingPresenterModule in that subcomponent.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Mine.OrderConfirmActivity;
import com.mibelix.clipdoll.MVP.Mine.module.ShippingPresenterModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link OrderConfirmActivity}.
 */
@Module(subcomponents = ActivityBindingModule_MOrderConfirmActivity.OrderConfirmActivitySubcomponent.class)
public abstract class ActivityBindingModule_MOrderConfirmActivity {
    private ActivityBindingModule_MOrderConfirmActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(OrderConfirmActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            OrderConfirmActivitySubcomponent.Builder builder);

    /**
     * ShippingPresenterModule's bindings are reachable only from this subcomponent. The
     * subcomponent is rebuilt for each OrderConfirmActivity injection, so any binding with the
     * same scope annotation is created anew for each activity instance.
     */
    @ActivityScoped
    @Subcomponent(modules = ShippingPresenterModule.class)
    public interface OrderConfirmActivitySubcomponent extends AndroidInjector<OrderConfirmActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OrderConfirmActivity> {
        }
    }
}
