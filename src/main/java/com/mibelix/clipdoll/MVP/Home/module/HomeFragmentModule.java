/*
 * Declares Dagger bindings for RecentlyRecordFragment and three dialog fragments. One contributed
 * injector serves RecentlyRecordFragment, and three provider methods build the recharge, non-catch
 * and lucky-catch dialog fragments through their newInstance() factories.
 */
package com.mibelix.clipdoll.MVP.Home.module;

import com.mibelix.clipdoll.base.ActivityScope;
import com.mibelix.clipdoll.base.FragmentScoped;
import com.mibelix.clipdoll.fragment.LuckyCatchDialogFragment;
import com.mibelix.clipdoll.fragment.NonCatchDialogFragment;
import com.mibelix.clipdoll.fragment.RechargeDialogFragment;
import com.mibelix.clipdoll.fragment.RecentlyRecordFragment;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class HomeFragmentModule {

    /**
     * The fragment gets its own subcomponent under FragmentScoped, kept separate from the
     * activity's ActivityScope.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract RecentlyRecordFragment contributeRecentlyRecordFragment();
    /**
     * ActivityScope makes the component holding this binding cache the first dialog it builds and
     * hand that same instance to every later request within the component.
     */
    @ActivityScope
    @Provides
    public static RechargeDialogFragment provideRechargeDialogFragment() {
        return RechargeDialogFragment.newInstance();
    }

    @ActivityScope
    @Provides
    public static NonCatchDialogFragment provideNonCatchDialogFragment() {
        return NonCatchDialogFragment.newInstance();
    }

    @ActivityScope
    @Provides
    public static LuckyCatchDialogFragment provideLuckyCatchDialogFragment() {
        return LuckyCatchDialogFragment.newInstance();
    }
}
