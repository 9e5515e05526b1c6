/*
 * Tells dagger.android how to build the injector for HelpActivity, through a map entry from its
 * class to a subcomponent builder.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Setting.HelpActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link HelpActivity}.
 */
@Module(subcomponents = ActivityBindingModule_MHelpActivity.HelpActivitySubcomponent.class)
public abstract class ActivityBindingModule_MHelpActivity {
    private ActivityBindingModule_MHelpActivity() {
    }

    /**
     * Binding the builder as AndroidInjector.Factory works because AndroidInjector.Builder
     * implements that interface. Its create call seeds the activity instance and then builds the
     * subcomponent that injects it.
     */
    @Binds
    @IntoMap
    @ActivityKey(HelpActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            HelpActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent
    public interface HelpActivitySubcomponent extends AndroidInjector<HelpActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HelpActivity> {
        }
    }
}
