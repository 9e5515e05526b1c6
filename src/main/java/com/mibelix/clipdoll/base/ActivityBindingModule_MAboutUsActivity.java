/*
 * Registers AboutUsActivity for dagger-android injection by adding its subcomponent builder to the
 * factory map, keyed by the activity class.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Setting.AboutUsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_MAboutUsActivity.AboutUsActivitySubcomponent.class)
public abstract class ActivityBindingModule_MAboutUsActivity {

    private ActivityBindingModule_MAboutUsActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(AboutUsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AboutUsActivitySubcomponent.Builder builder);

    /**
     * With no modules listed, this subcomponent sees only its parent's bindings plus the seeded
     * activity, and its scope makes same-scoped bindings single per injected activity.
     */
    @ActivityScoped
    @Subcomponent
    public interface AboutUsActivitySubcomponent extends AndroidInjector<AboutUsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AboutUsActivity> {}
    }

}
