/*
 * Makes LoginActivity injectable through dagger.android by mapping its class to a child
 * subcomponent builder, and gives that subcomponent the bindings of LoginModule.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Setting.LoginActivity;
import com.mibelix.clipdoll.MVP.Setting.module.LoginModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link LoginActivity}.
 */
@Module(subcomponents = ActivityBindingModule_MLoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityBindingModule_MLoginActivity {
    private ActivityBindingModule_MLoginActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(LoginActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            LoginActivitySubcomponent.Builder builder);

    /**
     * LoginModule is installed only here, so its bindings are visible to LoginActivity's graph
     * alone, together with whatever the parent component exposes.
     */
    @ActivityScoped
    @Subcomponent(modules = LoginModule.class)
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
        }
    }
}
