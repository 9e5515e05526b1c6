/*
 * Connects InputInviteActivity's code field, confirm button and back icon to views found by id,
 * and nulls them on unbind. A second unbind throws.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibelix.clipdoll.R;

public class InputInviteActivity_ViewBinding implements Unbinder {
  private InputInviteActivity target;

  @UiThread
  public InputInviteActivity_ViewBinding(InputInviteActivity target) {
    // Falls back to the decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputInviteActivity_ViewBinding(InputInviteActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this throw, with the field name in the message.
    target.inviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'inviteCode'", TextView.class);
    target.inviteCodeConfirm = Utils.findRequiredViewAsType(source, R.id.invite_code_confirm, "field 'inviteCodeConfirm'", TextView.class);
    target.backIv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'backIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputInviteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes repeated unbind calls fail at the null check.
    this.target = null;

    target.inviteCode = null;
    target.inviteCodeConfirm = null;
    target.backIv = null;
  }
}
