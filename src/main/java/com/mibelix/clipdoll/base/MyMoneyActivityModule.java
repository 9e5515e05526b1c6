/*
 * Wires MyMoneyActivity into Dagger Android. Its builder is contributed to the class-keyed
 * injector factory map, and its subcomponent installs UserInfoPresenterModule, so that module's
 * bindings are resolved per activity instance.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Mine.MyMoneyActivity;
import com.mibelix.clipdoll.MVP.Mine.module.UserInfoPresenterModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MyMoneyActivityModule.MyMoneyActivitySubcomponent.class)
public abstract class MyMoneyActivityModule {

    private MyMoneyActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(MyMoneyActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindMyMoneyActivityInjector(MyMoneyActivitySubcomponent.Builder builder);


    /**
     * The installed module shares this subcomponent's lifetime, so any activity-scoped binding it
     * declares is rebuilt for each new MyMoneyActivity.
     */
    @ActivityScope
    @Subcomponent(modules = {UserInfoPresenterModule.class})
    public interface MyMoneyActivitySubcomponent extends AndroidInjector<MyMoneyActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyMoneyActivity> {
        }
    }
}
