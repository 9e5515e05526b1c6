/*
 * Gives Dagger NonCatchDialogFragment instances by calling GameModule.providesNonCatchFragment()
 * on every get(). A null result fails at once with a NullPointerException.
 */
package com.mibelix.clipdoll.MVP.Home.module;

import com.mibelix.clipdoll.fragment.NonCatchDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameModule_ProvidesNonCatchFragmentFactory implements Factory<NonCatchDialogFragment> {
  @Override
  public NonCatchDialogFragment get() {
    return Preconditions.checkNotNull(
        GameModule.providesNonCatchFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create() returns one shared stateless instance. This class does no caching, so scoping is left
   * to the component.
   */
  public static Factory<NonCatchDialogFragment> create() {
    return INSTANCE;
  }

  private static final GameModule_ProvidesNonCatchFragmentFactory INSTANCE =
      new GameModule_ProvidesNonCatchFragmentFactory();
}
