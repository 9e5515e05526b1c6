/*
 * Wires BillActivity into dagger-android injection and gives its subcomponent the bindings of
 * BillModule.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Mine.BillActivity;
import com.mibelix.clipdoll.MVP.Mine.module.BillModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_MBillActivity.BillActivitySubcomponent.class)
public abstract class ActivityBindingModule_MBillActivity {

    private ActivityBindingModule_MBillActivity() {}

    /**
     * When the activity requests injection, the dispatching injector looks up this factory by the
     * activity's class and uses it to build the subcomponent.
     */
    @Binds
    @IntoMap
    @ActivityKey(BillActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BillActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent(modules = BillModule.class)
    public interface BillActivitySubcomponent extends AndroidInjector<BillActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BillActivity> {}
    }

}
