/*
 * Makes MyMoneyActivity injectable by dagger.android by registering a child subcomponent builder
 * under its class, and installs UserInfoPresenterModule in that subcomponent.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Mine.MyMoneyActivity;
import com.mibelix.clipdoll.MVP.Mine.module.UserInfoPresenterModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link MyMoneyActivity}.
 */
@Module(subcomponents = ActivityBindingModule_MMyMoneyActivity.MyMoneyActivitySubcomponent.class)
public abstract class ActivityBindingModule_MMyMoneyActivity {
    private ActivityBindingModule_MMyMoneyActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(MyMoneyActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            MyMoneyActivitySubcomponent.Builder builder);

    /**
     * UserInfoPresenterModule contributes bindings only inside this subcomponent. Other activities
     * see them only if their own subcomponent also installs that module.
     */
    @ActivityScoped
    @Subcomponent(modules = UserInfoPresenterModule.class)
    public interface MyMoneyActivitySubcomponent extends AndroidInjector<MyMoneyActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyMoneyActivity> {
        }
    }
}
