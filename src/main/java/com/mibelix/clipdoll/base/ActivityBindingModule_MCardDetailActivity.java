/*
 * Registers CardDetailActivity for dagger-android injection through a subcomponent builder stored
 * in the activity factory map.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Setting.CardDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_MCardDetailActivity.CardDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_MCardDetailActivity {

    private ActivityBindingModule_MCardDetailActivity() {}

    /**
     * The method needs no body, because Dagger hands out the generated builder itself as the
     * factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(CardDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CardDetailActivitySubcomponent.Builder builder);

    /**
     * Scoped per activity instance, and it declares no modules of its own.
     */
    @ActivityScoped
    @Subcomponent
    public interface CardDetailActivitySubcomponent extends AndroidInjector<CardDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CardDetailActivity> {}
    }

}
