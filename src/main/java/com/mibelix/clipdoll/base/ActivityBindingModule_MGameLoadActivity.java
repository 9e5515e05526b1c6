/*
 * Makes GameLoadActivity injectable through dagger-android by mapping its class to a per-activity
 * subcomponent builder.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Game.GameLoadActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_MGameLoadActivity.GameLoadActivitySubcomponent.class)
public abstract class ActivityBindingModule_MGameLoadActivity {

    /**
     * Holds only abstract declarations and is never instantiated.
     */
    private ActivityBindingModule_MGameLoadActivity() {}

    /**
     * Map entries from all installed modules are merged into one map, so each activity class key
     * may appear only once.
     */
    @Binds
    @IntoMap
    @ActivityKey(GameLoadActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GameLoadActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent
    public interface GameLoadActivitySubcomponent extends AndroidInjector<GameLoadActivity> {
        /**
         * Seeded with the activity instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GameLoadActivity> {}
    }

}
