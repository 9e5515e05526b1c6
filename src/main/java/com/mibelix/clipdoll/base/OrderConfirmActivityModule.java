/*
 * Registers OrderConfirmActivity with Dagger Android by binding its subcomponent builder into the
 * activity-keyed factory map. The subcomponent includes ShippingPresenterModule, which keeps that
 * module's bindings inside the graph built for this activity.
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

@Module(subcomponents = OrderConfirmActivityModule.OrderConfirmActivitySubcomponent.class)
public abstract class OrderConfirmActivityModule {

    private OrderConfirmActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(OrderConfirmActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindOrderConfirmActivityInjector(OrderConfirmActivitySubcomponent.Builder builder);


    /**
     * Installing ShippingPresenterModule here makes its bindings available to this subcomponent
     * and its children, not to a parent graph.
     */
    @ActivityScope
    @Subcomponent(modules = {ShippingPresenterModule.class})
    public interface OrderConfirmActivitySubcomponent extends AndroidInjector<OrderConfirmActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OrderConfirmActivity> {
        }
    }
}
