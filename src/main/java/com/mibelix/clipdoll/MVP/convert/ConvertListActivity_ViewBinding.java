/*
 * Binds the RecyclerView with id convertRv in a ConvertListActivity's view tree to the activity's
 * convertRv field, and clears that field again on unbind.
 */
package com.mibelix.clipdoll.MVP.convert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibelix.clipdoll.R;

public class ConvertListActivity_ViewBinding implements Unbinder {
  private ConvertListActivity target;

  @UiThread
  public ConvertListActivity_ViewBinding(ConvertListActivity target) {
    // The search root is the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvertListActivity_ViewBinding(ConvertListActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if no view with this id exists under source.
    target.convertRv = Utils.findRequiredViewAsType(source, R.id.convertRv, "field 'convertRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvertListActivity target = this.target;
    // Unbinding works once; target is nulled below, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convertRv = null;
  }
}
