/*
 * Adds a map entry from SearchActivity's class to a subcomponent builder, so that dagger.android
 * can construct that activity's injector when it is needed.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Home.SearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link SearchActivity}.
 */
@Module(subcomponents = ActivityBindingModule_MSearchActivity.SearchActivitySubcomponent.class)
public abstract class ActivityBindingModule_MSearchActivity {
    private ActivityBindingModule_MSearchActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(SearchActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            SearchActivitySubcomponent.Builder builder);

    /**
     * No modules are declared here, so SearchActivity's dependencies must all be resolvable from
     * the component that installs this module.
     */
    @ActivityScoped
    @Subcomponent
    public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchActivity> {
        }
    }
}
