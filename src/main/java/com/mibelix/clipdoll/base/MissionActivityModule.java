/*
 * Registers MissionActivity with Dagger Android. The map entry keyed by its class points to its
 * subcomponent builder, which creates a subcomponent, seeds the activity and injects its members.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Home.MissionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MissionActivityModule.MissionActivitySubcomponent.class)
public abstract class MissionActivityModule {

    private MissionActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(MissionActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindMissionActivityInjector(MissionActivitySubcomponent.Builder builder);


    /**
     * Having no modules, this subcomponent supplies only the activity instance and whatever its
     * parent exposes.
     */
    @ActivityScope
    @Subcomponent
    public interface MissionActivitySubcomponent extends AndroidInjector<MissionActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MissionActivity> {
        }
    }
}
