/*
 * Runs one claw-machine game room: it plays a front and a side live camera stream through two
 * TXLivePlayer instances, opens a WebSocket for the machine and sends start, move and catch
 * commands through the injected GamePresenter. initStatusBar wires listeners, tabs, the heartbeat
 * and the throttled start button, and initData then reads the SkuEntity from the intent, loads
 * camera URLs and connects the socket, so every method that calls getDeviceId needs initData to
 * have run. Socket callbacks parse each JSON message by type and post the UI work to the static
 * backgroundHandler, which shows catch results, updates the current player and appends danmaku.
 * The waiting, catching, balance and price fields carry the round state between startSuccess, the
 * catch paths and tryExitRoom, and onDestroy stops players, timers, the socket and the
 * subscription.
 */
package com.mibelix.clipdoll.MVP.Home;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.analytics.MobclickAgent;
import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.MVP.Home.contract.HomeContract;
import com.mibelix.clipdoll.MVP.Home.presenter.GamePresenter;
import com.mibelix.clipdoll.MVP.Mine.MyMoneyActivity;
import com.mibelix.clipdoll.MVP.Setting.CardDetailActivity;
import com.mibelix.clipdoll.MVP.Setting.HelpActivity;
import com.mibelix.clipdoll.MVP.Setting.UserLevelDescribeActivity;
import com.mibelix.clipdoll.adapter.DanmakuAdapter;
import com.mibelix.clipdoll.adapter.GameUserAdapter;
import com.mibelix.clipdoll.base.BaseActivity;
import com.mibelix.clipdoll.base.TabPagerAdapter;
import com.mibelix.clipdoll.constants.UserTier;
import com.mibelix.clipdoll.dialog.DetailsDialog;
import com.mibelix.clipdoll.dialog.NewUserShareDialog;
import com.mibelix.clipdoll.dialog.SkuPicDialog;
import com.mibelix.clipdoll.fragment.ActivityShowDialogFragment;
import com.mibelix.clipdoll.fragment.CollectWordDialogFragment;
import com.mibelix.clipdoll.fragment.DanmakuInputDialogFragment;
import com.mibelix.clipdoll.fragment.DollDetailFragment;
import com.mibelix.clipdoll.fragment.LuckyCatchDialogFragment;
import com.mibelix.clipdoll.fragment.NonCatchDialogFragment;
import com.mibelix.clipdoll.fragment.RechargeDialogFragment;
import com.mibelix.clipdoll.fragment.RecentlyRecordFragment;
import com.mibelix.clipdoll.util.GuideView;
import com.mibelix.clipdoll.util.HeartbeatListener;
import com.mibelix.clipdoll.util.HeartbeatManager;
import com.mibelix.clipdoll.util.LogUtil;
import com.mibelix.clipdoll.util.RxBus;
import com.mibelix.clipdoll.util.SpUtils;
import com.mibelix.clipdoll.util.UploadGameDelayLogUtils;
import com.mibelix.clipdoll.util.VibrateUtil;
import com.mibelix.clipdoll.model.callback.DialogFragmentDataCallback;
import com.mibelix.clipdoll.model.callback.OneMoreTimeCallBack;
import com.mibelix.clipdoll.model.entity.CameraEntity;
import com.mibelix.clipdoll.model.entity.CatchDollUserInfoBean;
import com.mibelix.clipdoll.model.entity.DanmakuEntity;
import com.mibelix.clipdoll.model.entity.DetailsEntity;
import com.mibelix.clipdoll.model.entity.EnterRoomPersonBean;
import com.mibelix.clipdoll.model.entity.GameListType;
import com.mibelix.clipdoll.model.entity.GetDollEntity;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.PlayerEntity;
import com.mibelix.clipdoll.model.entity.SkuEntity;
import com.mibelix.clipdoll.model.entity.SkuRoomEntity;
import com.mibelix.clipdoll.model.entity.SocketTypeEntity;
import com.mibelix.clipdoll.model.entity.UserEntity;
import com.mibelix.clipdoll.model.service.RoomService;
import com.mibelix.clipdoll.widget.DanmuBase.DanmakuChannel;
import com.mibelix.clipdoll.widget.DanmuBase.DanmakuChannelScheduler;
import com.mibelix.clipdoll.widget.LoadingTextView;
import com.mibelix.common.utils.GlideUtil;
import com.mibelix.common.util.ToastUtil;
import com.mibelix.common.base.BaseModel;
import com.mibelix.common.base.ListModel;
import com.mibelix.common.error.ErrorObserver;
import com.mibelix.common.error.transformer.BaseModelTransformer;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Cookie;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Acts as the presenter's View2, as the Handler.Callback for heartbeat messages, as the touch
 * listener of the four direction buttons, as the play listener of both stream players, and as the
 * callback target of the danmaku input dialog and the one-more-time dialog.
 */
public class GameTXActivity extends BaseActivity implements Handler.Callback,
        View.OnTouchListener,
        ITXLivePlayListener,
        HomeContract.View2,
        DialogFragmentDataCallback,
        OneMoreTimeCallBack {

    private static final String TAG = "GameTXActivity";

    /**
     * Attached with setView in initStatusBar and detached with dropView at the end of onDestroy;
     * every game request in this class goes through it or through ClipDollApplication's service.
     */
    @Inject
    GamePresenter presenter;
    /**
     * The three injected dialog fragments are reused for every round; each show method checks
     * isAdded first so a second result message cannot add the same fragment twice.
     */
    @Inject
    RechargeDialogFragment rechargeDialog;
    @Inject
    NonCatchDialogFragment nonCatchDialog;
    @Inject
    LuckyCatchDialogFragment luckyCatchDialog;

    /**
     * Checked shows the front video view and unchecked shows the side layout; the listener is set
     * in loadCameraUrls and also flips frontCameraShown, which changes how direction buttons map
     * to moves.
     */
    @BindView(R.id.game_tx_chk)
    CheckBox mChangeUrlChk;
    @BindView(R.id.count_time)
    TextView mCountTime;

    @BindView(R.id.video_view)
    TXCloudVideoView mTXCloudVideoView;
    @BindView(R.id.video_view_beside)
    TXCloudVideoView mTXCloudVideoViewBeside;
    @BindView(R.id.beside_ll)
    LinearLayout mBesideLl;
    @BindView(R.id.realplay_loading)
    LoadingTextView mRealPlayPlayLoading;
    @BindView(R.id.game_circusee1)
    ImageView mGameCircusee11;                        //用户头像
    @BindView(R.id.game_circusee2)
    ImageView mGameCircusee12;                        //用户头像
    @BindView(R.id.game_circusee3)
    ImageView mGameCircusee13;                        //用户头像
    @BindView(R.id.right_btn)
    Button mRightBtn;                                 //右
    @BindView(R.id.left_btn)
    Button mLeftBtn;                                  //左
    @BindView(R.id.up_btn)
    Button mUpBtn;                                    //上
    @BindView(R.id.down_btn)
    Button mDownBtn;                                  //下
    @BindView(R.id.start_btn)
    Button mStartBtn;                                 //开始抓娃娃
    @BindView(R.id.game_tx_price)
    TextView mPriceTv;
    @BindView(R.id.game_tx_my_money)
    TextView mMyMoneyTv;                              //我的金钱

    @BindView(R.id.home_top_bar)
    LinearLayout mTopBar;
    @BindView(R.id.game_tab)
    TabLayout mGameTab;
    @BindView(R.id.game_vp)
    ViewPager mGameVp;
    @BindView(R.id.Lv_danmulist)
    ListView danmulist;
    @BindView(R.id.game_root)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.person_number)
    TextView personNumber;                              //人数
    @BindView(R.id.game_bottom_play_state)
    LinearLayout mPlayState;                            //倒计时的布局
    @BindView(R.id.game_bottom_normal_state)
    RelativeLayout mNormalState;
    @BindView(R.id.playing_user_avatar)
    ImageView mPlayingUserAvatar;
    @BindView(R.id.playing_user_name)
    TextView mPlayingUserName;
    @BindView(R.id.playing_user_state)
    TextView mPlayingUserState;
    @BindView(R.id.new_user_share_iv)
    ImageView newUserShareIv;                    //新手分享按钮

    // 新弹幕加入后刷新列表并滚动到底部
    private Handler danmuHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message what 1 is sent after socket message types 2 and 4 add an item to
            // danmuAdapter, so the list is redrawn and scrolled toward its end where the newest
            // item sits.
            switch (msg.what) {
                case 1:
                    danmuAdapter.notifyDataSetChanged();
                    danmulist.smoothScrollToPosition(danmuAdapter.getCount());
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Created in initData without a Looper argument, so it runs on the thread that executed
     * initData; socket callbacks post to it to reach that thread. Being static, a later instance
     * of this activity replaces it.
     */
    public static Handler backgroundHandler;
    /**
     * Sent by onStop when this app's process is neither foreground nor visible; backgroundHandler
     * turns it into a toast and a log line.
     */
    private final int backgroundMessageId = 0x111;
    /**
     * Holds both danmaku items and room-entry items as GameListType rows; filled from socket
     * message types 2 and 4.
     */
    public DanmakuAdapter danmuAdapter;
    RecyclerView mGameUserRv;
    @BindView(R.id.person_internet)
    TextView mPerson_internet;

    /**
     * fragments and titles are parallel lists for TabPagerAdapter; index 0 must stay
     * DollDetailFragment and index 1 RecentlyRecordFragment because showSkuRoom casts by position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * Taken from the sku category in initData; the start button blocks category 1 for users whose
     * stored USER_LEVEL equals REGISTER_USER.
     */
    private int categoryId;
    /**
     * Both hold integer strings from scaleToIntString; startSuccess parses them and writes the
     * deducted balance back, and skips the deduction if either is still empty.
     */
    private String balance, price;
    /**
     * Runs the 30-second round countdown started by startSuccess; cancelled by the catch button
     * and by onDestroy so onFinish cannot send a second catch.
     */
    private CountDownTimer countDownTimer;
    /**
     * True while the socket or showSkuRoom reports another player busy; start clicks return early
     * while it is set. Change it through setWaiting so the button icon follows.
     */
    private boolean waiting;
    /**
     * True from startSuccess until a catch is sent; tryExitRoom uses it to decide whether leaving
     * needs a confirmation that also sends the catch.
     */
    private boolean catching;

    /**
     * Counts start clicks that reached presenter.start; after a catch, a user whose stored
     * success_counter is 0 and who has started at least twice gets ActivityShowDialogFragment.
     */
    private int catchCount = 0;

    /**
     * Built on the first guarded exit and reused afterwards, so its buttons are created once per
     * activity.
     */
    private AlertDialog exitDialog;
    /**
     * Configuration of the front player only; setCacheMode edits it and reapplies it, while the
     * side player gets its own config in startBesidePlay.
     */
    private TXLivePlayConfig playConfig;
    private SkuRoomEntity skuRoom;
    private MediaPlayer musicPlayer;
    /**
     * Replaced by MediaPlayer.create for each sound effect (down, success, fail); reset is called
     * on the previous player first.
     */
    private MediaPlayer effectPlayer = new MediaPlayer();

    private WebSocketClient socketClient;
    private boolean running;

    private Disposable userSubscription;

    /**
     * Mode ids accepted by setCacheMode; the two CACHE_TIME values are passed to TXLivePlayConfig
     * as minimum, maximum or fixed cache times.
     */
    private static final int CACHE_MODE_FAST_SPEED = 1;
    private static final int CACHE_MODE_FIXED = 2;
    private static final int CACHE_MODE_AUTO = 3;
    private static final float CACHE_TIME_FAST_SPEED = 1;
    private static final float CACHE_TIME_SMOOTH = 5;
    /**
     * Starts at 0, which matches no mode, so the first setCacheMode call always applies its
     * settings.
     */
    private int currentCacheMode;

    /**
     * Per-stream flags: playing is set only when startPlay returned 0, paused is set by onStop and
     * cleared by onResume after resume.
     */
    private boolean besidePlaying;
    private boolean besidePaused;
    private String frontUrl, besideUrl;
    private TXLivePlayer frontPlayer, besidePlayer;

    private SkuEntity sku;
    /**
     * Maps each camera's toward type to its URL; if two cameras share a type the later one in the
     * list wins. Only the FRONT_SIDE and BESIDE keys are read.
     */
    private Map<String, String> cameraUrls = new HashMap<>();

    /**
     * Written by layoutListener on each global layout; keyboardHeight keeps the last height seen
     * while the keyboard was open.
     */
    private boolean keyboardShown;
    private int keyboardHeight;

    /**
     * One running repeat timer per direction string; ACTION_DOWN stores a new one and ACTION_UP or
     * ACTION_CANCEL cancels the stored one.
     */
    private HashMap<String, CountDownTimer> directionTimers = new HashMap<>();

    /**
     * Decides the direction mapping in handleDirectionTouch: true sends buttons as pressed, false
     * rotates them for the side view.
     */
    private boolean frontCameraShown = true;
    private boolean frontPlaying = false;
    private boolean frontPaused = false;

    private GuideView firstGuide, secondGuide;
    /**
     * Read from the intent extra teach_one with default 0; 1 shows the two guide overlays in
     * initData, and only 0 lets showSkuRoom show the SkuPicDialog.
     */
    private int teachMode;
    /**
     * Receives CatchDollUserInfoBean events from RxBus and feeds them to the single DanmakuChannel
     * bound below.
     */
    DanmakuChannelScheduler danmuController;
    @BindView(R.id.Da_danapp)
    DanmakuChannel mdanmakuChannel;
    private HeartbeatManager heartbeat;


    public GameTXActivity() {
        super(R.layout.activity_game_tx);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // The Handler uses this activity as its Callback, so messages delivered to it reach
        // handleMessage below; the heartbeat is started here and stopped in onDestroy.
        Handler handler = new Handler(this);
        heartbeat = new HeartbeatManager(this, new HeartbeatListener(), handler)
                .setDelay(1000).setPeriod(2000);
        heartbeat.start();
        // Must be read before initData, which checks it to decide whether to build the guide
        // overlays.
        teachMode = getIntent().getIntExtra("teach_one", 0);

        // The view must be set before any presenter call, including presenter.getUserMsg in
        // onResume.
        presenter.setView(this);
        // The current player's avatar only logs socket state, the front URL and the front view
        // visibility when tapped.
        mPlayingUserAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (socketClient != null) {
                    LogUtil.e("client----state---" + socketClient.isOpen());
                    LogUtil.e("url---" + frontUrl);
                    LogUtil.e("Visibility---" + String.valueOf(mTXCloudVideoView.getVisibility()));
                }
            }
        });
        setWaiting(false);
        danmuController = new DanmakuChannelScheduler();
        mdanmakuChannel.setDanAction(danmuController);
        danmuController.addChannel(mdanmakuChannel);
        List<UserEntity> playList = new ArrayList<>();
        GameUserAdapter mGameUserAdapter = new GameUserAdapter(playList);
        // Tab order here fixes the indexes that showSkuRoom casts, so adding a tab in front would
        // break those casts.
        fragments.add(DollDetailFragment.newInstance());
        fragments.add(RecentlyRecordFragment.newInstance());
        titles.add("娃娃详情");
        titles.add("最近抓中记录");
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), titles, fragments);
        mGameVp.setAdapter(adapter);
        mGameVp.setCurrentItem(0);
        // Called after setAdapter so TabLayout builds its tabs from the adapter's titles.
        mGameTab.setupWithViewPager(mGameVp);
        // The same listener handles all four buttons and tells them apart by view id in onTouch.
        mUpBtn.setOnTouchListener(this);
        mDownBtn.setOnTouchListener(this);
        mLeftBtn.setOnTouchListener(this);
        mRightBtn.setOnTouchListener(this);

        // Registered for the activity's lifetime so keyboard open and close is tracked while the
        // danmaku input is in use.
        mCoordinatorLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);


        // Every CatchDollUserInfoBean published on RxBus becomes a danmaku; it is handed over
        // through runOnUiThread so the scheduler and channel view are touched on the UI thread
        // whatever thread publishes. Disposed in onDestroy.
        userSubscription = RxBus.getInstance().toObservable(CatchDollUserInfoBean.class)
                .subscribe(new Consumer<CatchDollUserInfoBean>() {
                    @Override
                    public void accept(final CatchDollUserInfoBean user) throws Exception {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                danmuController.addDanmaku(user);
                            }
                        });

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

        // throttleFirst passes only the first click in each 1000 ms window, so a double tap 300 ms
        // apart starts once. Performed clicks from oneMoreTimeCallBack go through the same stream.
        RxView.clicks(mStartBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object click) throws Exception {
                        if (waiting) {
                            return;
                        }
                        // Starting needs an open socket because results and player changes arrive
                        // only over it; with no SESSION cookie the socket is never created and
                        // this toast always appears.
                        if (socketClient == null || !socketClient.isOpen()) {
                            ToastUtil.showText("房间还未连接成功，请稍后");
                            return;
                        }

                        // Category 1 rooms send users whose stored level equals REGISTER_USER to
                        // the level description page instead of starting; everyone else starts and
                        // increments catchCount.
                        if (categoryId == 1 && SpUtils.getString("USER_LEVEL").equals(UserTier.REGISTER_USER.toString())) {
                            ToastUtil.showText("会员专区,请充值后进入");
                            navigateTo(UserLevelDescribeActivity.class);
                        } else {
                            presenter.start();
                            catchCount++;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });


        // The share icon appears only when ClipDollApplication.startTime lies strictly between
        // pauseTime and resumeTime; showSkuRoom and the catch-success path test the same
        // condition.
        if (ClipDollApplication.startTime < ClipDollApplication.resumeTime && ClipDollApplication.startTime > ClipDollApplication.pauseTime ) {
            newUserShareIv.setVisibility(View.VISIBLE);
            newUserShareIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // skuRoom stays null until showSkuRoom runs, so taps before that do nothing.
                    if (skuRoom != null) {
                        Intent intent = new Intent(GameTXActivity.this, CardDetailActivity.class);
                        intent.putExtra("share", skuRoom.isIn_share());
                        startActivity(intent);
                    }
                }
            });
        } else {
            newUserShareIv.setVisibility(View.GONE);
        }

    }


    /**
     * Keeps the flag and the start button background in step: the waiting icon while true, the
     * start icon while false.
     */
    private void setWaiting(boolean waiting) {
        this.waiting = waiting;
        mStartBtn.setBackgroundResource(this.waiting ? R.mipmap.waiting_ic : R.mipmap.start_ic);
    }


    @OnClick({R.id.catch_btn, R.id.go_recharge_tv, R.id.top_bar_back, R.id.top_bar_help,
            R.id.send_tiezi_iv, R.id.battale_details_iv, R.id.send_danmaku_iv,
            R.id.game_record, R.id.takein_doll})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            //下抓
            case R.id.catch_btn:
                // The down sound plays before the catch request is sent; the result itself arrives
                // later as socket message type 0.
                effectPlayer.reset();
                effectPlayer = MediaPlayer.create(this, R.raw.down);
                effectPlayer.start();
                UploadGameDelayLogUtils.logEvent("用户点击下抓");
                presenter.catchDoll();
                // Reads the login stored under userbark by showLoginInfo, so a catch before that
                // has stored anything finds no object there.
                if (((LoginEntity) SpUtils.getObject("userbark")).getUser().getSuccess_counter() == 0) {
                    if (catchCount >= 2) {
                        ActivityShowDialogFragment dialogFragment = new ActivityShowDialogFragment();
                        dialogFragment.show(getFragmentManager(), "");
                    }
                }
                // Clearing catching lets back and the top-bar back exit without the confirmation
                // dialog.
                catching = false;
                VibrateUtil.vibrate(context, 100);
                mPlayState.setVisibility(View.GONE);
                mNormalState.setVisibility(View.VISIBLE);
                // Cancelling the countdown keeps its onFinish from sending a second catch for the
                // same round.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                break;
            //去充值
            case R.id.go_recharge_tv:
                MobclickAgent.onEvent(context, " user_go_recharge_click", "GAME");
                navigateTo(MyMoneyActivity.class);
                break;
            //帮助
            case R.id.top_bar_help:
                navigateTo(HelpActivity.class);
                break;
            //弹幕
            case R.id.send_danmaku_iv:
                FragmentManager fragmentManager = getFragmentManager();
                // The input dialog is a shared instance; text the user sends comes back through
                // addDanmakuToView.
                DanmakuInputDialogFragment.getInstance().show(fragmentManager, "danmakuFragment");
                break;
            case R.id.top_bar_back:
                tryExitRoom();
                break;
            default:
        }

    }

    @SuppressLint("HandlerLeak") @Override
    protected void initData() {
        super.initData();
        danmulist.setDivider(null);   //隐藏间隔线
        danmuAdapter = new DanmakuAdapter(this, new ArrayList<GameListType>());//实例化适配器
        danmulist.setAdapter(danmuAdapter);
        // Every later step needs this extra: categoryId, getDeviceId, getGoodsId and
        // loadCameraUrls all read sku.
        sku = (SkuEntity) getIntent().getSerializableExtra("data");

        // In teach mode the first overlay circles the camera switch; tapping it hides that overlay
        // and shows a second one over the start button, which hides on its own tap.
        if (teachMode == 1) {
            ImageView first = new ImageView(this);
            first.setImageResource(R.mipmap.cut_view);
            first.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            firstGuide = GuideView.GuideViewBuilder.newInstance(this)
                    .setTargetView(mChangeUrlChk)              //要显示的目标
                    .setCustomView(first)                          //自定义view
                    .setDirection(GuideView.GuidePosition.LEFT_TOP)     //显示位置
                    .setOffset(70, 0)                       //偏移
                    .setRadius(80)
                    .setShape(GuideView.GuideShape.CIRCULAR)
                    .setBgColor(getResources().getColor(R.color.shadow))
                    .setOnGuideClickListener(new GuideView.GuideListener() {
                        @Override
                        public void onClickedGuideView() {
                            firstGuide.hide();
                            ImageView second = new ImageView(GameTXActivity.this);
                            second.setImageResource(R.mipmap.game_teach);
                            second.setLayoutParams(new RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            secondGuide = GuideView.GuideViewBuilder.newInstance(GameTXActivity.this)
                                    .setTargetView(mStartBtn)              //要显示的目标
                                    .setCustomView(second)                          //自定义view
                                    .setDirection(GuideView.GuidePosition.TOP)     //显示位置
                                    .setOffset(0, 170)                       //偏移
                                    .setShape(GuideView.GuideShape.RECTANGULAR)
                                    .setBgColor(getResources().getColor(R.color.shadow))
                                    .setOnGuideClickListener(new GuideView.GuideListener() {
                                        @Override
                                        public void onClickedGuideView() {
                                            secondGuide.hide();
                                        }
                                    }).build();
                            secondGuide.show();
                        }
                    }).build();
            firstGuide.show();
        }

        categoryId = sku.getCategory().getId();
        // Assigned on each initData, replacing any handler a previous instance left in the static
        // field; showLoadingProgress and all socket message types post through it.
        backgroundHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case backgroundMessageId:
                        ToastUtil.show("娃娃抓抓正在后台运行哦");
                        LogUtil.e("运行在后台");
                        break;
                }
            }
        };

        // Background music starts only when the music preference is true; playMusic creates the
        // player on its own thread.
        if (SpUtils.getBoolean("music")) {
            playMusic();
        }

        // Camera URLs must be loaded before onResume calls startFrontPlay and startBesidePlay, and
        // the socket URL needs the machine id from sku.
        loadCameraUrls();
        connectSocket();
    }

    /**
     * Builds an auto-cancelling notification whose tap reopens this activity; it always uses
     * notification id 0, so posting again replaces the previous one.
     */
    private void showBackgroundNotification() {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder mBuilder = new Notification.Builder(context);
        mBuilder.setTicker("正在后台运行")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setContentTitle("娃娃抓抓")
                .setContentText("娃娃抓抓正在后台运行")
                .setAutoCancel(true);

        Intent mIntent = new Intent(context, GameTXActivity.class);
        PendingIntent mContentIntent = PendingIntent.getActivity(context, 0, mIntent, 0);
        mBuilder.setContentIntent(mContentIntent);
        Notification mNotification = mBuilder.build();
        notificationManager.notify(0, mNotification);
    }

    /**
     * Fills cameraUrls from the machine's camera list, picks the front and side URLs, and installs
     * the camera switch; a missing key leaves that URL null, which the start methods treat as no
     * camera.
     */
    private void loadCameraUrls() {
        List<CameraEntity> cameraList = new ArrayList<>();
        if (sku != null) {
            cameraList = sku.getGrab_doll_machine().getCameraEntityList();
        }
        if (cameraList != null && cameraList.size() != 0) {
            for (CameraEntity camera : cameraList) {
                cameraUrls.put(camera.getTowardTypeEnum(), camera.getUrl());
            }
        }

        frontUrl = cameraUrls.get("FRONT_SIDE");
        besideUrl = cameraUrls.get("BESIDE");
        /*设置视频路径切换
        * */
        mChangeUrlChk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only view visibility changes here; both players keep streaming, so switching
                // back shows the stream without reconnecting.
                if (isChecked) {
                    mTXCloudVideoView.setVisibility(View.VISIBLE);
                    mBesideLl.setVisibility(View.GONE);
                    frontCameraShown = true;
                } else {
                    mTXCloudVideoView.setVisibility(View.GONE);
                    mBesideLl.setVisibility(View.VISIBLE);
                    frontCameraShown = false;
                }
            }
        });
    }


    /**
     * Runs on socket open and on socket error. Once the room is joined, the onlookers are listed.
     */
    private void joinRoom2() {
        ClipDollApplication.getClipDollService().joinRoom(getDeviceId())
                .compose(new BaseModelTransformer<Void>())
                .subscribe(new ErrorObserver<BaseModel<Void>>() {
                    @Override
                    public void handleResult(BaseModel<Void> result) {
                        presenter.showCircusee();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        presenter.enterRoom();
                    }
                });
    }

    /**
     * The first resume creates the players; after onStop paused them, later resumes call resume
     * instead. A stream whose start failed is tried again with a new player on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Refreshes the user data each time the room comes back to the foreground.
        presenter.getUserMsg();

        //播放
        if (!frontPlaying) {
            startFrontPlay();
        }

        if (!besidePlaying) {
            startBesidePlay();
        }
        if (frontPlaying && frontPaused && frontPlayer != null) {

            frontPlayer.resume();
            frontPaused = false;
        }

        if (besidePlaying && besidePaused && besidePlayer != null) {

            besidePlayer.resume();
            besidePaused = false;
        }

    }


    @Override
    protected void onDestroy() {
        // running is cleared here and nothing in this class reads it afterwards.
        super.onDestroy();
        running = false;
        if (heartbeat != null) {
            heartbeat.stop();
        }
        // If stutter recording was switched on by startSuccess, it is switched off and the
        // collected log uploaded as the room closes.
        UploadGameDelayLogUtils.logEvent("退出房间");
        if (UploadGameDelayLogUtils.recording) {
            UploadGameDelayLogUtils.setRecording(false);
            UploadGameDelayLogUtils.uploadStutterLog();
        }

        // Created in initStatusBar; disposing stops RxBus events from reaching the destroyed
        // danmaku channel.
        userSubscription.dispose();

        // Tells RoomService to exit this machine's room, using the machine id from getDeviceId.
        Intent roomService = new Intent(context, RoomService.class);
        roomService.putExtra("data", "exit_room");
        roomService.putExtra("id", getDeviceId());
        startService(roomService);
        // Both players are stopped so their views and listener callbacks stop after the activity
        // is gone.
        if (frontPlayer != null) {
            frontPlayer.stopPlay(true);
        }

        if (besidePlayer != null) {
            besidePlayer.stopPlay(true);
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (musicPlayer != null) {
            if (musicPlayer.isPlaying()) {
                musicPlayer.stop();
            }
            musicPlayer.release();
        }

        if (socketClient != null) {
            socketClient.close();
        }

        // Passing null removes every pending runnable and message, including posted socket results
        // and delayed loading updates.
        if (backgroundHandler != null) {
            backgroundHandler.removeCallbacksAndMessages(null);
        }

        // Cancels any direction timer still ticking, so no move commands are sent after destroy.
        for (CountDownTimer timer : directionTimers.values()) {
            if (timer != null) {
                timer.cancel();
            }
        }

        // Dropped last, after everything that could still call the presenter has been stopped.
        presenter.dropView();
    }


    /**
     * Shows progress at once, then after 500 ms bumps it by a random 0 to 19 if the tag still
     * holds the same value; for 20 the label reads 20% then something from 20% to 39%. A later
     * call with a different value changes the tag so the older bump is skipped.
     */
    private void showLoadingProgress(final int progress) {
        mRealPlayPlayLoading.setTag(progress);
        mRealPlayPlayLoading.setText(progress + "%");
        backgroundHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRealPlayPlayLoading != null) {
                    Integer tag = (Integer) mRealPlayPlayLoading.getTag();
                    if (tag != null && tag == progress) {
                        Random rand = new Random();
                        mRealPlayPlayLoading.setText(rand.nextInt(20) + progress + "%");
                    }
                }
            }
        }, 500);
    }


    @Override
    public void showRechargeView() {
        MobclickAgent.onEvent(context, " user_go_recharge_click", "game_dialog_click");
        if (rechargeDialog != null && !rechargeDialog.isAdded()) {
            rechargeDialog.show(getFragmentManager(), "go_recharge");
        }
    }

    @Override
    public void showDetails(final ListModel<DetailsEntity> model) {
        // Needs at least three onlookers; with fewer the avatars, count and click handlers keep
        // their previous state.
        if (model.getData() == null || model.getData().size() < 3) {
            return;
        }
        // Math.random() times 20 plus 3, truncated, gives a shown count from 3 to 22; a random
        // value of 0.5 gives 13.
        int person = (int) (Math.random() * (23 - 3) + 3);              //在观看的人数
        personNumber.setText(person + "人围观中");
        GlideUtil.loadRoundImage(this, model.getData().get(0).getAvatar_picture().getUrl(), mGameCircusee11);
        GlideUtil.loadRoundImage(this, model.getData().get(1).getAvatar_picture().getUrl(), mGameCircusee12);
        GlideUtil.loadRoundImage(this, model.getData().get(2).getAvatar_picture().getUrl(), mGameCircusee13);
        // Each avatar opens a DetailsDialog for its own entry of the same model, indexes 0 to 2.
        mGameCircusee11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DetailsDialog(context, model.getData().get(0)).show();
            }
        });
        mGameCircusee12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DetailsDialog(context, model.getData().get(1)).show();
            }
        });
        mGameCircusee13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DetailsDialog(context, model.getData().get(2)).show();
            }
        });
    }


    @Override
    public void showNonCatchView() {
        if (nonCatchDialog != null && !nonCatchDialog.isAdded()) {
            nonCatchDialog.show(getFragmentManager(), "non_catch");
        }
    }

    @Override
    public void showLuckyCatchView() {
        if (luckyCatchDialog != null && !luckyCatchDialog.isAdded()) {
            luckyCatchDialog.show(getFragmentManager(), "lucky_catch");
        }
    }

    @Override
    public void showMessage(String message, String object) {
        if (!TextUtils.isEmpty(message)) {
            if (message.equals("start")) {
                LogUtil.e(object);
            }
        }
    }

    @Override
    public int getDeviceId() {
        return sku.getGrab_doll_machine().getId();
    }

    @Override
    public int getGoodsId() {
        return sku.getId();
    }

    @Override
    public void startSuccess() {
        catching = true;
        UploadGameDelayLogUtils.setRecording(true);
        if (!TextUtils.isEmpty(balance) && !TextUtils.isEmpty(price)) {
            // The balance is deducted locally; with balance 100 and price 10 the label shows 90
            // and balance becomes 90 for the next round.
            int residue = Integer.parseInt(balance) - Integer.parseInt(price);
            mMyMoneyTv.setText("余额:" + String.valueOf(residue) + "币");
            balance = residue + "";
        }

        mNormalState.setVisibility(View.INVISIBLE);
        mPlayState.setVisibility(View.VISIBLE);

        // Counts down 30000 ms in 1000 ms ticks; integer division means 29999 ms left shows as
        // 29s.
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mCountTime.setText(millisUntilFinished / 1000 + "s");
            }

            // When time runs out the catch is sent the same way as the catch button.
            @Override
            public void onFinish() {
                UploadGameDelayLogUtils.logEvent("倒计时结束下抓");
                presenter.catchDoll();
                if (((LoginEntity) SpUtils.getObject("userbark")).getUser().getSuccess_counter() == 0) {
                    if (catchCount >= 2) {
                        ActivityShowDialogFragment dialogFragment = new ActivityShowDialogFragment();
                        dialogFragment.show(getFragmentManager(), "");
                    }
                }
                // Unlike the catch button, this path plays no sound and does not vibrate.
                mPlayState.setVisibility(View.GONE);
                mNormalState.setVisibility(View.VISIBLE);
                catching = false;
            }
        };
        countDownTimer.start();
    }

    @Override
    public void showSkuRoom(SkuRoomEntity entity) {
        // Stores the room for the share icon and sets price, which startSuccess deducts; the two
        // fragments are updated by their fixed tab positions.
        skuRoom = entity;
        price = ClipDollApplication.instance.scaleToIntString(entity.getPrice());
        mPriceTv.setText("耗币:" + price + "币");
        ((DollDetailFragment) fragments.get(0)).setRoomId(entity.getId());
        ((RecentlyRecordFragment) fragments.get(1)).setRecords(entity.getRecords());

        // Only a player with an avatar updates the bar and sets waiting; otherwise the bar keeps
        // what it showed before.
        if (entity.getPlayer() != null && entity.getPlayer().getAvatar_picture() != null) {
            GlideUtil.loadRoundImage(context, entity.getPlayer().getAvatar_picture().getUrl(), mPlayingUserAvatar);
            mPlayingUserName.setText(entity.getPlayer().getNickname());
            mPlayingUserState.setText("游戏中");
            setWaiting(true);
        }

        // The picture dialog opens only outside teach mode, so it does not cover the guide
        // overlays.
        if (entity.getGif() != null && teachMode == 0) {
            new SkuPicDialog(this, R.style.dialog, entity).show();
        }

        if (ClipDollApplication.startTime < ClipDollApplication.resumeTime && ClipDollApplication.startTime > ClipDollApplication.pauseTime) {
            startShakeAnimation();
        }
    }

    private void startShakeAnimation() {
        // Loops the shake forever, reversing direction each 2000 ms cycle.
        Animation shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.img_shake);
        shakeAnimation.setRepeatCount(Animation.INFINITE);
        shakeAnimation.setDuration(2000);
        shakeAnimation.setRepeatMode(Animation.REVERSE);
        newUserShareIv.setAnimation(shakeAnimation);
        shakeAnimation.start();
    }

    /**
     * The login is saved under "userbark", which both catch paths read back. The balance string is
     * what startSuccess deducts from.
     */
    @Override
    public void showLoginInfo(LoginEntity login) {
        SpUtils.putObject("userbark", login);
        balance = ClipDollApplication.instance.scaleToIntString(login.getUser().getBalance());
        mMyMoneyTv.setText("余额:" + balance + "币");
    }


    private boolean startFrontPlay() {
        // An empty URL returns false without creating a player; the toast shows only while the
        // front view is visible.
        if (TextUtils.isEmpty(frontUrl)) {
            if (mTXCloudVideoView.getVisibility() == View.VISIBLE) {
                ToastUtil.show("无法获取摄像头信息, 请重试...");
            }
            return false;
        }
        // A fresh player and config are made on every call; setCacheMode needs frontPlayer
        // assigned first because it calls frontPlayer.setConfig.
        frontPlayer = new TXLivePlayer(context);
        playConfig = new TXLivePlayConfig();
        setCacheMode(CACHE_MODE_AUTO);

        if (isPlayableUrl(frontUrl)) {
            mTXCloudVideoView.disableLog(true);
            frontPlayer.setPlayListener(this);
            frontPlayer.setRenderMode(0);
            frontPlayer.setConfig(playConfig);
            frontPlayer.setAutoPlay(true);
            frontPlayer.setPlayerView(mTXCloudVideoView);
            // A nonzero return from startPlay is treated as failure and leaves frontPlaying false,
            // so onResume tries again.
            int result = frontPlayer.startPlay(frontUrl, 5);
            if (result != 0) {
                if (mTXCloudVideoView.getVisibility() == View.VISIBLE) {
                    ToastUtil.show("播放失败");
                }
                frontPlaying = false;
                return false;
            } else {
                frontPlaying = true;
                return true;
            }
        }
        // A URL rejected by isPlayableUrl also returns false and leaves frontPlaying false.
        return false;
    }

    private boolean startBesidePlay() {
        if (TextUtils.isEmpty(besideUrl)) {
            if (mBesideLl.getVisibility() == View.VISIBLE) {
                ToastUtil.show("无法获取摄像头信息, 请重试...");
            }
            return false;
        }
        besidePlayer = new TXLivePlayer(context);
        // The side stream gets its own config with cache time auto-adjusted between 1 and 5, the
        // same range as CACHE_MODE_AUTO, without going through setCacheMode.
        TXLivePlayConfig besideConfig = new TXLivePlayConfig();
        besideConfig.setAutoAdjustCacheTime(true);
        besideConfig.setMaxAutoAdjustCacheTime(5);
        besideConfig.setMinAutoAdjustCacheTime(1);
        besidePlayer.setConfig(besideConfig);

        if (isPlayableUrl(besideUrl)) {
            mTXCloudVideoViewBeside.disableLog(true);
            besidePlayer.setPlayListener(this);
            besidePlayer.setRenderMode(0);
            besidePlayer.setConfig(besideConfig);
            besidePlayer.setAutoPlay(true);
            besidePlayer.setPlayerView(mTXCloudVideoViewBeside);
            int result = besidePlayer.startPlay(besideUrl, 5);
            if (result != 0) {
                if (mBesideLl.getVisibility() == View.VISIBLE) {
                    ToastUtil.show("播放失败");
                }
                besidePlaying = false;
                return false;
            } else {
                besidePlaying = true;
                return true;
            }
        }
        return false;
    }


    /**
     * 检测播放地址是否合法
     * */
    private boolean isPlayableUrl(String url) {
        if (TextUtils.isEmpty(url) || (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("rtmp://") && !url.startsWith("/"))) {
            ToastUtil.showFormatted("播放地址不合法，直播目前仅支持rtmp,flv播放方式!", new Object[]{0});
            return false;
        }
        return true;
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        // Both players share this listener, so every event from either stream is logged and passed
        // to the stutter recorder.
        LogUtil.e("code:" + event + "----msg:" + param.getString("EVT_MSG"));
        UploadGameDelayLogUtils.recordStutter(param.getString("EVT_MSG"));

        if (mTXCloudVideoView != null) {
            // Loading UI reacts only while the front view is visible: 2007 shows 20 percent
            // through showLoadingProgress, -2301 shows a network toast, 2003 hides the loading
            // label.
            if (mTXCloudVideoView.getVisibility() == View.VISIBLE) {
                if (event == 2007) {
                    showLoadingProgress(20);
                } else if (event == -2301) {
                    ToastUtil.show("网络连接断开,请检查您的网络配置");
                } else if (event == 2003) {
                    mRealPlayPlayLoading.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onNetStatus(Bundle status) {
    }

    /**
     * Lays the status values out in four rows of three left-justified columns, with widths 14, 14
     * and 12 except the last row's 14, 12 and 12.
     */
    protected String formatNetStatus(Bundle status) {
        final String format = "%-14s %-14s %-12s\n%-14s %-14s %-12s\n%-14s %-14s %-12s\n%-14s %-12s %-12s";
        return String.format(format,
                "CPU:" + status.getString("CPU_USAGE"),
                "RES:" + status.getInt("VIDEO_WIDTH") + "*" + status.getInt("VIDEO_HEIGHT"),
                "SPD:" + status.getInt("NET_SPEED") + "Kbps",

                "JIT:" + status.getInt("NET_JITTER"),
                "FPS:" + status.getInt("VIDEO_FPS"),
                "ARA:" + status.getInt("AUDIO_BITRATE") + "Kbps",

                "QUE:" + status.getInt("CODEC_CACHE") + "|" + status.getInt("CACHE_SIZE"),
                "DRP:" + status.getInt("CODEC_DROP_CNT") + "|" + status.getInt("DROP_SIZE"),
                "VRA:" + status.getInt("VIDEO_BITRATE") + "Kbps",

                "SVR:" + status.getString("SERVER_IP"),
                "AVRA:" + status.getInt("SET_VIDEO_BITRATE"),
                "PLA:" + status.getInt("EVT_PLAYABLE_DURATION")
        );
    }


    public void setCacheMode(int nChoice) {
        // Repeating the current mode returns early, so the settings are applied only when the mode
        // changes.
        if (currentCacheMode == nChoice) {
            return;
        }
        currentCacheMode = nChoice;
        switch (currentCacheMode) {
            // Fast mode fixes auto-adjust at 1 for both bounds, fixed mode turns auto-adjust off
            // with a cache time of 5, and auto mode lets it range from 1 to 5; each case reapplies
            // playConfig to frontPlayer.
            case CACHE_MODE_FAST_SPEED:
                //极速
                playConfig.setAutoAdjustCacheTime(true);
                playConfig.setMaxAutoAdjustCacheTime(CACHE_TIME_FAST_SPEED);
                playConfig.setMinAutoAdjustCacheTime(CACHE_TIME_FAST_SPEED);
                frontPlayer.setConfig(playConfig);
                break;

            case CACHE_MODE_FIXED:
                //流畅
                playConfig.setAutoAdjustCacheTime(false);
                playConfig.setCacheTime(CACHE_TIME_SMOOTH);

                frontPlayer.setConfig(playConfig);
                break;

            case CACHE_MODE_AUTO:
                //自动
                playConfig.setAutoAdjustCacheTime(true);
                playConfig.setMaxAutoAdjustCacheTime(CACHE_TIME_SMOOTH);
                playConfig.setMinAutoAdjustCacheTime(CACHE_TIME_FAST_SPEED);
                frontPlayer.setConfig(playConfig);
                break;
        }
    }


    /**
     * 设置状态栏半透明
     * */
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // Sets or clears only the translucent-status bit; all other window flags keep their
        // values.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public void onBackPressed() {
        tryExitRoom();
    }

    /**
     * While a round is active the user must confirm; confirming sends a catch through RoomService
     * for this machine before finishing, so the round still ends with a catch. Otherwise the
     * activity finishes at once.
     */
    public void tryExitRoom() {
        if (catching) {
            if (exitDialog == null) {
                exitDialog = new AlertDialog.Builder(context)
                        .setTitle("还未下爪,确认退出?")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel only dismisses the dialog; the round and countdown keep
                                // running.
                                exitDialog.dismiss();
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //直接发送catch 也就是下抓
                                Intent roomService = new Intent(context, RoomService.class);
                                roomService.putExtra("data", "catch");
                                roomService.putExtra("id", getDeviceId());
                                startService(roomService);
                                catching = false;
                                finishSlideOut();
                            }
                        }).create();
            }
            exitDialog.show();
        } else {
            finishSlideOut();
        }
    }

    public void playMusic() {
        // The looping player is created on a new thread; MediaPlayer.create can return null, in
        // which case no music plays.
        new Thread(new Runnable() {
            @Override
            public void run() {
                musicPlayer = MediaPlayer.create(context, R.raw.music2);
                if (musicPlayer != null) {
                    musicPlayer.setLooping(true);
                    musicPlayer.start();
                }
            }
        }).start();
    }

    public void connectSocket() {
        // The token is the value of the SESSION cookie in the cached cookies; if several match the
        // last one wins, and with none the socket is not created.
        String token = "";
        for (Cookie cookie : ClipDollApplication.cookieCache) {
            LogUtil.e(cookie.name());
            if ("SESSION".equals(cookie.name())) {
                token = cookie.value();
                LogUtil.e("SESSION cookie found");
            }
        }
        if (!TextUtils.isEmpty(token)) {
            String requestUrl = "wss://game-server.example/socket/message?token=" + token + "&machineId=" + getDeviceId();

            try {
                // The request URL is passed through ClipDollApplication.serverUrl before it
                // becomes the URI. Callbacks run on the client's own thread, which is why message
                // handling posts UI work to backgroundHandler.
                socketClient = new WebSocketClient(new URI(ClipDollApplication.serverUrl(requestUrl))) {
                    @Override
                    public void onOpen(ServerHandshake handshakedata) {
                        joinRoom2();
                    }

                    @Override
                    public void onMessage(String message) {
                        LogUtil.e("GameService onMessage" + message);
                        handleSocketMessage(message);
                    }

                    @Override
                    public void onClose(int code, String reason, boolean remote) {
                        LogUtil.e(reason);
                    }

                    @Override
                    public void onError(Exception ex) {
                        LogUtil.e(ex.getMessage());
                        // An error also calls joinRoom2, so the room join and onlooker list are
                        // requested even when the socket fails.
                        joinRoom2();
                    }
                };
                socketClient.connect();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs at most once per machine id on this device: the id string is the preference key, set to
     * true only after the server returns state 0 and the dialog is shown.
     */
    public void collectWord(final int machineId) {
        if (!SpUtils.isSaved(String.valueOf(machineId))) {
            ClipDollApplication.getClipDollService().receiveWord(machineId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseModel<SkuEntity>>() {
                        @Override
                        public void accept(BaseModel<SkuEntity> baseModel) {
                            if ("0".equals(baseModel.getState())) {
                                CollectWordDialogFragment dialog = new CollectWordDialogFragment();
                                dialog.show(getFragmentManager(), String.valueOf(machineId));
                                SpUtils.putBoolean(String.valueOf(machineId), true);
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Errors are shown as a toast and the key is not saved, so a later
                            // call tries again.
                            ToastUtil.showText("" + throwable.getMessage());
                        }
                    });
        }
    }

    private void handleSocketMessage(final String json) {
        // The message is parsed once here for its type and machine_id, then parsed again inside
        // each case into the entity that case needs.
        final SocketTypeEntity entity = new Gson().fromJson(json, SocketTypeEntity.class);
        switch (entity.getType()) {
            //下抓
            case 0:
                // Catch results and player changes for other machines are ignored; danmaku and
                // room-entry messages are not filtered by machine.
                if (entity.getMachine_id() == getDeviceId()) {
                    if (backgroundHandler != null) {
                        backgroundHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                LoginEntity user = (LoginEntity) SpUtils.getObject("userbark");
                                GetDollEntity entity = new Gson().fromJson(json, GetDollEntity.class);

                                // The full result is checked against this machine again before any
                                // dialog or sound.
                                if (entity.getMachineId() != getDeviceId()) {
                                    LogUtil.e("当前娃娃机与上次娃娃机不同, 请到游戏记录查看结果");
                                    return;
                                }

                                // A status above 0 counts as a win: the lucky dialog gets the doll
                                // list when it has items, the play is ended with endPlay2, and the
                                // success sound plays.
                                if (entity.getStatus() > 0) {
                                    ToastUtil.show("您获得了1个娃娃");
                                    if (entity.getDollList() != null && entity.getDollList().size() != 0) {
                                        luckyCatchDialog.setDolls(entity.getDollList());
                                    }
                                    GameTXActivity.this.showLuckyCatchView();
                                    // 结束游戏
                                    endPlay2();
                                    //音效
                                    effectPlayer.reset();
                                    effectPlayer = MediaPlayer.create(GameTXActivity.this, R.raw.success);
                                    effectPlayer.start();

                                    // collectWord is called with 490 when the result's collectWord
                                    // flag is 1, and with 492 when the time condition holds and
                                    // the first won doll's goods id is 492.
                                    if (entity.getCollectWord() == 1) {
                                        collectWord(490);
                                    }
                                    if (ClipDollApplication.startTime < ClipDollApplication.resumeTime && ClipDollApplication.startTime > ClipDollApplication.pauseTime && entity.getDollList() != null && entity.getDollList().size() != 0 && entity.getDollList().get(0).getGoods().getId() == 492) {
                                        collectWord(492);
                                    }
                                } else {
                                    LogUtil.e("comfort----------" + entity.getComfort());
                                    // comfort == 1 replaces the no-catch dialog with
                                    // NewUserShareDialog. In that path endPlay2 runs when the dialog
                                    // closes (its dismiss ends the play).
                                    if (entity.getComfort() == 1) {
                                        presenter.getUserMsg();
                                        new NewUserShareDialog(context, R.style.recharge_pay_dialog,
                                                new NewUserShareDialog.NewUserShareDialogListener() {
                                                    @Override
                                                    public void onChoice(Dialog dialog, boolean nextButton) {
                                                        if (nextButton) {
                                                            dialog.dismiss();
                                                        }
                                                    }
                                                })
                                                .setMessage("").show();
                                    } else {
                                        GameTXActivity.this.showNonCatchView();
                                    }

                                    //音效
                                    effectPlayer.reset();
                                    // The fail sound plays after whichever dialog was shown, in
                                    // both the comfort and the normal no-catch paths.
                                    effectPlayer = MediaPlayer.create(GameTXActivity.this, R.raw.fail);
                                    effectPlayer.start();
                                }
                            }
                        });
                    }

                }
                break;
            //娃娃机玩家变化
            case 1:
                if (entity.getMachine_id() == getDeviceId()) {
                    if (backgroundHandler != null) {
                        backgroundHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                PlayerEntity playerEntity = new Gson().fromJson(json, PlayerEntity.class);
                                // busy shows the player and sets waiting, idle shows a grey icon,
                                // clears the name and clears waiting; any other status changes
                                // nothing.
                                switch (playerEntity.getStatus()) {
                                    //游戏中
                                    case "busy":
                                        // A player without an avatar passes a null URL to
                                        // GlideUtil.
                                        GlideUtil.loadRoundImage(context, playerEntity.getPlayer().getAvatar_picture() == null ? null : playerEntity.getPlayer().getAvatar_picture().getUrl(), mPlayingUserAvatar);
                                        mPlayingUserName.setText(playerEntity.getPlayer().getNickname());
                                        mPlayingUserState.setText("游戏中");
                                        setWaiting(true);
                                        break;
                                    //空闲中
                                    case "idle":
                                        if (context != null) {
                                            Glide.with((Context) context).load(R.mipmap.round_gray_ic).into(mPlayingUserAvatar);
                                            mPlayingUserName.setText("");
                                            mPlayingUserState.setText("空闲中");
                                            setWaiting(false);
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                    }

                }
                break;
            //弹幕
            case 2:
                if (backgroundHandler != null) {
                    backgroundHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Each chat message becomes a DanMu row, and what 1 tells danmuHandler
                            // to refresh and scroll.
                            DanmakuEntity Dandata = new Gson().fromJson(json, DanmakuEntity.class);
                            if (Dandata != null) {
                                LoginEntity user = (LoginEntity) SpUtils.getObject("user");
                                danmuAdapter.addItem(new GameListType("DanMu", Dandata, null));        //添加一个弹幕
                                Message message = new Message();
                                message.what = 1;
                                danmuHandler.sendMessage(message);
                            }
                        }
                    });
                }

                break;
            //用户进入房间
            case 4:
                // Room entries become Come rows through the same adapter and refresh message.
                backgroundHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        EnterRoomPersonBean data = new Gson().fromJson(json, EnterRoomPersonBean.class);
                        danmuAdapter.addItem(new GameListType("Come", null, data));        //添加一个弹幕
                        Message message = new Message();
                        message.what = 1;
                        danmuHandler.sendMessage(message);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Records the time of every touch on any of the four buttons.
        lastTouchTime = System.currentTimeMillis();
        switch (v.getId()) {
            case R.id.up_btn:           //遥控上
                handleDirectionTouch(event, "up");
                break;
            case R.id.down_btn:         //遥控下
                handleDirectionTouch(event, "down");
                break;
            case R.id.left_btn:          //遥控左
                handleDirectionTouch(event, "left");
                break;
            case R.id.right_btn:          //遥控右
                handleDirectionTouch(event, "right");
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the buttons still get their normal
        // pressed-state handling.
        return false;
    }

    /**
     * Holding a button repeats its move: ACTION_DOWN starts a 30 s timer ticking every 300 ms,
     * each tick vibrates and sends one move, and release cancels it. A 1 s hold sends about four
     * moves.
     */
    public void handleDirectionTouch(MotionEvent event, final String direction) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_DOWN:
                CountDownTimer timer = new CountDownTimer(30000, 300) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        VibrateUtil.vibrate(context, 100);
                        if (frontCameraShown) {
                            switch (direction) {
                                case "up":
                                    presenter.up();
                                    break;
                                case "down":
                                    presenter.down();
                                    break;
                                case "left":
                                    presenter.left();
                                    break;
                                case "right":
                                    presenter.right();
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            // With the side view shown, up sends left, down sends right, left
                            // sends down and right sends up.
                            switch (direction) {
                                case "up":
                                    presenter.left();
                                    break;
                                case "down":
                                    presenter.right();
                                    break;
                                case "left":
                                    presenter.down();
                                    break;
                                case "right":
                                    presenter.up();
                                    break;
                                default:
                                    break;
                            }
                        }

                    }

                    @Override
                    public void onFinish() {
                        CountDownTimer timer = directionTimers.get(direction);
                        if (timer != null) {
                            timer.cancel();
                        }
                    }
                };
                directionTimers.put(direction, timer);
                timer.start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                CountDownTimer timer2 = directionTimers.get(direction);
                if (timer2 != null) {
                    timer2.cancel();
                }
                break;
        }
    }


    private long lastTouchTime;
    /**
     * Treats the soft keyboard as open when the visible frame's bottom is more than a fifth of the
     * screen height above the screen bottom.
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        int cachedScreenHeight = 0;

        private int getScreenHeight() {
            // The screen height is read once and cached after the first positive value.
            if (cachedScreenHeight > 0) {
                return cachedScreenHeight;
            }
            cachedScreenHeight = ((WindowManager) getSystemService(WINDOW_SERVICE)).
                    getDefaultDisplay().getHeight();
            return cachedScreenHeight;
        }

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

            int screenHeight = getScreenHeight();
            // With a 1920 screen and a frame bottom of 1100 the difference is 820, above 384, so
            // the keyboard counts as shown and keyboardHeight becomes 820.
            int heightDifference = screenHeight - r.bottom;
            boolean visible = Math.abs(heightDifference) > screenHeight / 5;
            if (visible) {
                keyboardHeight = heightDifference;
            }

            keyboardShown = visible;

            // When the keyboard closes, an open danmaku input dialog is dismissed with
            // dismissAllowingStateLoss so it does not stay open without a keyboard.
            if (!keyboardShown && DanmakuInputDialogFragment.getInstance() != null &&
                    DanmakuInputDialogFragment.getInstance().getDialog() != null &&
                    DanmakuInputDialogFragment.getInstance().getDialog().isShowing()) {
                DanmakuInputDialogFragment.getInstance().dismissAllowingStateLoss();
            }
        }
    };

    @Override
    public void oneMoreTimeCallBack() {
        waiting = false;
        mStartBtn.performClick();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Pausing sets the paused flags that onResume uses to resume instead of restarting.
        if (frontPlayer != null) {
            frontPlayer.pause();
            frontPaused = true;
        }

        if (besidePlayer != null) {
            besidePlayer.pause();
            besidePaused = true;
        }

        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // 获得当前运行的app,放在集合里
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        // Only the entry whose process name equals the package name is checked; the loop stops
        // after it, and the background message goes out only when its importance is neither
        // foreground nor visible.
        for (ActivityManager.RunningAppProcessInfo appInfo : appProcesses) {
            if (!appInfo.processName.equals(getPackageName())) {
                continue;
            }
            // 既不在前台也不可见时视为处于后台
            if (appInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    appInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                backgroundHandler.sendEmptyMessage(backgroundMessageId);
            }
            break;
        }
    }


    @Override
    public void addDanmakuToView(String danmuText) {
        presenter.sendDanmaku(danmuText);
    }


    /**
     * Reports the end of play for this machine; the result is ignored. Called on a winning catch,
     * and on the comfort path when the share dialog closes.
     */
    public void endPlay2() {
        ClipDollApplication.getClipDollService().endPlay(getDeviceId())
                .compose(new BaseModelTransformer<Void>())
                .subscribe(new ErrorObserver<BaseModel<Void>>() {
                    @Override
                    public void handleResult(BaseModel<Void> result) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    public void checkWaitTime2() {
        // Requests the wait time for this machine and ignores the result.
        ClipDollApplication.getClipDollService().checkWaitTime(getDeviceId())
                .compose(new BaseModelTransformer<Void>())
                .subscribe(new ErrorObserver<BaseModel<Void>>() {
                    @Override
                    public void handleResult(BaseModel<Void> result) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only what 101010 is handled: its obj is taken as a String and shown in mPerson_internet.
        // Returning false lets the Handler run its own handleMessage as well.
        switch (msg.what) {
            //网速
            case 101010:
                String str = (String) msg.obj;
                Log.i(TAG, "current net speed  = " + str);
                mPerson_internet.setText(str);
                break;
            default:
                break;
        }
        return false;
    }

}
