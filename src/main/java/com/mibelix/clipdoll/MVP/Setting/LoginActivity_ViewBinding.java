package com.mibelix.clipdoll.MVP.Setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibelix.clipdoll.R;

/**
 * Binds the protocol text and the two sign-in buttons, each also routed to onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View userProtocolTvView;
  private View wXloginBtnView;
  private View qQloginBtnView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.user_protocol_tv, "field 'mUserProtocolTv' and method 'onViewClicked'");
    target.mUserProtocolTv = Utils.castView(view, R.id.user_protocol_tv, "field 'mUserProtocolTv'", TextView.class);
    userProtocolTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.WXlogin_btn, "field 'mLoginBtn' and method 'onViewClicked'");
    target.mLoginBtn = Utils.castView(view, R.id.WXlogin_btn, "field 'mLoginBtn'", Button.class);
    wXloginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.QQlogin_btn, "field 'qQlogin_btn' and method 'onViewClicked'");
    target.qQlogin_btn = Utils.castView(view, R.id.QQlogin_btn, "field 'qQlogin_btn'", Button.class);
    qQloginBtnView = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserProtocolTv = null;
    target.mLoginBtn = null;
    target.qQlogin_btn = null;

    userProtocolTvView.setOnClickListener(null);
    userProtocolTvView = null;
    wXloginBtnView.setOnClickListener(null);
    wXloginBtnView = null;
    qQloginBtnView.setOnClickListener(null);
    qQloginBtnView = null;
  }
}
