/*
 * Hooks BillActivity into dagger-android: a map entry keyed by its class yields the builder of an
 * activity-scoped subcomponent whose graph holds the parent's bindings plus BillPresenterModule's.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Mine.BillActivity;
import com.mibelix.clipdoll.MVP.Mine.module.BillPresenterModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BillActivityModule.BillActivitySubcomponent.class)
public abstract class BillActivityModule {

    private BillActivityModule() {
    }

    /**
     * Dagger implements this method, and the builder itself serves as the factory returned for the
     * BillActivity key.
     */
    @Binds
    @IntoMap
    @ActivityKey(BillActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindBillActivityInjector(BillActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = {BillPresenterModule.class})
    public interface BillActivitySubcomponent extends AndroidInjector<BillActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BillActivity> {
        }
    }
}
