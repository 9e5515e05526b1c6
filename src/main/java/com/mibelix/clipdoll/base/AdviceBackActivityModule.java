package com.mibelix.clipdoll.base;

import android.app.Activity;

import com.mibelix.clipdoll.MVP.Setting.AdviceBackActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AdviceBackActivityModule.AdviceBackActivitySubcomponent.class)
public abstract class AdviceBackActivityModule {

    private AdviceBackActivityModule() {
    }

    @Binds
    @IntoMap
    @ActivityKey(AdviceBackActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAdviceBackActivityInjector(AdviceBackActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface AdviceBackActivitySubcomponent extends AndroidInjector<AdviceBackActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AdviceBackActivity> {
        }
    }
}
