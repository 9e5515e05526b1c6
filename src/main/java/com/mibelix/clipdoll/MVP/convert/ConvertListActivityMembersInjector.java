package com.mibelix.clipdoll.MVP.convert;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConvertListActivityMembersInjector implements MembersInjector<ConvertListActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

    public ConvertListActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {
        assert fragmentInjector != null;
        this.fragmentInjector = fragmentInjector;
        assert frameworkFragmentInjector != null;
        this.frameworkFragmentInjector = frameworkFragmentInjector;
    }

    public static MembersInjector<ConvertListActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector) {
        // The static factory returns a new instance on each call; no instance is cached.
        return new ConvertListActivityMembersInjector(fragmentInjector, frameworkFragmentInjector);
    }

    @Override
    public void injectMembers(ConvertListActivity instance) {
        // A null activity throws NullPointerException, so neither injector field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The support-library fragment injector goes in first and the framework one second. Each
        // is handed over as a Provider, not resolved here.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector);
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector);
    }
}
