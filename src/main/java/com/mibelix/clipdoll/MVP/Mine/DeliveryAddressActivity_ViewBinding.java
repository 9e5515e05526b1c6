/*
 * Assigns DeliveryAddressActivity's address list and refresh layout, and makes a click on the
 * add-address view call onViewClicked. The clicked view is kept in addNewAddressView so that
 * unbind can detach its listener. unbind nulls both fields, then removes the listener.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibelix.clipdoll.R;

/**
 * Binds the address list, its refresh layout and the add button's click handler.
 */
public class DeliveryAddressActivity_ViewBinding implements Unbinder {
  private DeliveryAddressActivity target;

  private View addNewAddressView;

  @UiThread
  public DeliveryAddressActivity_ViewBinding(DeliveryAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryAddressActivity_ViewBinding(final DeliveryAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mDeliverAddressRv = Utils.findRequiredViewAsType(source, R.id.deliver_address_rv, "field 'mDeliverAddressRv'", RecyclerView.class);
    target.mDeliveryAddressSwipe = Utils.findRequiredViewAsType(source, R.id.delivery_address_swipe, "field 'mDeliveryAddressSwipe'", SwipeRefreshLayout.class);
    // findRequiredView only checks that the view exists; the string names the handler for the
    // error message when it does not.
    view = Utils.findRequiredView(source, R.id.add_new_address, "method 'onViewClicked'");
    addNewAddressView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has run the
    // reset posted by the previous one, so a double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeliverAddressRv = null;
    target.mDeliveryAddressSwipe = null;

    addNewAddressView.setOnClickListener(null);
    addNewAddressView = null;
  }
}
