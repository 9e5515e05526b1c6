/*
 * Gives PersonalDataActivity its own @ActivityScope subcomponent and binds that subcomponent's
 * builder into the activity-keyed factory map. On injection the builder is seeded with the
 * activity and built, and the ExtraSubPresenterModule bindings become available to it.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Mine.PersonalDataActivity;
import com.mibelix.clipdoll.MVP.Mine.module.ExtraSubPresenterModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PersonalDataActivityModule.PersonalDataActivitySubcomponent.class)
public abstract class PersonalDataActivityModule {

    private PersonalDataActivityModule() {
    }

    /**
     * Only this subcomponent installs ExtraSubPresenterModule, so its scoped objects are recreated
     * for every injected PersonalDataActivity.
     */
    @Subcomponent(modules = ExtraSubPresenterModule.class)
    @ActivityScope
    public interface PersonalDataActivitySubcomponent extends AndroidInjector<PersonalDataActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PersonalDataActivity> {
        }
    }

    @Binds
    @IntoMap
    @ActivityKey(PersonalDataActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(PersonalDataActivitySubcomponent.Builder builder);
}
