/*
 * Binds the injector factory for LoginActivity into Dagger Android's class-keyed map. The
 * LoginActivity subcomponent includes SettingPresenterModule, so that module's bindings are
 * resolved within this graph when the activity is injected.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Setting.LoginActivity;
import com.mibelix.clipdoll.MVP.Setting.module.SettingPresenterModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoginActivityModule.LoginActivitySubcomponent.class)
public abstract class LoginActivityModule {

    private LoginActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(LoginActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindLoginActivityInjector(LoginActivitySubcomponent.Builder builder);


    @ActivityScope
    @Subcomponent(modules = {SettingPresenterModule.class})
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

        // The inherited seedInstance binds the LoginActivity itself, letting providers in this
        // graph depend on it.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
        }
    }
}
