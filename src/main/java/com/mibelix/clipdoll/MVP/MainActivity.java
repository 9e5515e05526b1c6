/*
 * Hosts the app's five-tab main screen, where a TabLayout of custom tab views drives a ViewPager
 * of fragments and two listeners keep them in step while swapping each tab's icon between its
 * selected and normal image. During setup it fires several independent service requests through
 * ResultTransformer and ErrorObserver, each handing its subscription to addDisposable, and their
 * handlers store user level, coins, invite code and activity times in SpUtils or static
 * ClipDollApplication fields. The VIP-card request feeds its card type into a second user-info
 * request, and a guard flag lets only one of them open the VIP dialog. New users get a chain of
 * tutorial dialogs, guide overlays and gift requests. Back must be pressed twice within two
 * seconds to end the process.
 */
package com.mibelix.clipdoll.MVP;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.igexin.sdk.PushManager;
import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.DemoIntentService;
import com.mibelix.clipdoll.DemoPushService;
import com.mibelix.clipdoll.MVP.Game.GameFragment;
import com.mibelix.clipdoll.MVP.Game.H5GameFragment;
import com.mibelix.clipdoll.MVP.Home.GameTXActivity;
import com.mibelix.clipdoll.MVP.Home.HomeFragment;
import com.mibelix.clipdoll.MVP.Home.MyDollFragment;
import com.mibelix.clipdoll.MVP.Home.contract.HomeDataContract;
import com.mibelix.clipdoll.MVP.Home.presenter.HomePresenter;
import com.mibelix.clipdoll.MVP.Mine.MineFragment;
import com.mibelix.clipdoll.MVP.convert.ConvertFragment;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.adapter.FragmentsPagerAdapter;
import com.mibelix.clipdoll.adapter.HomeDeviceAdapter;
import com.mibelix.clipdoll.base.BaseActivity;
import com.mibelix.clipdoll.dialog.GiftDialog;
import com.mibelix.clipdoll.dialog.HomeGetMoneyDialogFragment;
import com.mibelix.clipdoll.dialog.TeachDialog;
import com.mibelix.clipdoll.dialog.VipCardDialog;
import com.mibelix.clipdoll.fragment.UpdateDialog;
import com.mibelix.clipdoll.util.DateUtils;
import com.mibelix.clipdoll.util.DeviceUtils;
import com.mibelix.clipdoll.util.GuideView;
import com.mibelix.clipdoll.util.PermissionUtils;
import com.mibelix.clipdoll.util.SpUtils;
import com.mibelix.clipdoll.model.entity.ActivityTImeBean;
import com.mibelix.clipdoll.model.entity.BannerEntity;
import com.mibelix.clipdoll.model.entity.DollEntity;
import com.mibelix.clipdoll.model.entity.GoodsType;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.SkuEntity;
import com.mibelix.clipdoll.model.entity.Status;
import com.mibelix.clipdoll.model.entity.UserEntity;
import com.mibelix.clipdoll.model.entity.UserLevelEntity;
import com.mibelix.clipdoll.model.service.CatchDollService;
import com.mibelix.common.error.transformer.ResultTransformer;
import com.mibelix.common.util.ToastUtil;
import com.mibelix.common.error.ErrorObserver;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Of the View2 callbacks, only showSkus does any work here; it fills dollAdapter, whose second
 * item the new-user tutorial later passes to GameTXActivity.
 */
public class MainActivity extends BaseActivity implements HomeDataContract.View2 {
    private static final String TAG = "MainActivity";
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private HomeFragment homeFragment;
    private MyDollFragment myDollFragment;
    private MineFragment mineFragment;
    private GameFragment gamePresenter;
    HomePresenter homePresenter;
    /**
     * Not attached to any view in this class; it only holds the SKUs delivered to showSkus so the
     * gift flow can read one of them.
     */
    private HomeDeviceAdapter dollAdapter;
    /**
     * Replaced on every successful user-level response and read by onDestroy to stop
     * CatchDollService; it stays null until the first such response arrives.
     */
    private Intent catchDollIntent;
    /**
     * Both guides are kept in fields because their own click listeners have to dismiss them.
     */
    private GuideView newUserGuide;
    private GuideView bagGuide;
    /**
     * Icon of the currently highlighted tab; onPageSelected resets it to its normal image before
     * highlighting the newly selected tab.
     */
    private ImageView selectedTabIcon;
    /**
     * Position of the highlighted tab, used to look up the normal icon to restore when another
     * page is selected.
     */
    int tabIndex = 0;
    /**
     * True only between onResume and onPause.
     */
    boolean resumed = false;
    /**
     * The four lists are parallel and indexed by tab position, so they must keep the same length
     * and order; the tab loop iterates titles and reads both icon lists with the same index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<Integer> selectedIcons = new ArrayList<>();
    private List<Integer> normalIcons = new ArrayList<>();
    /**
     * Starts at 0, so the first back press is always farther than the exit window from it and only
     * shows the toast.
     */
    private long lastBackPressTime;
    /**
     * loadUserInfo can run twice during setup, once directly and once through loadVipCard, and
     * this flag stops the second qualifying response from opening another VIP card dialog.
     */
    private boolean vipCardShown = false;
    /**
     * Two presses count as an exit only if they are at most 2000 ms apart.
     */
    private long exitIntervalMillis = 2 * 1000;


    public MainActivity() {
        super(R.layout.activity_tomain);
    }

    /**
     * Builds the whole screen: it starts the presenter and the background requests, initialises
     * push, runs the new-user tutorial, then creates the tabs and pager. It dereferences tabLayout
     * and viewpager, so the ButterKnife bindings must already be in place.
     */
    @Override
    protected void initStatusBar() {
        // The presenter receives this activity as its view and loads the page for the stored
        // "postion_type" value.
        homePresenter = new HomePresenter(this);
        homePresenter.loadPage(SpUtils.getInt("postion_type"));
        ArrayList<SkuEntity> skuEntities = new ArrayList<>();
        // Created empty here so it exists before any showSkus call, which replaces its data.
        dollAdapter = new HomeDeviceAdapter( skuEntities, this);
        loadVipCard();
        // Uses the device card type; loadVipCard may later call this again with the server's card
        // type, and vipCardShown decides which call shows the dialog.
        loadUserInfo(DeviceUtils.getCardType());
        loadActivityStartTime();
        loadActivityEndTime();
        showNotificationDialog();
        //个推SDK初始化
        PushManager.getInstance().initialize(this.getApplicationContext(), DemoPushService.class);
        // Registers DemoIntentService with the push SDK so it receives push intents.
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), DemoIntentService.class);
        // SplashActivity opens this screen only when a "user" object is stored, so the cast result
        // is expected to be non-null here; the tutorial runs only for new users.
        if (((LoginEntity) SpUtils.getObject("user")).isNewUser()) {
            new TeachDialog(context, R.style.dialog, "", new TeachDialog.TeachDialogListener() {
                @Override
                public void onChoice(Dialog dialog, boolean sign) {
                    // Accepting starts the guide chain; declining shows HomeGetMoneyDialogFragment
                    // instead and dismisses the teaching dialog.
                    if (sign) {
                        ImageView view = new ImageView(MainActivity.this);
                        view.setImageResource(R.mipmap.conversion_teach);
                        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        // This callback runs after the user taps the dialog, by which time the tab
                        // loop below has added the tabs, so getTabAt(1), the exchange tab, has a
                        // custom view to circle.
                        newUserGuide = GuideView.GuideViewBuilder.from(MainActivity.this).
                                setTargetView(tabLayout.getTabAt(1).getCustomView()).setCustomView(view).
                                setPosition(GuideView.GuidePosition.RIGHT_TOP)
                                .setOffset(-50, 0)
                                .setRadius(80)
                                .setShape(GuideView.GuideShape.CIRCULAR)
                                .setBackgroundColor(getResources().getColor(R.color.shadow))
                                .setListener(new GuideView.GuideListener() {
                                    @Override
                                    public void onClick() {
                                        // Tapping the first guide dismisses it and builds a second
                                        // one around tab 3, the bag tab.
                                        newUserGuide.dismiss();
                                        ImageView view = new ImageView(MainActivity.this);
                                        view.setImageResource(R.mipmap.back_teach);
                                        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                        bagGuide = GuideView.GuideViewBuilder.from(MainActivity.this).
                                                setTargetView(tabLayout.getTabAt(3).getCustomView()).setCustomView(view)
                                                .setPosition(GuideView.GuidePosition.TOP)
                                                .setOffset(100, 0)
                                                .setRadius(80)
                                                .setShape(GuideView.GuideShape.CIRCULAR)
                                                .setBackgroundColor(getResources().getColor(R.color.shadow))
                                                .setListener(new GuideView.GuideListener() {
                                                    @Override
                                                    public void onClick() {
                                                        bagGuide.dismiss();
                                                        // Accepting the gift dialog fetches the new-user
                                                        // gift list; either answer dismisses the dialog.
                                                        new GiftDialog(context, R.style.dialog, "",
                                                                new GiftDialog.GiftDialogListener() {
                                                                    @Override
                                                                    public void onChoice(Dialog dialog, boolean sign) {
                                                                        if (sign) {
                                                                            ClipDollApplication.getClipDollService().getNewUserGift().compose(new ResultTransformer<>())
                                                                                    .subscribe(new ErrorObserver() {
                                                                                        @Override
                                                                                        public void onNext(Object o) {
                                                                                            handleNewUserGift((List<SkuEntity>) o);
                                                                                        }

                                                                                        public void handleNewUserGift(List<SkuEntity> entities) {
                                                                                            // Math.random() returns a value in [0, 1), so
                                                                                            // multiplying by the size and truncating yields an
                                                                                            // index from 0 to size - 1; with 4 gifts and a
                                                                                            // random value of 0.73, 2.92 truncates to index 2.
                                                                                            ClipDollApplication.getClipDollService().reveiveNewUserGift(entities.get((int) (Math.random() * entities.size())).getId())
                                                                                                    .compose(new ResultTransformer<>())
                                                                                                    .subscribe(new ErrorObserver() {
                                                                                                        @Override
                                                                                                        public void onNext(Object o) {
                                                                                                            handleReceiveGift((String) o);
                                                                                                        }

                                                                                                        // The server's string result is not used; a toast is
                                                                                                        // shown and GameTXActivity opens in teaching mode
                                                                                                        // with dollAdapter's item at index 1, which assumes
                                                                                                        // showSkus has already supplied at least two SKUs.
                                                                                                        public void handleReceiveGift(String s) {
                                                                                                            ToastUtil.showLong("新手奖励领取成功,请到娃娃页面查看");
                                                                                                            Intent intent = new Intent(MainActivity.this, GameTXActivity.class);
                                                                                                            Bundle bundle = new Bundle();
                                                                                                            bundle.putInt("teach_one", 1);
                                                                                                            bundle.putSerializable("data", (Serializable) dollAdapter.getItem(1));
                                                                                                            intent.putExtras(bundle);
                                                                                                            startActivity(intent);
                                                                                                        }

                                                                                                        @Override
                                                                                                        public void onSubscribe(Disposable d) {
                                                                                                            addDisposable(d);
                                                                                                        }

                                                                                                        @Override
                                                                                                        public void onError(Throwable e) {
                                                                                                            super.onError(e);
                                                                                                        }
                                                                                                    });

                                                                                        }

                                                                                        @Override
                                                                                        public void onSubscribe(Disposable d) {
                                                                                            addDisposable(d);
                                                                                        }

                                                                                        @Override
                                                                                        public void onError(Throwable e) {
                                                                                            super.onError(e);
                                                                                        }
                                                                                    });
                                                                        }
                                                                        // The dialog closes immediately after the choice;
                                                                        // any gift request already started keeps running in
                                                                        // the background.
                                                                        dialog.dismiss();
                                                                    }
                                                                }).setThirdText("").show();
                                                    }
                                                })
                                                .build();
                                        bagGuide.show();

                                    }
                                }).build();

                        newUserGuide.show();
                    } else {
                        new HomeGetMoneyDialogFragment().show(getFragmentManager(), "");
                        dialog.dismiss();
                    }
                }
            }).setGoText("").show();
        }
        // The insertion order fixes the tab positions: 0 home, 1 exchange, 2 game, 3 bag, 4 mine.
        // The guide targets and both icon lists depend on these positions.
        fragments.add(new HomeFragment());
        fragments.add(new ConvertFragment());
        fragments.add(new H5GameFragment());
        fragments.add(new MyDollFragment());
        fragments.add(new MineFragment());
        titles.add("首页");
        titles.add("兑换");
        titles.add("竞技");
        titles.add("背包");
        titles.add("我的");
        selectedIcons.add(R.mipmap.tab_btn_home_sel);
        selectedIcons.add(R.mipmap.tab_btn_change_sel);
        selectedIcons.add(R.mipmap.tab_btn_jinji_sel);
        selectedIcons.add(R.mipmap.tab_btn_beibao_sel);
        selectedIcons.add(R.mipmap.tab_btn_mine_sel);

        normalIcons.add(R.mipmap.tab_btn_home_nor);
        normalIcons.add(R.mipmap.tab_btn_change_nor);
        normalIcons.add(R.mipmap.tab_btn_jinji_nor);
        normalIcons.add(R.mipmap.tab_btn_beibao_nor);
        normalIcons.add(R.mipmap.tab_btn_mine_nor);


        // Each tab gets an inflated custom view. Tab 0 starts with its selected icon and becomes
        // selectedTabIcon, and every tab's ImageView is stored as the tab's tag so the listeners
        // can swap images without looking the view up again.
        for (int i = 0; i < titles.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_tab_main, null);
            TextView textView = (TextView) view.findViewById(R.id.tab);
            ImageView imageView = (ImageView) view.findViewById(R.id.tabImg);
            if (i == 0) {
                selectedTabIcon = imageView;
                imageView.setImageResource(selectedIcons.get(i));
            } else {
                imageView.setImageResource(normalIcons.get(i));
            }
            textView.setText(titles.get(i));
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(view);
            tab.setTag(imageView);
            tabLayout.addTab(tab);
        }

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab tab = tabLayout.getTabAt(position);
                tab.select();
                selectedTabIcon.setImageResource(normalIcons.get(tabIndex));
                ImageView imageView = (ImageView) tab.getTag();
                imageView.setImageResource(selectedIcons.get(position));
                selectedTabIcon = (ImageView) tab.getTag();
                tabIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only moves the pager; the icon swap is left to onPageSelected so it runs once
                // whether the user swiped or tapped.
                viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listeners are attached before the adapter is set. Page 0 is already highlighted by
        // the tab loop, so the initial selection stays consistent even if onPageSelected does not
        // fire for it.
        viewpager.setAdapter(new FragmentsPagerAdapter(getSupportFragmentManager(), fragments));
        viewpager.setCurrentItem(0);
        tabLayout.getTabAt(0).select();
        // With five pages, a limit of 4 keeps every fragment alive from any position, so switching
        // tabs never recreates one.
        viewpager.setOffscreenPageLimit(4);

    }

    /**
     * Shows only when notifications are disabled and the stored SHOW_OPEN_NOTIFICATION flag is
     * true. The negative button clears the flag so the prompt stops appearing, while the positive
     * button opens settings and leaves the flag set, so the prompt returns on later launches if
     * notifications are still off.
     */
    private void showNotificationDialog() {
        if (!PermissionUtils.isNotificationEnabled(this) && SpUtils.getBoolean("SHOW_OPEN_NOTIFICATION")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("通知")
                    .setMessage("您尚未开启通知权限，将会错过我们的重要通知,请开启通知栏推送。")
                    .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PermissionUtils.openNotificationSettings(MainActivity.this);
                        }
                    })
                    .setNegativeButton("不在提示", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SpUtils.putBoolean("SHOW_OPEN_NOTIFICATION", false);
                        }
                    });
            builder.create().show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops CatchDollService only if a user-level response ever started it.
        if (catchDollIntent != null) {
            stopService(catchDollIntent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views to this activity right after the base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void showDolls(List<DollEntity> entities, int sign) {

    }

    @Override
    public void showBanners(List<BannerEntity> entities) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showGoodsTypes(List<GoodsType> types) {

    }

    /**
     * Swaps in the presenter's SKU list and refreshes the adapter; these are the items the gift
     * flow later reads.
     */
    @Override
    public void showSkus(List<SkuEntity> skus) {
        dollAdapter.replaceData(skus);
        dollAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUserInfo(LoginEntity loginEntity) {

    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Example: a press at 10000 ms with the last press at 0 gives a gap of 10000, over 2000,
        // so the toast shows and 10000 is recorded; a press at 11500 gives a gap of 1500, so the
        // activity finishes and the app's own process is killed. A gap of exactly 2000 also exits.
        if ((currentTime - lastBackPressTime) > exitIntervalMillis) {
            ToastUtil.showShort("再按一次退出应用");
            lastBackPressTime = currentTime;
        } else {
            finish();
            android.os.Process.killProcess(android.os.Process.myPid());
            Runtime.getRuntime().gc();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the user level is refreshed each time and its
        // handler starts CatchDollService again.
        loadUserLevel();
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * On success it starts CatchDollService; startService on a service that is already running
     * delivers another start to it rather than creating a second instance. It then stores the
     * level and transport values, skipping empty ones so earlier stored values stay as they were.
     */
    public void loadUserLevel() {
        ClipDollApplication.getClipDollService().getUserLevel()
                .compose(new ResultTransformer<>())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleUserLevel((UserLevelEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the base activity's addDisposable, as every
                        // request in this class does.
                        addDisposable(d);
                    }

                    public void handleUserLevel(UserLevelEntity userLevelEntity) {
                        //启动抓娃娃服务
                        catchDollIntent = new Intent(MainActivity.this, CatchDollService.class);
                        startService(catchDollIntent);
                        if (!TextUtils.isEmpty(userLevelEntity.getUserLevel())) {
                            SpUtils.putString("USER_LEVEL", userLevelEntity.getUserLevel());
                        }
                        if (!TextUtils.isEmpty(userLevelEntity.getUserTransport())) {
                            SpUtils.putString("USER_TRANSPORT", userLevelEntity.getUserTransport());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Caches the full response under "userbark", along with the invite code and a coin count,
     * records the server's current time as ClipDollApplication.startTime, and may show the VIP
     * card dialog.
     */
    public void loadUserInfo(String cardType) {
        ClipDollApplication.getClipDollService().getUserMessage()
                .compose(new ResultTransformer<>())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleUserMessage((LoginEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    public void handleUserMessage(LoginEntity userEntity) {
                        UserEntity user = userEntity.getUser();
                        SpUtils.putObject("userbark", userEntity);
                        SpUtils.putString("myInviteCode", userEntity.getUser().getInviteCode());
                        // The stored coin count is the balance divided by 10 and cast to int, so a
                        // balance of 1234 is stored as 123.
                        SpUtils.putInt("USER_COIN", (int) (user.getBalance() / 10));
                        ClipDollApplication.startTime = userEntity.getCur_time();
                        // The dialog needs three things: it has not been shown yet, the VIP reward
                        // was not received on the same day as the server's current time, and a
                        // non-empty card type was passed in. The flag is set before showing.
                        if (!vipCardShown && !DateUtils.isSameDay(userEntity.getCur_time(), user.getVip_receive()) && !TextUtils.isEmpty(cardType)) {
                            vipCardShown = true;
                            new VipCardDialog(MainActivity.this).setCardType(cardType).setFragmentManager(getFragmentManager()).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.i(TAG, "onError: " + e.getMessage());
                    }
                });
    }

    /**
     * Requests update information for the given value and shows UpdateDialog, tagged "强制更新", only
     * when the returned status is 1. With no onError override, failures go to ErrorObserver's own
     * handling.
     */
    public void checkUpdate(int jn) {
        ClipDollApplication.getClipDollService().getUpDateInfo(jn)
                .compose(new ResultTransformer<>())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleUpdateStatus((Status) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    public void handleUpdateStatus(Status status) {
                        if (status.getStatus() == 1) {
                            new UpdateDialog().show(getFragmentManager(), "强制更新");
                        }
                    }
                });
    }

    public void loadActivityStartTime() {
        ClipDollApplication.getClipDollService().getActivityStartTime()
                .compose(new ResultTransformer<>())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleStartTime((ActivityTImeBean) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    public void handleStartTime(ActivityTImeBean activityTImeBean) {
                        // GValue must be a decimal long string, because Long.parseLong throws
                        // NumberFormatException on anything else. The parsed value goes into the
                        // static pauseTime.
                        ClipDollApplication.pauseTime = Long.parseLong(activityTImeBean.getGValue());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void loadActivityEndTime() {
        ClipDollApplication.getClipDollService().getActivityEndTime()
                .compose(new ResultTransformer<>())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleEndTime((ActivityTImeBean) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    public void handleEndTime(ActivityTImeBean activityTImeBean) {
                        // Same parsing as the start time, but the value goes into the static
                        // resumeTime.
                        ClipDollApplication.resumeTime = Long.parseLong(activityTImeBean.getGValue());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * A non-empty card type from the server triggers a second user-info request with that type;
     * vipCardShown keeps both requests from showing the dialog twice.
     */
    public void loadVipCard() {
        ClipDollApplication.getClipDollService().getVipCard()
                .compose(new ResultTransformer<>())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleVipCard((String) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    public void handleVipCard(String cardType) {
                        if (!TextUtils.isEmpty(cardType)) {
                            loadUserInfo(cardType);
                        }
                    }
                });
    }
}
