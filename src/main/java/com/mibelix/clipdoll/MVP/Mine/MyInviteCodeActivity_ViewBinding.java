/*
 * Connects MyInviteCodeActivity's five view fields to views in a layout and clears them again. The
 * one-argument constructor searches the activity's decor view. findRequiredViewAsType looks up
 * each id and casts the view to the field's type. unbind nulls the stored target before clearing
 * the fields, so a second call throws IllegalStateException.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibelix.clipdoll.R;

public class MyInviteCodeActivity_ViewBinding implements Unbinder {
  private MyInviteCodeActivity target;

  @UiThread
  public MyInviteCodeActivity_ViewBinding(MyInviteCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInviteCodeActivity_ViewBinding(MyInviteCodeActivity target, View source) {
    this.target = target;

    target.myInviteCode = Utils.findRequiredViewAsType(source, R.id.my_invite_code, "field 'myInviteCode'", TextView.class);
    target.qqFriend = Utils.findRequiredViewAsType(source, R.id.qq_friend, "field 'qqFriend'", ImageView.class);
    target.qqSpace = Utils.findRequiredViewAsType(source, R.id.qq_space, "field 'qqSpace'", ImageView.class);
    target.wxFriend = Utils.findRequiredViewAsType(source, R.id.wx_friend, "field 'wxFriend'", ImageView.class);
    target.wxSpace = Utils.findRequiredViewAsType(source, R.id.wx_space, "field 'wxSpace'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInviteCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myInviteCode = null;
    target.qqFriend = null;
    target.qqSpace = null;
    target.wxFriend = null;
    target.wxSpace = null;
  }
}
