/*
 * Registers PersonalDataActivity's injector with dagger.android by mapping the activity class to a
 * child subcomponent builder that installs PersonalDataModule.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Mine.PersonalDataActivity;
import com.mibelix.clipdoll.MVP.Mine.module.PersonalDataModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link PersonalDataActivity}.
 */
@Module(subcomponents = ActivityBindingModule_MPersonalDataActivity.PersonalDataActivitySubcomponent.class)
public abstract class ActivityBindingModule_MPersonalDataActivity {
    private ActivityBindingModule_MPersonalDataActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(PersonalDataActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            PersonalDataActivitySubcomponent.Builder builder);

    /**
     * PersonalDataModule is visible only within this subcomponent. A new subcomponent is created
     * for each injection, so a binding with the same scope annotation lives once per
     * PersonalDataActivity instance.
     */
    @ActivityScoped
    @Subcomponent(modules = PersonalDataModule.class)
    public interface PersonalDataActivitySubcomponent extends AndroidInjector<PersonalDataActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PersonalDataActivity> {
        }
    }
}
