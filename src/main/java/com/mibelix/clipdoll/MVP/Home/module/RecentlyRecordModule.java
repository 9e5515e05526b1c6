/*
 * Registers an injector for RecentlyRecordFragment: a FragmentScoped subcomponent whose builder is
 * placed in the fragment-injector map under the fragment's class.
 */
package com.mibelix.clipdoll.MVP.Home.module;

import android.support.v4.app.Fragment;

import com.mibelix.clipdoll.base.FragmentScoped;
import com.mibelix.clipdoll.fragment.RecentlyRecordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * 最近记录碎片模块
 */

@Module(subcomponents = RecentlyRecordModule.RecentlyRecordFragmentSubcomponent.class)
public abstract class RecentlyRecordModule {

    /**
     * With the class abstract and its constructor private, it is never instantiated; Dagger only
     * reads its declarations.
     */
    private RecentlyRecordModule(){}

    /**
     * The map key is RecentlyRecordFragment.class, so a dispatching injector given that fragment
     * finds this builder and creates its subcomponent.
     */
    @Binds
    @IntoMap
    @FragmentKey(RecentlyRecordFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
            bindAndroidInjectorFactory(RecentlyRecordFragmentSubcomponent.Builder builder);

    /**
     * Each injected RecentlyRecordFragment gets its own subcomponent scoped by FragmentScoped.
     */
    @FragmentScoped
    @Subcomponent
    public interface RecentlyRecordFragmentSubcomponent extends AndroidInjector<RecentlyRecordFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RecentlyRecordFragment> {}
    }

}
