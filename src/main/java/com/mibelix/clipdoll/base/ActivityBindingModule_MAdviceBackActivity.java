/*
 * Declares how dagger-android injects AdviceBackActivity: its class is the key, and the value is a
 * builder that creates a subcomponent for each activity.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Setting.AdviceBackActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_MAdviceBackActivity.AdviceBackActivitySubcomponent.class)
public abstract class ActivityBindingModule_MAdviceBackActivity {

    /**
     * Dagger reads only the abstract declarations, so the class is never instantiated.
     */
    private ActivityBindingModule_MAdviceBackActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(AdviceBackActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AdviceBackActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent
    public interface AdviceBackActivitySubcomponent extends AndroidInjector<AdviceBackActivity> {
        /**
         * The builder is seeded with the activity instance before build, which makes the activity
         * itself injectable inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AdviceBackActivity> {}
    }

}
