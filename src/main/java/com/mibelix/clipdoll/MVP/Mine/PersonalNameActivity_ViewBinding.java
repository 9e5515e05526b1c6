package com.mibelix.clipdoll.MVP.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.widget.ClearEditText;

/**
 * Binds the name field and the save button's click handler.
 */
public class PersonalNameActivity_ViewBinding implements Unbinder {
  private PersonalNameActivity target;

  private View personalSaveBtnView;

  @UiThread
  public PersonalNameActivity_ViewBinding(PersonalNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalNameActivity_ViewBinding(final PersonalNameActivity target, View source) {
    this.target = target;

    View view;
    target.mPersonalNameEt = Utils.findRequiredViewAsType(source, R.id.personal_name_et, "field 'mPersonalNameEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.personal_save_btn, "method 'onViewClicked'");
    personalSaveBtnView = view;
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
    PersonalNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPersonalNameEt = null;

    personalSaveBtnView.setOnClickListener(null);
    personalSaveBtnView = null;
  }
}
