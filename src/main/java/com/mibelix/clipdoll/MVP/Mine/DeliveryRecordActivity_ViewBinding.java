/*
 * Connects DeliveryRecordActivity's three view fields to views found by id, either under the
 * activity's decor view or under a given root, and clears them again on unbind. A binding instance
 * can be unbound once; a second call throws.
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

public class DeliveryRecordActivity_ViewBinding implements Unbinder {
  private DeliveryRecordActivity target;

  @UiThread
  public DeliveryRecordActivity_ViewBinding(DeliveryRecordActivity target) {
    // Uses the whole window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryRecordActivity_ViewBinding(DeliveryRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has another type.
    target.mGameRecordRv = Utils.findRequiredViewAsType(source, R.id.game_record_rv, "field 'mGameRecordRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.game_record_swipe, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mTvAccout = Utils.findRequiredViewAsType(source, R.id.Tv_accout, "field 'mTvAccout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a repeated unbind hits the null check above.
    this.target = null;

    target.mGameRecordRv = null;
    target.mRefreshLayout = null;
    target.mTvAccout = null;
  }
}
