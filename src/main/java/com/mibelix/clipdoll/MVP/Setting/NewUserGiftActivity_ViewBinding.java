/*
 * Connects NewUserGiftActivity's giftRv and receive fields to their views and clears them again.
 * The one-argument constructor searches the window's decor view, and the two-argument form accepts
 * any root. findRequiredViewAsType fails when an id is missing or of the wrong type. unbind nulls
 * both fields and may run only once.
 */
package com.mibelix.clipdoll.MVP.Setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibelix.clipdoll.R;

public class NewUserGiftActivity_ViewBinding implements Unbinder {
  private NewUserGiftActivity target;

  @UiThread
  public NewUserGiftActivity_ViewBinding(NewUserGiftActivity target) {
    // The decor view is the root of the whole window, so both ids are looked up in the activity's
    // full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewUserGiftActivity_ViewBinding(NewUserGiftActivity target, View source) {
    this.target = target;

    target.giftRv = Utils.findRequiredViewAsType(source, R.id.giftRv, "field 'giftRv'", RecyclerView.class);
    target.receive = Utils.findRequiredViewAsType(source, R.id.receive, "field 'receive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserGiftActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.giftRv = null;
    target.receive = null;
  }
}
