/*
 * Lets dagger.android inject PersonalNameActivity by mapping its class to the builder of a child
 * subcomponent that has no modules of its own.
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

/**
 * Registers the injector subcomponent for {@link PersonalNameActivity}.
 */
@Module(subcomponents = ActivityBindingModule_MPersonalNameActivity.PersonalNameActivitySubcomponent.class)
public abstract class ActivityBindingModule_MPersonalNameActivity {
    private ActivityBindingModule_MPersonalNameActivity() {
    }

    /**
     * The builder is bound as AndroidInjector.Factory, which AndroidInjector.Builder implements.
     * On create it receives the activity instance, builds the subcomponent, and then injects the
     * activity.
     */
    @Binds
    @IntoMap
    @ActivityKey(PersonalNameActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            PersonalNameActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent
    public interface PersonalNameActivitySubcomponent extends AndroidInjector<PersonalNameActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PersonalNameActivity> {
        }
    }
}
