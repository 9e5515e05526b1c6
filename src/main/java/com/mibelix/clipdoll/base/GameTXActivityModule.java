/*
 * Adds GameTXActivity to the activity injector map by binding its subcomponent's builder under its
 * class. The subcomponent installs HomeFragmentModule, so whatever that module provides is
 * reachable when this activity is injected.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Home.GameTXActivity;
import com.mibelix.clipdoll.MVP.Home.module.HomeFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GameTXActivityModule.GameTXActivitySubcomponent.class)
public abstract class GameTXActivityModule {

    private GameTXActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(GameTXActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindGameTXActivityInjector(GameTXActivitySubcomponent.Builder builder);

    /**
     * Listing HomeFragmentModule here makes its bindings available to this subcomponent and any
     * children of it, not to a parent graph.
     */
    @ActivityScope
    @Subcomponent(modules = {HomeFragmentModule.class})
    public interface GameTXActivitySubcomponent extends AndroidInjector<GameTXActivity>  {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GameTXActivity> {
        }
    }
}
