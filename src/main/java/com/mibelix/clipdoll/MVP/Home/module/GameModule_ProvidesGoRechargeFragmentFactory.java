/*
 * Gives Dagger RechargeDialogFragment instances by calling GameModule.providesGoRechargeFragment()
 * on every get(). If that call returns null, get() fails at once with a NullPointerException.
 */
package com.mibelix.clipdoll.MVP.Home.module;

import com.mibelix.clipdoll.fragment.RechargeDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameModule_ProvidesGoRechargeFragmentFactory
    implements Factory<RechargeDialogFragment> {
  @Override
  public RechargeDialogFragment get() {
    return Preconditions.checkNotNull(
        GameModule.providesGoRechargeFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create() returns one shared stateless instance. This class does no caching, so any activity
   * scoping must be applied by the component.
   */
  public static Factory<RechargeDialogFragment> create() {
    return INSTANCE;
  }

  private static final GameModule_ProvidesGoRechargeFragmentFactory INSTANCE =
      new GameModule_ProvidesGoRechargeFragmentFactory();
}
