/*
 * Gives Dagger LuckyCatchDialogFragment instances by calling
 * GameModule.providesLuckyCatchFragment() on every get(). A null result fails at once with a
 * NullPointerException.
 */
package com.mibelix.clipdoll.MVP.Home.module;

import com.mibelix.clipdoll.fragment.LuckyCatchDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameModule_ProvidesLuckyCatchFragmentFactory implements Factory<LuckyCatchDialogFragment> {
  @Override
  public LuckyCatchDialogFragment get() {
    return Preconditions.checkNotNull(
        GameModule.providesLuckyCatchFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create() returns one shared stateless instance. This class does no caching, so scoping is left
   * to the component.
   */
  public static Factory<LuckyCatchDialogFragment> create() {
    return INSTANCE;
  }

  private static final GameModule_ProvidesLuckyCatchFragmentFactory INSTANCE =
      new GameModule_ProvidesLuckyCatchFragmentFactory();
}
