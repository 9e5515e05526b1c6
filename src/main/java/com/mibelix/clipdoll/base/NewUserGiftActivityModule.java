/*
 * Declares the Dagger Android subcomponent for NewUserGiftActivity and registers its builder as
 * the activity's injector factory in the map keyed by activity class.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Setting.NewUserGiftActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewUserGiftActivityModule.NewUserGiftActivitySubcomponent.class)
public abstract class NewUserGiftActivityModule {

    private NewUserGiftActivityModule() {
    }

    /**
     * The parameter is the generated builder, and returning it as a Factory is what places it in
     * the map under this key.
     */
    @Binds
    @IntoMap
    @ActivityKey(NewUserGiftActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindNewUserGiftActivityInjector(NewUserGiftActivitySubcomponent.Builder builder);


    @ActivityScope
    @Subcomponent
    public interface NewUserGiftActivitySubcomponent extends AndroidInjector<NewUserGiftActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewUserGiftActivity> {
        }
    }
}
