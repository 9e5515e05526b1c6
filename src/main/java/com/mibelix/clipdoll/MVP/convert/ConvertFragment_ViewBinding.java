/*
 * Binds ConvertFragment's two RecyclerView fields, convertRv and convertType, from a root view the
 * caller passes in, and nulls them on unbind. A second unbind throws IllegalStateException because
 * the stored target is already null.
 */
package com.mibelix.clipdoll.MVP.convert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibelix.clipdoll.R;

public class ConvertFragment_ViewBinding implements Unbinder {
  private ConvertFragment target;

  @UiThread
  public ConvertFragment_ViewBinding(ConvertFragment target, View source) {
    this.target = target;

    // Both ids must exist under the root and be RecyclerViews, or binding throws.
    target.convertRv = Utils.findRequiredViewAsType(source, R.id.convertRv, "field 'convertRv'", RecyclerView.class);
    target.convertType = Utils.findRequiredViewAsType(source, R.id.convertType, "field 'convertType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvertFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convertRv = null;
    target.convertType = null;
  }
}
