/*
 * Supplies the injector for CardDetailActivity: the class-keyed map entry points to the builder of
 * a subcomponent that installs no modules, so only parent bindings and the activity itself can be
 * injected.
 */
package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Setting.CardDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CardDetailActivityModule.CardDetailActivitySubcomponent.class)
public abstract class CardDetailActivityModule {

    private CardDetailActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(CardDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindCardDetailActivityInjector(CardDetailActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface CardDetailActivitySubcomponent extends AndroidInjector<CardDetailActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CardDetailActivity> {
        }
    }
}
