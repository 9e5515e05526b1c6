/*
 * Makes PersonalAddressActivity injectable through dagger.android by mapping its class to a child
 * subcomponent builder, and installs PersonalAddressModule there.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Mine.PersonalAddressActivity;
import com.mibelix.clipdoll.MVP.Mine.module.PersonalAddressModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link PersonalAddressActivity}.
 */
@Module(subcomponents = ActivityBindingModule_MPersonalAddressActivity.PersonalAddressActivitySubcomponent.class)
public abstract class ActivityBindingModule_MPersonalAddressActivity {
    private ActivityBindingModule_MPersonalAddressActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(PersonalAddressActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            PersonalAddressActivitySubcomponent.Builder builder);

    /**
     * PersonalAddressModule is installed only in this subcomponent, so its bindings stay private
     * to PersonalAddressActivity's graph. Anything that module requires and does not provide must
     * come from the parent component, or the build fails.
     */
    @ActivityScoped
    @Subcomponent(modules = PersonalAddressModule.class)
    public interface PersonalAddressActivitySubcomponent extends AndroidInjector<PersonalAddressActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PersonalAddressActivity> {
        }
    }
}
