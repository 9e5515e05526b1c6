/*
 * Supplies NonCatchDialogFragment from HomeFragmentModule's static provide method. get() forwards
 * to provide(), which throws NullPointerException if that method returns null. The factory holds
 * no state, so it exists once, and create() always returns that instance.
 */
package com.mibelix.clipdoll.MVP.Home.module;

import com.mibelix.clipdoll.fragment.NonCatchDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideNonCatchDialogFragmentFactory implements Factory {
    private static final HomeFragmentModule_ProvideNonCatchDialogFragmentFactory INSTANCE =
            new HomeFragmentModule_ProvideNonCatchDialogFragmentFactory();

    @Override
    public Object get() {
        return provide();
    }

    public NonCatchDialogFragment provide() {
        return Preconditions.checkNotNull(HomeFragmentModule.provideNonCatchDialogFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NonCatchDialogFragment> create() {
        return INSTANCE;
    }
}
