/*
 * Builds a RechargeDialogFragment through HomeFragmentModule.provideRechargeDialogFragment() on
 * every provide() call and fails with NullPointerException on a null result; get() only forwards
 * there. create() returns one stateless shared instance rather than a new factory.
 */
package com.mibelix.clipdoll.MVP.Home.module;

import com.mibelix.clipdoll.fragment.RechargeDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideRechargeDialogFragmentFactory implements Factory {
    private static final HomeFragmentModule_ProvideRechargeDialogFragmentFactory INSTANCE =
            new HomeFragmentModule_ProvideRechargeDialogFragmentFactory();

    @Override
    public Object get() {
        return provide();
    }

    public RechargeDialogFragment provide() {
        return Preconditions.checkNotNull(HomeFragmentModule.provideRechargeDialogFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RechargeDialogFragment> create() {
        return INSTANCE;
    }
}
