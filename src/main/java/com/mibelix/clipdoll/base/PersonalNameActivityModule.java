/*
 * Registers an injector for PersonalNameActivity. The scoped subcomponent declared here installs
 * no modules, so it offers the parent graph's bindings plus the activity instance. Its builder is
 * stored in the factory map under PersonalNameActivity.class for the dispatching injector to find.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Mine.PersonalNameActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PersonalNameActivityModule.PersonalNameActivitySubcomponent.class)
public abstract class PersonalNameActivityModule {

    /**
     * Never instantiated; Dagger only reads the annotations.
     */
    private PersonalNameActivityModule() {
    }

    @Subcomponent
    @ActivityScope
    public interface PersonalNameActivitySubcomponent extends AndroidInjector<PersonalNameActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PersonalNameActivity> {
        }
    }

    @Binds
    @IntoMap
    @ActivityKey(PersonalNameActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(PersonalNameActivitySubcomponent.Builder builder);
}
