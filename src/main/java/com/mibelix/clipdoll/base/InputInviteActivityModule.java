/*
 * Registers the injector for InputInviteActivity: a class-keyed entry in dagger-android's factory
 * map leads to a subcomponent with no modules of its own, scoped to one activity.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Mine.InputInviteActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InputInviteActivityModule.InputInviteActivitySubcomponent.class)
public abstract class InputInviteActivityModule {

    private InputInviteActivityModule() {
    }

    /**
     * If this module is not installed in the parent component, injecting InputInviteActivity finds
     * no factory for its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(InputInviteActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindInputInviteActivityInjector(InputInviteActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface InputInviteActivitySubcomponent extends AndroidInjector<InputInviteActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InputInviteActivity> {
        }
    }
}
