/*
 * Finds each of the activity's views by id in a root view and stores it in the matching field, and
 * unbind sets those fields back to null. The one-argument constructor uses the window's decor view
 * as root, so the activity's layout must already be set. findRequiredViewAsType fails when an id
 * is missing or the view has another type, naming the quoted field in its message. unbind may run
 * only once; a second call throws IllegalStateException because target has already been cleared.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibelix.clipdoll.R;

public class MyMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are cleared.
   */
  private MyMoneyActivity target;

  @UiThread
  public MyMoneyActivity_ViewBinding(MyMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMoneyActivity_ViewBinding(MyMoneyActivity target, View source) {
    this.target = target;

    target.mMyMoneyRv = Utils.findRequiredViewAsType(source, R.id.my_money_rv, "field 'mMyMoneyRv'", RecyclerView.class);
    target.mBalanceTv = Utils.findRequiredViewAsType(source, R.id.my_money_balance, "field 'mBalanceTv'", TextView.class);
    target.vipCardLine = Utils.findRequiredViewAsType(source, R.id.vipCardLine, "field 'vipCardLine'", TextView.class);
    target.week = Utils.findRequiredViewAsType(source, R.id.week, "field 'week'", ImageView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", ImageView.class);
    target.vipRechargeLayout = Utils.findRequiredViewAsType(source, R.id.vipRechargeLayout, "field 'vipRechargeLayout'", LinearLayout.class);
    target.commonRechargeLayout = Utils.findRequiredViewAsType(source, R.id.commonRechargeLayout, "field 'commonRechargeLayout'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", ImageView.class);
    target.timeRecharge = Utils.findRequiredViewAsType(source, R.id.time_recharge, "field 'timeRecharge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above instead of
    // running again.
    this.target = null;

    target.mMyMoneyRv = null;
    target.mBalanceTv = null;
    target.vipCardLine = null;
    target.week = null;
    target.month = null;
    target.vipRechargeLayout = null;
    target.commonRechargeLayout = null;
    target.time = null;
    target.timeRecharge = null;
  }
}
