/*
 * Supplies LuckyCatchDialogFragment by calling the module's static provide method and rejects a
 * null result with NullPointerException. The factory holds no state, so a single shared instance
 * serves every create() call, and get() just forwards to provide().
 */
package com.mibelix.clipdoll.MVP.Home.module;

import com.mibelix.clipdoll.fragment.LuckyCatchDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideLuckyCatchDialogFragmentFactory implements Factory {
    private static final HomeFragmentModule_ProvideLuckyCatchDialogFragmentFactory INSTANCE =
            new HomeFragmentModule_ProvideLuckyCatchDialogFragmentFactory();

    @Override
    public Object get() {
        return provide();
    }

    public LuckyCatchDialogFragment provide() {
        return Preconditions.checkNotNull(HomeFragmentModule.provideLuckyCatchDialogFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LuckyCatchDialogFragment> create() {
        return INSTANCE;
    }
}
