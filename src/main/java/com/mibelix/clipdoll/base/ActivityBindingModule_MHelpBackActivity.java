/*
 * Adds HelpBackActivity's injector to the activity-keyed injector map, so its fields are filled by
 * a new child subcomponent on each injection.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Setting.HelpBackActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link HelpBackActivity}.
 */
@Module(subcomponents = ActivityBindingModule_MHelpBackActivity.HelpBackActivitySubcomponent.class)
public abstract class ActivityBindingModule_MHelpBackActivity {
    /**
     * The constructor is private because Dagger only reads this abstract class's annotations and
     * never needs an instance.
     */
    private ActivityBindingModule_MHelpBackActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(HelpBackActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            HelpBackActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent
    public interface HelpBackActivitySubcomponent extends AndroidInjector<HelpBackActivity> {
        /**
         * Dagger generates the concrete builder. The map entry exists only if some parent
         * component installs this module.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HelpBackActivity> {
        }
    }
}
