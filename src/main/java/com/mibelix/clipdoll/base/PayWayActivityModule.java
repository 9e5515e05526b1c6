/*
 * Makes PayWayActivity injectable. A scoped subcomponent is declared for it, and its builder is
 * stored in the factory map keyed by PayWayActivity.class. That lets the dispatching injector
 * create one subcomponent per injected instance.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Mine.PayWayActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PayWayActivityModule.PayWayActivitySubcomponent.class)
public abstract class PayWayActivityModule {

    private PayWayActivityModule() {
    }

    @Subcomponent
    @ActivityScope
    public interface PayWayActivitySubcomponent extends AndroidInjector<PayWayActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PayWayActivity> {
        }
    }

    @Binds
    @IntoMap
    @ActivityKey(PayWayActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindInjectorFactory(PayWayActivitySubcomponent.Builder builder);
}
