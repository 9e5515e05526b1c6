/*
 * Assigns BillActivity's refresh layout, bill list and balance text by id, and unbind sets those
 * three fields back to null.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibelix.clipdoll.R;

/**
 * Binds the bill list, its refresh layout and the balance text by id.
 */
public class BillActivity_ViewBinding implements Unbinder {
  private BillActivity target;

  @UiThread
  public BillActivity_ViewBinding(BillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillActivity_ViewBinding(BillActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in its message; the refresh layout and the list use the game_record ids.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.game_record_swipe, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mGameRecordRv = Utils.findRequiredViewAsType(source, R.id.game_record_rv, "field 'mGameRecordRv'", RecyclerView.class);
    target.mTvAccout = Utils.findRequiredViewAsType(source, R.id.Tv_accout, "field 'mTvAccout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mGameRecordRv = null;
    target.mTvAccout = null;
  }
}
