/*
 * Makes GameBeginActivity injectable through Dagger Android. A subcomponent is declared for it,
 * and that subcomponent's builder is put into the map of injector factories keyed by activity
 * class, where a dispatching injector looks it up.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Game.GameBeginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GameBeginActivityModule.GameBeginActivitySubcomponent.class)
public abstract class GameBeginActivityModule {

    private GameBeginActivityModule() {
    }

    /**
     * Dagger uses the builder itself as the factory, and a second entry under the same class key
     * would fail at build time.
     */
    @Binds
    @IntoMap
    @ActivityKey(GameBeginActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindGameBeginActivityInjector(GameBeginActivitySubcomponent.Builder builder);


    @ActivityScope
    @Subcomponent
    public interface GameBeginActivitySubcomponent extends AndroidInjector<GameBeginActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GameBeginActivity> {
        }
    }
}
