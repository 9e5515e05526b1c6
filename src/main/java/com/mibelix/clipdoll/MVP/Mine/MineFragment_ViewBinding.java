/*
 * Assigns MineFragment's music check box, level text, avatar and marker image from a given root
 * view, and unbind clears those four fields.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibelix.clipdoll.R;
import com.mibelix.common.widget.CircleImageView;

/**
 * Binds the profile tab's music switch, level label, avatar and task marker.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Only the two-argument constructor exists: a fragment has no window, so the caller must pass
   * the inflated root view to search.
   */
  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is of another class, so the fragment's
    // layout must contain all four views.
    target.mMusicChk = Utils.findRequiredViewAsType(source, R.id.setting_music_chk, "field 'mMusicChk'", CheckBox.class);
    target.userLevel = Utils.findRequiredViewAsType(source, R.id.user_level, "field 'userLevel'", TextView.class);
    target.settingUserAvatar = Utils.findRequiredViewAsType(source, R.id.setting_user_avatar, "field 'settingUserAvatar'", CircleImageView.class);
    target.home1_radshape = Utils.findRequiredViewAsType(source, R.id.home1_radshape, "field 'home1_radshape'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMusicChk = null;
    target.userLevel = null;
    target.settingUserAvatar = null;
    target.home1_radshape = null;
  }
}
