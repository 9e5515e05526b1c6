/*
 * Connects GameRecordActivity's swipe layout, list and account text fields to views looked up by
 * id, and sets them back to null on unbind. Each binding can be released only once.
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

public class GameRecordActivity_ViewBinding implements Unbinder {
  private GameRecordActivity target;

  @UiThread
  public GameRecordActivity_ViewBinding(GameRecordActivity target) {
    // Searches from the window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameRecordActivity_ViewBinding(GameRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.game_record_swipe, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.game_record_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvAccout = Utils.findRequiredViewAsType(source, R.id.Tv_accout, "field 'mTvAccout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any second unbind throw at the check above.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvAccout = null;
  }
}
