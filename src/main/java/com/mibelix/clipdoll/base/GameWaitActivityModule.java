/*
 * Declares a Dagger subcomponent for GameWaitActivity and registers its builder as the injector
 * factory for that class in the multibound map used by Dagger Android dispatching.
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

@Module(subcomponents = GameWaitActivityModule.GameWaitActivitySubcomponent.class)
public abstract class GameWaitActivityModule {

    private GameWaitActivityModule() {
    }

    /**
     * Binding the builder type works because AndroidInjector.Builder implements
     * AndroidInjector.Factory, whose create seeds the activity and builds the subcomponent.
     */
    @Binds
    @IntoMap
    @ActivityKey(GameWaitActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindGameWaitActivityInjector(GameWaitActivitySubcomponent.Builder builder);


    @ActivityScope
    @Subcomponent
    public interface GameWaitActivitySubcomponent extends AndroidInjector<GameWaitActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GameWaitActivity> {
        }
    }
}
