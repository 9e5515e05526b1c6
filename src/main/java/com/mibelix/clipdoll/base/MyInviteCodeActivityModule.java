/*
 * Declares an @ActivityScope subcomponent able to inject MyInviteCodeActivity and puts that
 * subcomponent's builder into the injector-factory map under the activity's class. The dispatching
 * injector takes the builder from that map, seeds it with the activity instance and builds the
 * subcomponent to inject it.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Mine.MyInviteCodeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyInviteCodeActivityModule.MyInviteCodeActivitySubcomponent.class)
public abstract class MyInviteCodeActivityModule {

    private MyInviteCodeActivityModule() {
    }

    @Subcomponent
    @ActivityScope
    public interface MyInviteCodeActivitySubcomponent extends AndroidInjector<MyInviteCodeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyInviteCodeActivity> {
        }
    }

    /**
     * The builder is an AndroidInjector.Factory, which is why it can stand as the map value.
     */
    @Binds
    @IntoMap
    @ActivityKey(MyInviteCodeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(MyInviteCodeActivitySubcomponent.Builder builder);
}
