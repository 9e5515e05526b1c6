/*
 * Wires MyDollFragment's view fields to views inside a given layout root and undoes that on
 * unbind. The constructor looks up each view by id, checking that it exists and has the expected
 * type. It also attaches a click handler to the order button that calls the fragment's
 * onViewClicked. unbind() may run only once, and afterwards the fragment holds no references to
 * these views.
 */
package com.mibelix.clipdoll.MVP.Home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibelix.clipdoll.R;

public class MyDollFragment_ViewBinding implements Unbinder {
  private MyDollFragment target;

  /**
   * Kept apart from the fragment's typed field so unbind() can still detach the listener after
   * that field has been nulled.
   */
  private View orderButtonView;

  @UiThread
  public MyDollFragment_ViewBinding(final MyDollFragment target, View source) {
    this.target = target;

    target.mMyDollRv = Utils.findRequiredViewAsType(source, R.id.my_doll_rv, "field 'mMyDollRv'", RecyclerView.class);
    target.mRball = Utils.findRequiredViewAsType(source, R.id.Rb_all, "field 'mRball'", RadioButton.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_doll_swipe, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // The order button is looked up once as a plain View and then cast, so the same reference
    // serves the field, the listener and unbinding.
    View view = Utils.findRequiredView(source, R.id.my_doll_order_btn, "field 'mOrderButton' and method 'onViewClicked'");
    target.mOrderButton = Utils.castView(view, R.id.my_doll_order_btn, "field 'mOrderButton'", Button.class);
    orderButtonView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.dollStateTb = Utils.findRequiredViewAsType(source, R.id.dollStateTb, "field 'dollStateTb'", TabLayout.class);
    target.LlSend = Utils.findRequiredViewAsType(source, R.id.Ll_send, "field 'LlSend'", LinearLayout.class);
    target.tvAddFunction = Utils.findRequiredViewAsType(source, R.id.tvAddFunction, "field 'tvAddFunction'", TextView.class);
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.Tv_all, "field 'mTvAll'", TextView.class);
    target.userLevelTips = Utils.findRequiredViewAsType(source, R.id.userLevelTips, "field 'userLevelTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDollFragment target = this.target;
    // Clearing target first makes a second unbind() throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyDollRv = null;
    target.mRball = null;
    target.mRefreshLayout = null;
    target.mOrderButton = null;
    target.dollStateTb = null;
    target.LlSend = null;
    target.tvAddFunction = null;
    target.mTvAll = null;
    target.userLevelTips = null;

    orderButtonView.setOnClickListener(null);
    orderButtonView = null;
  }
}
