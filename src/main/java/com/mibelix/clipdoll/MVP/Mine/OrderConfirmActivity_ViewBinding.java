/*
 * Assigns OrderConfirmActivity's item list, address texts and two address rows. Clicks on the
 * add-address row, the default-address row and the pay button go to onViewClicked, which receives
 * the clicked view. Each clickable view is kept in its own field so that unbind can detach its
 * listener after the activity's fields are set to null.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibelix.clipdoll.R;

/**
 * Binds the order screen's views and routes the pay button and both address rows to
 * onViewClicked.
 */
public class OrderConfirmActivity_ViewBinding implements Unbinder {
  private OrderConfirmActivity target;

  private View orderConfirmPayBtnView;
  private View addAddressRlView;
  private View orderConfirmDefaultAddressView;

  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_confirm_rv, "field 'mRecyclerView'", RecyclerView.class);
    // The add-address row is both a field and a click source, so one findRequiredView result is
    // cast with castView and also given the listener; the message string names both uses.
    view = Utils.findRequiredView(source, R.id.add_address_rl, "field 'mAddAddressRl' and method 'onViewClicked'");
    target.mAddAddressRl = Utils.castView(view, R.id.add_address_rl, "field 'mAddAddressRl'", RelativeLayout.class);
    addAddressRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the clicked view itself, the only argument onViewClicked gets to tell the three
        // click sources apart.
        target.onViewClicked(v);
      }
    });
    target.mOrderConfirmAddress = Utils.findRequiredViewAsType(source, R.id.order_confirm_address, "field 'mOrderConfirmAddress'", TextView.class);
    target.mOrderConfirmPhone = Utils.findRequiredViewAsType(source, R.id.order_confirm_phone, "field 'mOrderConfirmPhone'", TextView.class);
    target.mOrderConfirmReceiver = Utils.findRequiredViewAsType(source, R.id.order_confirm_receiver, "field 'mOrderConfirmReceiver'", TextView.class);
    // Same single-lookup pattern as the add-address row, with LinearLayout as the required type.
    view = Utils.findRequiredView(source, R.id.order_confirm_default_address, "field 'mOrderConfirmDefaultAddress' and method 'onViewClicked'");
    target.mOrderConfirmDefaultAddress = Utils.castView(view, R.id.order_confirm_default_address, "field 'mOrderConfirmDefaultAddress'", LinearLayout.class);
    orderConfirmDefaultAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The pay button has no field in the activity, so only its listener view is stored.
    view = Utils.findRequiredView(source, R.id.order_confirm_pay_btn, "method 'onViewClicked'");
    orderConfirmPayBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mAddAddressRl = null;
    target.mOrderConfirmAddress = null;
    target.mOrderConfirmPhone = null;
    target.mOrderConfirmReceiver = null;
    target.mOrderConfirmDefaultAddress = null;

    // Each of the three stored views drops its listener, releasing the listeners' references to
    // target.
    orderConfirmPayBtnView.setOnClickListener(null);
    orderConfirmPayBtnView = null;
    addAddressRlView.setOnClickListener(null);
    addAddressRlView = null;
    orderConfirmDefaultAddressView.setOnClickListener(null);
    orderConfirmDefaultAddressView = null;
  }
}
