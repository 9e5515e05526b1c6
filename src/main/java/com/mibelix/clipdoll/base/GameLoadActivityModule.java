/*
 * Wires GameLoadActivity into Dagger Android by declaring a per-activity subcomponent and binding
 * its builder, as an injector factory, under the activity's class in the multibound factory map.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Game.GameLoadActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GameLoadActivityModule.GameLoadActivitySubcomponent.class)
public abstract class GameLoadActivityModule {

    private GameLoadActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(GameLoadActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindGameLoadActivityInjector(GameLoadActivitySubcomponent.Builder builder);


    /**
     * Scoped bindings made in this subcomponent live as long as the one subcomponent instance
     * built for each injected activity.
     */
    @ActivityScope
    @Subcomponent
    public interface GameLoadActivitySubcomponent extends AndroidInjector<GameLoadActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GameLoadActivity> {
        }
    }
}
