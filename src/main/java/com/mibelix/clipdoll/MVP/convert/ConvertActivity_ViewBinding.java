/*
 * Binds ConvertActivity's six view fields to their layout ids and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * root it is given. findRequiredViewAsType throws if an id is missing or the view has the wrong
 * type.
 */
package com.mibelix.clipdoll.MVP.convert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibelix.clipdoll.R;

public class ConvertActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private ConvertActivity target;

  @UiThread
  public ConvertActivity_ViewBinding(ConvertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvertActivity_ViewBinding(ConvertActivity target, View source) {
    this.target = target;

    target.convertRv = Utils.findRequiredViewAsType(source, R.id.convert_Rv, "field 'convertRv'", RecyclerView.class);
    target.myDollRv = Utils.findRequiredViewAsType(source, R.id.myDollRv, "field 'myDollRv'", RecyclerView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    target.convertConfirm = Utils.findRequiredViewAsType(source, R.id.convert_confirm, "field 'convertConfirm'", TextView.class);
    target.convertNum = Utils.findRequiredViewAsType(source, R.id.convertNum, "field 'convertNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvertActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops holding the activity.
    this.target = null;

    target.convertRv = null;
    target.myDollRv = null;
    target.left = null;
    target.right = null;
    target.convertConfirm = null;
    target.convertNum = null;
  }
}
