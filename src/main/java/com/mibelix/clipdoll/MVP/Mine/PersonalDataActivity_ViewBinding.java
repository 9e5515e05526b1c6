package com.mibelix.clipdoll.MVP.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibelix.clipdoll.R;

/**
 * Binds the profile views and routes the avatar, logout and name rows to onViewClicked.
 */
public class PersonalDataActivity_ViewBinding implements Unbinder {
  private PersonalDataActivity target;

  private View personalDataAvatarView;
  private View logoutBtnView;
  private View personalDataNameView;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.personal_data_avatar, "field 'mAvatarIv' and method 'onViewClicked'");
    target.mAvatarIv = Utils.castView(view, R.id.personal_data_avatar, "field 'mAvatarIv'", ImageView.class);
    personalDataAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mPersonalDataNameTv = Utils.findRequiredViewAsType(source, R.id.personal_data_name_tv, "field 'mPersonalDataNameTv'", TextView.class);
    target.mPersonalDataIDTv = Utils.findRequiredViewAsType(source, R.id.personal_data_id_tv, "field 'mPersonalDataIDTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.logout_btn, "method 'onViewClicked'");
    logoutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_data_name, "method 'onViewClicked'");
    personalDataNameView = view;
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
    PersonalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarIv = null;
    target.mPersonalDataNameTv = null;
    target.mPersonalDataIDTv = null;

    personalDataAvatarView.setOnClickListener(null);
    personalDataAvatarView = null;
    logoutBtnView.setOnClickListener(null);
    logoutBtnView = null;
    personalDataNameView.setOnClickListener(null);
    personalDataNameView = null;
  }
}
