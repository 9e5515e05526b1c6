/*
 * Registers SearchActivity with the dispatching injector. Its scoped subcomponent adds no modules,
 * and the subcomponent builder is bound into the factory map under SearchActivity.class. Injection
 * therefore seeds a new subcomponent with the activity and builds it.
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

@Module(subcomponents = SearchActivityModule.SearchActivitySubcomponent.class)
public abstract class SearchActivityModule {

    private SearchActivityModule() {
    }

    @Subcomponent
    @ActivityScope
    public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchActivity> {
        }
    }

    @Binds
    @IntoMap
    @ActivityKey(SearchActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(SearchActivitySubcomponent.Builder builder);
}
