package com.mibelix.clipdoll.MVP.Home.module;

import com.mibelix.clipdoll.fragment.GoRechargeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless and shared as one INSTANCE. Each get() calls newInstance again, and a null from the
 * module fails with NullPointerException.
 */
public final class GameModule_ProvidesGoRechargeFragmentFactory
    implements Factory<GoRechargeFragment> {
  @Override
  public GoRechargeFragment get() {
    return Preconditions.checkNotNull(
        GameModule.providesGoRechargeFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoRechargeFragment> create() {
    return INSTANCE;
  }

  private static final GameModule_ProvidesGoRechargeFragmentFactory INSTANCE =
      new GameModule_ProvidesGoRechargeFragmentFactory();
}
