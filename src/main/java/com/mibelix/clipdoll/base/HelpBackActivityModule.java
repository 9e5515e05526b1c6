/*
 * Registers HelpBackActivity with Dagger Android by binding the builder of its dedicated
 * subcomponent into the activity-class-keyed factory map, from which each injection of that
 * activity creates a fresh subcomponent.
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

@Module(subcomponents = HelpBackActivityModule.HelpBackActivitySubcomponent.class)
public abstract class HelpBackActivityModule {

    private HelpBackActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(HelpBackActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindHelpBackActivityInjector(HelpBackActivitySubcomponent.Builder builder);


    /**
     * One subcomponent per injection means activity-scoped objects are not shared across activity
     * instances.
     */
    @ActivityScope
    @Subcomponent
    public interface HelpBackActivitySubcomponent extends AndroidInjector<HelpBackActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HelpBackActivity> {
        }
    }
}
