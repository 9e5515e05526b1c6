/*
 * Connects UserLevelDescribeActivity's htmlTv and goRechargeBtn fields to their views and clears
 * them again. findRequiredViewAsType fails if an id is absent or the view has another type. unbind
 * nulls both fields, and a second call throws because target is already null.
 */
package com.mibelix.clipdoll.MVP.Setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibelix.clipdoll.R;

public class UserLevelDescribeActivity_ViewBinding implements Unbinder {
  private UserLevelDescribeActivity target;

  @UiThread
  public UserLevelDescribeActivity_ViewBinding(UserLevelDescribeActivity target) {
    // Uses the window's decor view as root, so both ids are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLevelDescribeActivity_ViewBinding(UserLevelDescribeActivity target, View source) {
    this.target = target;

    target.htmlTv = Utils.findRequiredViewAsType(source, R.id.htmlTv, "field 'htmlTv'", TextView.class);
    target.goRechargeBtn = Utils.findRequiredViewAsType(source, R.id.go_recharge_btn, "field 'goRechargeBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLevelDescribeActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws
    // IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.htmlTv = null;
    target.goRechargeBtn = null;
  }
}
