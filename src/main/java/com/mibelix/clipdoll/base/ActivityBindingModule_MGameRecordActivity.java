/*
 * Wires GameRecordActivity into dagger-android injection through a subcomponent whose bindings
 * include GameRecordModule.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Mine.GameRecordActivity;
import com.mibelix.clipdoll.MVP.Mine.module.GameRecordModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent becomes a child of the component that installs this module and can use that
 * component's bindings alongside GameRecordModule's.
 */
@dagger.Module(subcomponents = ActivityBindingModule_MGameRecordActivity.GameRecordActivitySubcomponent.class)
public abstract class ActivityBindingModule_MGameRecordActivity {

    private ActivityBindingModule_MGameRecordActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(GameRecordActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GameRecordActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent(modules = GameRecordModule.class)
    public interface GameRecordActivitySubcomponent extends AndroidInjector<GameRecordActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GameRecordActivity> {}
    }

}
