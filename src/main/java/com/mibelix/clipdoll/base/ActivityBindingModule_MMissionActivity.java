/*
 * Maps MissionActivity's class to the builder of a child subcomponent, so that dagger.android can
 * build and apply an injector for that activity.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Home.MissionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link MissionActivity}.
 */
@Module(subcomponents = ActivityBindingModule_MMissionActivity.MissionActivitySubcomponent.class)
public abstract class ActivityBindingModule_MMissionActivity {
    private ActivityBindingModule_MMissionActivity() {
    }

    /**
     * The map key must be unique, so a second binding for MissionActivity in any installed module
     * would be rejected as a duplicate key.
     */
    @Binds
    @IntoMap
    @ActivityKey(MissionActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            MissionActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent
    public interface MissionActivitySubcomponent extends AndroidInjector<MissionActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MissionActivity> {
        }
    }
}
