/*
 * Dagger module for the game screen. It provides three dialog fragments, each built by its own
 * static newInstance(). It also asks for a fragment-scoped injector for RecentlyRecordFragment.
 * Because the provider methods are static, Dagger can call them without creating a module
 * instance.
 */
package com.mibelix.clipdoll.MVP.Home.module;

import com.mibelix.clipdoll.base.ActivityScoped;
import com.mibelix.clipdoll.base.FragmentScoped;
import com.mibelix.clipdoll.fragment.RechargeDialogFragment;
import com.mibelix.clipdoll.fragment.LuckyCatchDialogFragment;
import com.mibelix.clipdoll.fragment.NonCatchDialogFragment;
import com.mibelix.clipdoll.fragment.RecentlyRecordFragment;

import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class GameModule {
    @ActivityScoped
    @Provides
    public static RechargeDialogFragment providesGoRechargeFragment() {
        return RechargeDialogFragment.newInstance();
    }

    @ActivityScoped
    @Provides
    public static NonCatchDialogFragment providesNonCatchFragment() {
        return NonCatchDialogFragment.newInstance();
    }

    @ActivityScoped
    @Provides
    public static LuckyCatchDialogFragment providesLuckyCatchFragment() {
        return LuckyCatchDialogFragment.newInstance();
    }

    /**
     * This asks Dagger for a subcomponent that injects RecentlyRecordFragment. That subcomponent
     * is declared in GameModule_MRecentlyRecordFragment, and this method is not meant to be
     * called.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract RecentlyRecordFragment mRecentlyRecordFragment();


}
