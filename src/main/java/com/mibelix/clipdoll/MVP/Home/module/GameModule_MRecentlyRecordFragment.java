/*
 * Declares a fragment-scoped subcomponent that injects RecentlyRecordFragment. Its builder is
 * bound into the map of fragment injector factories, keyed by class, so a lookup by the fragment's
 * class finds the right factory.
 */
package com.mibelix.clipdoll.MVP.Home.module;

import android.support.v4.app.Fragment;

import com.mibelix.clipdoll.base.FragmentScoped;
import com.mibelix.clipdoll.fragment.RecentlyRecordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = GameModule_MRecentlyRecordFragment.RecentlyRecordFragmentSubcomponent.class)
public abstract class GameModule_MRecentlyRecordFragment {
  /**
   * The private constructor stops instantiation; only the abstract bindings are used.
   */
  private GameModule_MRecentlyRecordFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(RecentlyRecordFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      RecentlyRecordFragmentSubcomponent.Builder builder);

  @FragmentScoped
  @Subcomponent
  public interface RecentlyRecordFragmentSubcomponent
      extends AndroidInjector<RecentlyRecordFragment> {
    /**
     * The Builder takes the fragment as its seed instance and builds the subcomponent that injects
     * it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RecentlyRecordFragment> {}
  }
}
