/*
 * Injects the two fragment-injector providers into a ConvertActivity by handing them to the
 * DaggerAppCompatActivity members injector. Callers build it once through create or the
 * constructor and then call injectMembers on each activity instance. The two providers are fixed
 * at construction and shared by every injection this object performs. The constructor's null
 * checks are plain asserts, so they only run when assertions are enabled.
 */
package com.mibelix.clipdoll.MVP.convert;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConvertActivityMembersInjector implements MembersInjector<ConvertActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

    public ConvertActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert frameworkFragmentInjector != null;
        this.frameworkFragmentInjector = frameworkFragmentInjector;
    }

    public static MembersInjector<ConvertActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {
        // The factory does nothing beyond the constructor.
        return new ConvertActivityMembersInjector(fragmentInjector, frameworkFragmentInjector);
    }

    @Override
    public void injectMembers(ConvertActivity instance) {
        // A null activity fails fast here, before either provider reaches the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The Provider objects themselves are passed on, not values from them; this class never
        // calls get().
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector);
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector);
    }
}
