/*
 * Declares PersonalAddressActivity's @ActivityScope subcomponent and registers its builder as the
 * injector factory for that activity class. Injecting the activity builds a new subcomponent
 * seeded with it, so bindings from ExtraPresenterModule can use the activity instance.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Mine.PersonalAddressActivity;
import com.mibelix.clipdoll.MVP.Mine.module.ExtraPresenterModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PersonalAddressActivityModule.PersonalAddressActivitySubcomponent.class)
public abstract class PersonalAddressActivityModule {

    private PersonalAddressActivityModule() {
    }

    /**
     * ExtraPresenterModule is installed in this subcomponent, matching the entry that
     * ActivityBindingModule declares for the same activity.
     */
    @Subcomponent(modules = ExtraPresenterModule.class)
    @ActivityScope
    public interface PersonalAddressActivitySubcomponent extends AndroidInjector<PersonalAddressActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PersonalAddressActivity> {
        }
    }

    @Binds
    @IntoMap
    @ActivityKey(PersonalAddressActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(PersonalAddressActivitySubcomponent.Builder builder);
}
