/*
 * Registers NewUserGiftActivity's injector with dagger.android as a builder for a child
 * subcomponent that is keyed by the activity class.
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

/**
 * Registers the injector subcomponent for {@link NewUserGiftActivity}.
 */
@Module(subcomponents = ActivityBindingModule_MNewUserGiftActivity.NewUserGiftActivitySubcomponent.class)
public abstract class ActivityBindingModule_MNewUserGiftActivity {
    private ActivityBindingModule_MNewUserGiftActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(NewUserGiftActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            NewUserGiftActivitySubcomponent.Builder builder);

    /**
     * Since no modules are declared, this subcomponent adds no bindings. Everything
     * NewUserGiftActivity injects comes from the parent graph, and scoped bindings still live once
     * per subcomponent.
     */
    @ActivityScoped
    @Subcomponent
    public interface NewUserGiftActivitySubcomponent extends AndroidInjector<NewUserGiftActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewUserGiftActivity> {
        }
    }
}
