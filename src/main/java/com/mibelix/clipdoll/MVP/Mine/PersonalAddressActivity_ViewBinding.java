/*
 * Binds PersonalAddressActivity's view fields and its region-row click handler to views found
 * under a root view, and undoes that in unbind. The one-argument constructor uses the window's
 * decor view as the root. unbind clears each bound field and the listener, and it may run only
 * once.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibelix.clipdoll.R;

public class PersonalAddressActivity_ViewBinding implements Unbinder {
  private PersonalAddressActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View cityView;

  @UiThread
  public PersonalAddressActivity_ViewBinding(PersonalAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalAddressActivity_ViewBinding(final PersonalAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mCityTv = Utils.findRequiredViewAsType(source, R.id.personal_address_city_tv, "field 'mCityTv'", TextView.class);
    target.mPersonalAddressName = Utils.findRequiredViewAsType(source, R.id.personal_address_name, "field 'mPersonalAddressName'", EditText.class);
    target.mPersonalAddressPhone = Utils.findRequiredViewAsType(source, R.id.personal_address_phone, "field 'mPersonalAddressPhone'", EditText.class);
    target.mPersonalAddressDetail = Utils.findRequiredViewAsType(source, R.id.personal_address_detail, "field 'mPersonalAddressDetail'", EditText.class);
    target.mAddAddressDefaultLl = Utils.findRequiredViewAsType(source, R.id.add_address_default_ll, "field 'mAddAddressDefaultLl'", LinearLayout.class);
    target.mAddAddressDefaultSwitch = Utils.findRequiredViewAsType(source, R.id.add_address_default_switch, "field 'mAddAddressDefaultSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.personal_address_city, "method 'onViewClicked'");
    cityView = view;
    // DebouncingOnClickListener drops clicks that arrive right after another, so a burst of taps
    // calls onViewClicked once.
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
    PersonalAddressActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCityTv = null;
    target.mPersonalAddressName = null;
    target.mPersonalAddressPhone = null;
    target.mPersonalAddressDetail = null;
    target.mAddAddressDefaultLl = null;
    target.mAddAddressDefaultSwitch = null;

    cityView.setOnClickListener(null);
    cityView = null;
  }
}
