/*
 * Connects GameTXActivity's layout to its fields and click handler. The constructor looks up each
 * view by id and stores it on the activity, and nine clickable views get listeners that all
 * forward to onViewClicked. The four direction buttons are both stored and clickable; five other
 * views only get listeners and have no field. Clickable views are also kept in this object's own
 * fields so unbind can remove their listeners after clearing the activity's fields. unbind nulls
 * the target first, so any later call throws IllegalStateException.
 */
package com.mibelix.clipdoll.MVP.Home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.widget.DanmuBase.DanmakuChannel;
import com.mibelix.clipdoll.widget.LoadingTextView;

public class GameTXActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here marks the bindings as already released.
   */
  private GameTXActivity target;

  /**
   * These nine View fields each hold a clickable view so unbind can detach its listener, including
   * views the activity keeps no field for.
   */
  private View upBtnView;

  private View leftBtnView;

  private View rightBtnView;

  private View downBtnView;

  private View topBarBackView;

  private View topBarHelpView;

  private View catchBtnView;

  private View goRechargeView;

  private View sendDanmakuView;

  @UiThread
  public GameTXActivity_ViewBinding(GameTXActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window.
    // The content view must already be set, or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameTXActivity_ViewBinding(final GameTXActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable lookup; each value is copied into its own field
    // before the next lookup replaces it.
    View view;
    // Each lookup throws IllegalStateException if the id is absent from source or the view is not
    // of the stated class, naming the field in the message.
    target.mGameCircusee11 = Utils.findRequiredViewAsType(source, R.id.game_circusee1, "field 'mGameCircusee11'", ImageView.class);
    target.mGameCircusee12 = Utils.findRequiredViewAsType(source, R.id.game_circusee2, "field 'mGameCircusee12'", ImageView.class);
    target.mGameCircusee13 = Utils.findRequiredViewAsType(source, R.id.game_circusee3, "field 'mGameCircusee13'", ImageView.class);
    target.danmulist = Utils.findRequiredViewAsType(source, R.id.Lv_danmulist, "field 'danmulist'", ListView.class);
    target.mGameTab = Utils.findRequiredViewAsType(source, R.id.game_tab, "field 'mGameTab'", TabLayout.class);
    target.mGameVp = Utils.findRequiredViewAsType(source, R.id.game_vp, "field 'mGameVp'", ViewPager.class);
    target.mPlayingUserAvatar = Utils.findRequiredViewAsType(source, R.id.playing_user_avatar, "field 'mPlayingUserAvatar'", ImageView.class);
    target.mPlayingUserName = Utils.findRequiredViewAsType(source, R.id.playing_user_name, "field 'mPlayingUserName'", TextView.class);
    target.mPlayingUserState = Utils.findRequiredViewAsType(source, R.id.playing_user_state, "field 'mPlayingUserState'", TextView.class);
    target.mPerson_internet = Utils.findRequiredViewAsType(source, R.id.person_internet, "field 'mPerson_internet'", TextView.class);
    target.mStartBtn = Utils.findRequiredViewAsType(source, R.id.start_btn, "field 'mStartBtn'", Button.class);
    target.mNormalState = Utils.findRequiredViewAsType(source, R.id.game_bottom_normal_state, "field 'mNormalState'", RelativeLayout.class);
    target.mPlayState = Utils.findRequiredViewAsType(source, R.id.game_bottom_play_state, "field 'mPlayState'", LinearLayout.class);
    target.mCountTime = Utils.findRequiredViewAsType(source, R.id.count_time, "field 'mCountTime'", TextView.class);
    target.mRealPlayPlayLoading = Utils.findRequiredViewAsType(source, R.id.realplay_loading, "field 'mRealPlayPlayLoading'", LoadingTextView.class);
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    target.mTXCloudVideoViewBeside = Utils.findRequiredViewAsType(source, R.id.video_view_beside, "field 'mTXCloudVideoViewBeside'", TXCloudVideoView.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.home_top_bar, "field 'mTopBar'", LinearLayout.class);
    target.mChangeUrlChk = Utils.findRequiredViewAsType(source, R.id.game_tx_chk, "field 'mChangeUrlChk'", CheckBox.class);
    // Found as a plain View first, so the same reference serves the typed field, the kept view and
    // the listener. The description names both field and method for error messages.
    view = Utils.findRequiredView(source, R.id.up_btn, "field 'mUpBtn' and method 'onViewClicked'");
    target.mUpBtn = Utils.castView(view, R.id.up_btn, "field 'mUpBtn'", Button.class);
    upBtnView = view;
    // DebouncingOnClickListener shares one enabled flag among all its instances. After a tap,
    // further taps on any of these buttons are dropped until the main thread runs the post that
    // re-enables it.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same handler with the clicked view, so onViewClicked must
        // tell the buttons apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'mLeftBtn' and method 'onViewClicked'");
    target.mLeftBtn = Utils.castView(view, R.id.left_btn, "field 'mLeftBtn'", Button.class);
    leftBtnView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'mRightBtn' and method 'onViewClicked'");
    target.mRightBtn = Utils.castView(view, R.id.right_btn, "field 'mRightBtn'", Button.class);
    rightBtnView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.down_btn, "field 'mDownBtn' and method 'onViewClicked'");
    target.mDownBtn = Utils.castView(view, R.id.down_btn, "field 'mDownBtn'", Button.class);
    downBtnView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.game_tx_price, "field 'mPriceTv'", TextView.class);
    target.mMyMoneyTv = Utils.findRequiredViewAsType(source, R.id.game_tx_my_money, "field 'mMyMoneyTv'", TextView.class);
    target.mBesideLl = Utils.findRequiredViewAsType(source, R.id.beside_ll, "field 'mBesideLl'", LinearLayout.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.game_root, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mdanmakuChannel = Utils.findRequiredViewAsType(source, R.id.Da_danapp, "field 'mdanmakuChannel'", DanmakuChannel.class);
    target.personNumber = Utils.findRequiredViewAsType(source, R.id.person_number, "field 'personNumber'", TextView.class);
    target.newUserShareIv = Utils.findRequiredViewAsType(source, R.id.new_user_share_iv, "field 'newUserShareIv'", ImageView.class);
    // These five views are looked up only to attach a click listener; the activity keeps no field
    // for them.
    view = Utils.findRequiredView(source, R.id.top_bar_back, "method 'onViewClicked'");
    topBarBackView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_bar_help, "method 'onViewClicked'");
    topBarHelpView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.catch_btn, "method 'onViewClicked'");
    catchBtnView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_recharge_tv, "method 'onViewClicked'");
    goRechargeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_danmaku_iv, "method 'onViewClicked'");
    sendDanmakuView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field nulled before anything else, so a repeated
    // unbind fails at the check instead of clearing again.
    GameTXActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the bound views.
    target.mGameCircusee11 = null;
    target.mGameCircusee12 = null;
    target.mGameCircusee13 = null;
    target.danmulist = null;
    target.mGameTab = null;
    target.mGameVp = null;
    target.mPlayingUserAvatar = null;
    target.mPlayingUserName = null;
    target.mPlayingUserState = null;
    target.mPerson_internet = null;
    target.mStartBtn = null;
    target.mNormalState = null;
    target.mPlayState = null;
    target.mCountTime = null;
    target.mRealPlayPlayLoading = null;
    target.mTXCloudVideoView = null;
    target.mTXCloudVideoViewBeside = null;
    target.mTopBar = null;
    target.mChangeUrlChk = null;
    target.mUpBtn = null;
    target.mLeftBtn = null;
    target.mRightBtn = null;
    target.mDownBtn = null;
    target.mPriceTv = null;
    target.mMyMoneyTv = null;
    target.mBesideLl = null;
    target.mCoordinatorLayout = null;
    target.mdanmakuChannel = null;
    target.personNumber = null;
    target.newUserShareIv = null;

    // Listeners are removed from each kept view because each anonymous listener holds the
    // activity, and the kept references are then nulled too.
    upBtnView.setOnClickListener(null);
    upBtnView = null;
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    downBtnView.setOnClickListener(null);
    downBtnView = null;
    topBarBackView.setOnClickListener(null);
    topBarBackView = null;
    topBarHelpView.setOnClickListener(null);
    topBarHelpView = null;
    catchBtnView.setOnClickListener(null);
    catchBtnView = null;
    goRechargeView.setOnClickListener(null);
    goRechargeView = null;
    sendDanmakuView.setOnClickListener(null);
    sendDanmakuView = null;
  }
}
