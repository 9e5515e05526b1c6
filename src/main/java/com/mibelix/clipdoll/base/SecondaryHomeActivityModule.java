/*
 * Supplies the injector for SecondaryHomeActivity. An @ActivityScope subcomponent is declared
 * without extra modules, and its builder is keyed by SecondaryHomeActivity.class in the multibound
 * factory map. The dispatching injector builds one subcomponent per injected activity.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Home.SecondaryHomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SecondaryHomeActivityModule.SecondaryHomeActivitySubcomponent.class)
public abstract class SecondaryHomeActivityModule {

    private SecondaryHomeActivityModule() {
    }

    @Subcomponent
    @ActivityScope
    public interface SecondaryHomeActivitySubcomponent extends AndroidInjector<SecondaryHomeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SecondaryHomeActivity> {
        }
    }

    @Binds
    @IntoMap
    @ActivityKey(SecondaryHomeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(SecondaryHomeActivitySubcomponent.Builder builder);
}
