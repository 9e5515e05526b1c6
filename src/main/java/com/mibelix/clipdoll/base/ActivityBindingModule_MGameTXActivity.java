/*
 * Lets dagger.android inject GameTXActivity by mapping its class to the builder of a child
 * subcomponent that also installs GameModule.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Home.GameTXActivity;
import com.mibelix.clipdoll.MVP.Home.module.GameModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link GameTXActivity}.
 */
@Module(subcomponents = ActivityBindingModule_MGameTXActivity.GameTXActivitySubcomponent.class)
public abstract class ActivityBindingModule_MGameTXActivity {
    private ActivityBindingModule_MGameTXActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(GameTXActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            GameTXActivitySubcomponent.Builder builder);

    /**
     * GameModule's bindings exist only inside this subcomponent, so GameTXActivity can use them
     * but sibling activity subcomponents cannot. A new subcomponent instance is built for each
     * injection, so each activity instance gets its own copy of the scoped bindings.
     */
    @ActivityScoped
    @Subcomponent(modules = GameModule.class)
    public interface GameTXActivitySubcomponent extends AndroidInjector<GameTXActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GameTXActivity> {
        }
    }
}
