/*
 * ButterKnife view binding for HomeFragment: the constructor looks up each @BindView id in the
 * source view and assigns it to the matching field. unbind clears every one of those fields and
 * the target, and a second call throws.
 */
package com.mibelix.clipdoll.MVP.Home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.widget.DanmuBase.HomeDanmakuChannel;
import com.zhouwei.mzbanner.MZBannerView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings have already been cleared.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing or the view has a different type; the
    // message names the field.
    target.stackviewpager = Utils.findRequiredViewAsType(source, R.id.stack_viewpager, "field 'stackviewpager'", ViewPager.class);
    target.mPagetabs = Utils.findRequiredViewAsType(source, R.id.page_tabs, "field 'mPagetabs'", TabLayout.class);
    target.mMZBannerView = Utils.findRequiredViewAsType(source, R.id.mz_banner, "field 'mMZBannerView'", MZBannerView.class);
    target.mBtmyaccout = Utils.findRequiredViewAsType(source, R.id.Bt_myaccout, "field 'mBtmyaccout'", TextView.class);
    target.mIvCloss = Utils.findRequiredViewAsType(source, R.id.Iv_clossin, "field 'mIvCloss'", ImageView.class);
    target.mIvInvite = Utils.findRequiredViewAsType(source, R.id.Iv_invite, "field 'mIvInvite'", ImageView.class);
    target.mhomeseach = Utils.findRequiredViewAsType(source, R.id.home_seach, "field 'mhomeseach'", LinearLayout.class);
    target.mRlfab = Utils.findRequiredViewAsType(source, R.id.Rl_fab, "field 'mRlfab'", RelativeLayout.class);
    target.mRlmyaccout = Utils.findRequiredViewAsType(source, R.id.Rl_myaccout, "field 'mRlmyaccout'", RelativeLayout.class);
    target.mdanmakuChannel = Utils.findRequiredViewAsType(source, R.id.Da_danapp, "field 'mdanmakuChannel'", HomeDanmakuChannel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Calling unbind twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Because these fields become null, HomeFragment checks its banner and balance views for null
    // before using them in late callbacks.
    target.stackviewpager = null;
    target.mPagetabs = null;
    target.mMZBannerView = null;
    target.mBtmyaccout = null;
    target.mIvCloss = null;
    target.mIvInvite = null;
    target.mhomeseach = null;
    target.mRlfab = null;
    target.mRlmyaccout = null;
    target.mdanmakuChannel = null;
  }
}
