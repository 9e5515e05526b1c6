/*
 * Lets dagger-android inject InputInviteActivity: a map entry keyed by the activity class points
 * to the builder of a subcomponent that performs the injection.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Mine.InputInviteActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_InputInviteActivity.InputInviteActivitySubcomponent.class)
public abstract class ActivityBindingModule_InputInviteActivity {

    private ActivityBindingModule_InputInviteActivity() {}

    /**
     * A second entry with the same activity key in any installed module fails compilation with a
     * duplicate map key.
     */
    @Binds
    @IntoMap
    @ActivityKey(InputInviteActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(InputInviteActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent
    public interface InputInviteActivitySubcomponent extends AndroidInjector<InputInviteActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InputInviteActivity> {}
    }

}
