/*
 * Lets HelpActivity receive injection through Dagger Android. Its subcomponent builder is bound
 * under HelpActivity's class key, and lookups by that class yield this factory.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Setting.HelpActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HelpActivityModule.HelpActivitySubcomponent.class)
public abstract class HelpActivityModule {

    private HelpActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(HelpActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindHelpActivityInjector(HelpActivitySubcomponent.Builder builder);


    /**
     * No modules are listed, so this graph holds only the seeded activity and bindings inherited
     * from the parent.
     */
    @ActivityScope
    @Subcomponent
    public interface HelpActivitySubcomponent extends AndroidInjector<HelpActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HelpActivity> {
        }
    }
}
