/*
 * Assigns InviteFriendActivity's code field and tip text, and routes clicks on the commit button
 * to onViewClicked with that button as the argument. The button is held in
 * inviteFriendCommitBtnView only so that unbind can remove its listener after clearing the two
 * fields.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibelix.clipdoll.R;

/**
 * Binds the invite code field, its tip and the commit button's click handler.
 */
public class InviteFriendActivity_ViewBinding implements Unbinder {
  private InviteFriendActivity target;

  private View inviteFriendCommitBtnView;

  @UiThread
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.invite_code_et, "field 'mEditText'", EditText.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.invite_code_tip, "field 'mTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invite_friend_commit_btn, "method 'onViewClicked'");
    inviteFriendCommitBtnView = view;
    // The listener holds target through a final local, so it keeps calling into the activity until
    // unbind sets the listener to null.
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
    InviteFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mTip = null;

    // Removing the listener drops the reference it holds to the activity.
    inviteFriendCommitBtnView.setOnClickListener(null);
    inviteFriendCommitBtnView = null;
  }
}
