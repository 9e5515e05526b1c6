/*
 * Registers GameBeginActivity for dagger-android injection by binding its subcomponent builder
 * into the activity factory map.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Game.GameBeginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_MGameBeginActivity.GameBeginActivitySubcomponent.class)
public abstract class ActivityBindingModule_MGameBeginActivity {

    private ActivityBindingModule_MGameBeginActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(GameBeginActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GameBeginActivitySubcomponent.Builder builder);

    /**
     * With no module list, only parent bindings and the activity itself are injectable here, and
     * same-scoped objects are created once per subcomponent.
     */
    @ActivityScoped
    @Subcomponent
    public interface GameBeginActivitySubcomponent extends AndroidInjector<GameBeginActivity> {
        /**
         * Builds a fresh subcomponent for every activity injected.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GameBeginActivity> {}
    }

}
