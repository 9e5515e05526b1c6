/*
 * Makes SelectTaskActivity injectable through the activity-keyed factory map. The map entry is the
 * builder of an @ActivityScope subcomponent that installs no modules. Each injection seeds a new
 * subcomponent with the activity and builds it.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Temporary.SelectTaskActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SelectTaskActivityModule.SelectTaskActivitySubcomponent.class)
public abstract class SelectTaskActivityModule {

    private SelectTaskActivityModule() {
    }

    @Subcomponent
    @ActivityScope
    public interface SelectTaskActivitySubcomponent extends AndroidInjector<SelectTaskActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SelectTaskActivity> {
        }
    }

    @Binds
    @IntoMap
    @ActivityKey(SelectTaskActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(SelectTaskActivitySubcomponent.Builder builder);
}
