/*
 * Registers a subcomponent builder under HelpBackInfoActivity's class so that dagger.android can
 * inject that activity.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Setting.HelpBackInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link HelpBackInfoActivity}.
 */
@Module(subcomponents = ActivityBindingModule_MHelpBackInfoActivity.HelpBackInfoActivitySubcomponent.class)
public abstract class ActivityBindingModule_MHelpBackInfoActivity {
    private ActivityBindingModule_MHelpBackInfoActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(HelpBackInfoActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            HelpBackInfoActivitySubcomponent.Builder builder);

    /**
     * A binding with the same scope annotation is created once per subcomponent. Because a new
     * subcomponent is built for each injection, two HelpBackInfoActivity instances never share
     * such a binding.
     */
    @ActivityScoped
    @Subcomponent
    public interface HelpBackInfoActivitySubcomponent extends AndroidInjector<HelpBackInfoActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HelpBackInfoActivity> {
        }
    }
}
