/*
 * Registers SelectTaskActivity with dagger.android by mapping its class to the builder of a child
 * subcomponent that has no extra modules.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Temporary.SelectTaskActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link SelectTaskActivity}.
 */
@Module(subcomponents = ActivityBindingModule_MSelectTaskActivity.SelectTaskActivitySubcomponent.class)
public abstract class ActivityBindingModule_MSelectTaskActivity {
    private ActivityBindingModule_MSelectTaskActivity() {
    }

    /**
     * Dagger only inspects this abstract method. Binding the same SelectTaskActivity key from
     * another installed module would be a duplicate map key and would fail the build.
     */
    @Binds
    @IntoMap
    @ActivityKey(SelectTaskActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            SelectTaskActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent
    public interface SelectTaskActivitySubcomponent extends AndroidInjector<SelectTaskActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SelectTaskActivity> {
        }
    }
}
