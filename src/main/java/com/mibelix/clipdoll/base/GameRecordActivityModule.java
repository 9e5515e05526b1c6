/*
 * Registers GameRecordActivity for Dagger Android injection. Its subcomponent builder is bound
 * into the class-keyed factory map, and the subcomponent pulls in GameRecordPresenterModule, so
 * those bindings exist only in this activity's graph.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Mine.GameRecordActivity;
import com.mibelix.clipdoll.MVP.Mine.module.GameRecordPresenterModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = GameRecordActivityModule.GameRecordActivitySubcomponent.class)
public abstract class GameRecordActivityModule {

    private GameRecordActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(GameRecordActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindGameRecordActivityInjector(GameRecordActivitySubcomponent.Builder builder);


    @ActivityScope
    @Subcomponent(modules = {GameRecordPresenterModule.class})
    public interface GameRecordActivitySubcomponent extends AndroidInjector<GameRecordActivity> {

        // The inherited builder seeds the activity instance into the graph before build, so
        // modules here can depend on GameRecordActivity.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GameRecordActivity> {
        }
    }
}
