/*
 * Gives dagger.android a way to inject GameRuleActivity: the builder of a child subcomponent is
 * added to the map keyed by activity class, and each injection request for that activity builds a
 * new subcomponent from it.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Game.GameRuleActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link GameRuleActivity}.
 */
@Module(subcomponents = ActivityBindingModule_MGameRuleActivity.GameRuleActivitySubcomponent.class)
public abstract class ActivityBindingModule_MGameRuleActivity {
    private ActivityBindingModule_MGameRuleActivity() {
    }

    /**
     * Keyed by the activity class, so a second installed module that also binds GameRuleActivity
     * would fail the build as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ActivityKey(GameRuleActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            GameRuleActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent
    public interface GameRuleActivitySubcomponent extends AndroidInjector<GameRuleActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GameRuleActivity> {
        }
    }
}
