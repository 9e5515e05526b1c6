/*
 * Registers WebActivity with the dispatching injector. The builder of an @ActivityScope
 * subcomponent without extra modules is bound under WebActivity.class. Each injected WebActivity
 * gets a fresh subcomponent seeded with it.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Setting.WebActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WebActivityModule.WebActivitySubcomponent.class)
public abstract class WebActivityModule {

    private WebActivityModule() {
    }

    @Subcomponent
    @ActivityScope
    public interface WebActivitySubcomponent extends AndroidInjector<WebActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WebActivity> {
        }
    }

    @Binds
    @IntoMap
    @ActivityKey(WebActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(WebActivitySubcomponent.Builder builder);
}
