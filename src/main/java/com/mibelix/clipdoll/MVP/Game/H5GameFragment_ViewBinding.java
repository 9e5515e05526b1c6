/*
 * Finds h5Rv and gameX by id in the given view and stores them on H5GameFragment. unbind clears
 * both fields and the target, so a second unbind throws IllegalStateException.
 */
package com.mibelix.clipdoll.MVP.Game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibelix.clipdoll.R;

public class H5GameFragment_ViewBinding implements Unbinder {
  private H5GameFragment target;

  @UiThread
  public H5GameFragment_ViewBinding(H5GameFragment target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, throws at once with the quoted field name in the
    // message.
    target.h5Rv = Utils.findRequiredViewAsType(source, R.id.h5Rv, "field 'h5Rv'", RecyclerView.class);
    target.gameX = Utils.findRequiredViewAsType(source, R.id.game_x, "field 'gameX'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5GameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.h5Rv = null;
    target.gameX = null;
  }
}
