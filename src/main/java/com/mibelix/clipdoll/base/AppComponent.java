/*
 * Root singleton graph for the app. It combines the activity injector bindings, the network
 * bindings and the support-library injection maps, and must be built with the Application instance
 * before anything can be injected.
 */
package com.mibelix.clipdoll.base;

import android.app.Application;

import com.mibelix.clipdoll.ClipDollApplication;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.support.AndroidSupportInjectionModule;

@Component(modules = {ActivityBindingModule.class, AppModule.class, AndroidSupportInjectionModule.class})
@Singleton
public interface AppComponent extends AndroidInjector<DaggerApplication> {

    // The Application passed here becomes a binding that AppModule maps to Context. build() fails
    // if it was not supplied.
    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

    void inject(ClipDollApplication clipDollApplication);

    void inject(DaggerApplication instance);
}
