/*
 * Maps GameRuleActivity to the builder of its own subcomponent inside Dagger Android's
 * activity-keyed factory map, so injecting that activity creates the subcomponent and fills its
 * injected members.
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

@Module(subcomponents = GameRuleActivityModule.GameRuleActivitySubcomponent.class)
public abstract class GameRuleActivityModule {

    /**
     * Private and never called, because the module has only abstract bindings and Dagger needs no
     * instance of it.
     */
    private GameRuleActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(GameRuleActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindGameRuleActivityInjector(GameRuleActivitySubcomponent.Builder builder);


    @ActivityScope
    @Subcomponent
    public interface GameRuleActivitySubcomponent extends AndroidInjector<GameRuleActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GameRuleActivity> {
        }
    }
}
