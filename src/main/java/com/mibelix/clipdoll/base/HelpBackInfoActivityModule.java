/*
 * Provides the Dagger Android wiring for HelpBackInfoActivity: a subcomponent dedicated to it,
 * plus a map binding that files the subcomponent's builder under the activity's class as its
 * injector factory.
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

@Module(subcomponents = HelpBackInfoActivityModule.HelpBackInfoActivitySubcomponent.class)
public abstract class HelpBackInfoActivityModule {

    private HelpBackInfoActivityModule() {
    }

    /**
     * Lookup uses the instance's exact runtime class, so a subclass of HelpBackInfoActivity would
     * find no entry under this key.
     */
    @Binds
    @IntoMap
    @ActivityKey(HelpBackInfoActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindHelpBackInfoActivityInjector(HelpBackInfoActivitySubcomponent.Builder builder);


    @ActivityScope
    @Subcomponent
    public interface HelpBackInfoActivitySubcomponent extends AndroidInjector<HelpBackInfoActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HelpBackInfoActivity> {
        }
    }
}
