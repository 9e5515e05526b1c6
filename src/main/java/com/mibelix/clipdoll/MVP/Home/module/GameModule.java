package com.mibelix.clipdoll.MVP.Home.module;

import com.mibelix.clipdoll.base.ActivityScoped;
import com.mibelix.clipdoll.base.FragmentScoped;
import com.mibelix.clipdoll.fragment.GoRechargeFragment;
import com.mibelix.clipdoll.fragment.LuckyCatchFragment;
import com.mibelix.clipdoll.fragment.NonCatchFragment;
import com.mibelix.clipdoll.fragment.RecentlyRecordFragment;

import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class GameModule {
    @ActivityScoped
    @Provides
    public static GoRechargeFragment providesGoRechargeFragment() {
        return GoRechargeFragment.newInstance();
    }

    @ActivityScoped
    @Provides
    public static NonCatchFragment providesNonCatchFragment() {
        return NonCatchFragment.newInstance();
    }

    @ActivityScoped
    @Provides
    public static LuckyCatchFragment providesLuckyCatchFragment() {
        return LuckyCatchFragment.newInstance();
    }

    @FragmentScoped
    @ContributesAndroidInjector
    abstract RecentlyRecordFragment mRecentlyRecordFragment();


}
