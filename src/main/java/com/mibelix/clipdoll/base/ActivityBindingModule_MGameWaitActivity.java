/*
 * Maps GameWaitActivity to the builder of its own child subcomponent, which dagger.android looks
 * up by activity class whenever that activity is injected.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Game.GameWaitActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link GameWaitActivity}.
 */
@Module(subcomponents = ActivityBindingModule_MGameWaitActivity.GameWaitActivitySubcomponent.class)
public abstract class ActivityBindingModule_MGameWaitActivity {
    private ActivityBindingModule_MGameWaitActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(GameWaitActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            GameWaitActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent
    public interface GameWaitActivitySubcomponent extends AndroidInjector<GameWaitActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GameWaitActivity> {
        }
    }
}
