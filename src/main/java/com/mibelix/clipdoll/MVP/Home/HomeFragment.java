/*
 * Drives the home screen: a tab pager of goods categories, an auto-rotating banner, a scrolling
 * feed of other users' catches, and the user's balance. initView wires the views, creates the
 * HomePresenter and asks it for categories, and subscribes to catch events on the RxBus. Each
 * onResume calls onRefresh, which asks the presenter for user info, dolls and banners; the results
 * come back through the show* callbacks. The resumed flag, set in onResume and cleared in onPause,
 * decides whether an incoming catch event is shown. The bus subscription made in initView is
 * disposed in onDestroy.
 */
package com.mibelix.clipdoll.MVP.Home;

import io.reactivex.functions.Consumer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.mibelix.clipdoll.MVP.Home.contract.HomeDataContract;
import com.mibelix.clipdoll.MVP.Home.presenter.HomePresenter;
import com.mibelix.clipdoll.MVP.Mine.MyMoneyActivity;
import com.mibelix.clipdoll.MVP.Setting.WebActivity;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.adapter.ClassifyPagerAdapter;
import com.mibelix.clipdoll.base.BaseFragment;
import com.mibelix.clipdoll.util.RxBus;
import com.mibelix.clipdoll.util.SpUtils;
import com.mibelix.clipdoll.model.entity.BannerEntity;
import com.mibelix.clipdoll.model.entity.CatchDollUserInfoBean;
import com.mibelix.clipdoll.model.entity.DollEntity;
import com.mibelix.clipdoll.model.entity.GoodsType;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.SkuEntity;
import com.mibelix.clipdoll.widget.DanmuBase.HomeDanmakuChannel;
import com.mibelix.clipdoll.widget.DanmuBase.HomeDanmakuScheduler;
import com.mibelix.common.util.ImageLoader2;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements SwipeRefreshLayout
        .OnRefreshListener, HomeDataContract.View2 {

    /**
     * Created in initView and filled later by showGoodsTypes with the category list and its
     * matching tab titles.
     */
    private ClassifyPagerAdapter pagerAdapter;
    @BindView(R.id.stack_viewpager) ViewPager stackviewpager;
    @BindView(R.id.page_tabs) TabLayout mPagetabs;
    @BindView(R.id.mz_banner) MZBannerView mMZBannerView;
    List<GoodsType> goodsTypes = new ArrayList<>();
    @BindView(R.id.Bt_myaccout)
    TextView mBtmyaccout;
    @BindView(R.id.Iv_clossin)
    ImageView mIvCloss;
    @BindView(R.id.Iv_invite)
    ImageView mIvInvite;
    @BindView(R.id.home_seach)
    LinearLayout mhomeseach;
    @BindView(R.id.Rl_fab)
    RelativeLayout mRlfab;
    HomePresenter presenter;
    @BindView(R.id.Da_danapp)
    HomeDanmakuChannel mdanmakuChannel;
    /**
     * Linked both ways with mdanmakuChannel in initView; the bus consumer pushes each accepted
     * event into it.
     */
    HomeDanmakuScheduler danmuController;
    @BindView(R.id.Rl_myaccout)
    RelativeLayout mRlmyaccout;
    /**
     * Kept so onDestroy can dispose the bus subscription, which would otherwise keep delivering to
     * this fragment.
     */
    private io.reactivex.disposables.Disposable subscription;

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // Uses the child fragment manager so the page fragments are scoped to this fragment rather
        // than to the activity.
        pagerAdapter = new ClassifyPagerAdapter(getChildFragmentManager());
        stackviewpager.setAdapter(pagerAdapter);
        mPagetabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        mPagetabs.setupWithViewPager(stackviewpager);
        // Keeps the selected tab in step when the user swipes between pages.
        stackviewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mPagetabs));
        mPagetabs.setupWithViewPager(stackviewpager);
        mPagetabs.setTabGravity(TabLayout.GRAVITY_FILL);
        // The presenter is created here, and onRefresh dereferences it, so initView must run
        // before the first onResume.
        presenter = new HomePresenter(this);
       presenter.loadGoodsTypes();
        // The first drawable marks unselected pages and the second marks the current page; pages
        // auto-advance every 5000 ms.
        mMZBannerView.setIndicatorRes(R.drawable.nonavigation_bg, R.drawable.navigation_bg);
        mMZBannerView.setDelayedTime(5000);
        danmuController = new HomeDanmakuScheduler();
        mdanmakuChannel.setDanAction(danmuController);
        danmuController.addChannel(mdanmakuChannel);
        // Events are delivered on the main thread, so reading resumed and touching the scheduler
        // need no locking. The empty error consumer keeps a stream error from being rethrown.
        subscription = RxBus.getInstance().toObservable(CatchDollUserInfoBean.class)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CatchDollUserInfoBean>() {
                    @Override
                    public void accept(CatchDollUserInfoBean catchDollUserInfoBean) throws Exception {
                        // Events that arrive while the fragment is paused are dropped, not queued
                        // for later.
                        if (resumed){
                            //只有在展示阶段才添加
                            danmuController.addDanmaku(catchDollUserInfoBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    protected void initViews(View mRootView) {
        super.initViews(mRootView);
        mRlmyaccout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs an analytics event before opening the recharge screen.
                MobclickAgent.onEvent(context, " user_go_recharge_click","HOME"); //点击充值按钮
                startActivity(new Intent(getContext(), MyMoneyActivity.class));
            }
        });
        mIvCloss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing in this class makes the panel visible again, so it stays hidden until
                // the view is rebuilt.
                mRlfab.setVisibility(View.GONE);
            }
        });
        // A click listener makes the panel clickable, so taps on it are consumed and do not reach
        // the views underneath.
        mRlfab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mIvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a fixed invite page in the in-app web view.
                WebActivity.start2(context,"免费领金币", "https://mp.weixin.qq.com/s/KGwbo1n0BlWs5RenlIsIpQ");
            }
        });
        mhomeseach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SearchActivity.class));

            }
        });
    }


    @Override
    public void onRefresh() {

        // The three loads run independently, and each reports back through showUserInfo, showDolls
        // or showBanners.
        presenter.loadUserInfo();
        presenter.loadDolls();
        presenter.loadBanners();
    }

    @Override
    public void showDolls(List<DollEntity> dollEntities, int total) {

    }

    @Override
    public void showBanners(List<BannerEntity> bannerEntities) {
        // ButterKnife's unbind sets this field to null, so a presenter reply that arrives after
        // the view is gone is ignored.
        if (mMZBannerView != null) {
            mMZBannerView.setPages(bannerEntities, new MZHolderCreator<BannerViewHolder>() {

                public BannerViewHolder createViewHolder() {
                    return new BannerViewHolder();
                }

            });
            // Restarts auto-scrolling each time a new page set arrives, which happens on every
            // resume.
            mMZBannerView.start();
        }
    }

    @Override
    public void showEmpty() {
    }



    @Override
    public void showGoodsTypes(List<GoodsType> goodsTypes) {
        // Changes the caller's list in place. If there are two or more categories, a synthetic
        // first entry carrying only a name is added: three server types become four tabs. With
        // zero or one category, no entry is added.
        if (goodsTypes.size() > 1) {
            GoodsType type = new GoodsType();
            type.setCategory_name("全部");
            goodsTypes.add(0, type);
        }
        // Titles are built from the same list in the same order, so title i labels category i.
        ArrayList<String> titles = new ArrayList<>();
        for (GoodsType goodsType : goodsTypes) {
            titles.add(goodsType.getCategory_name());
        }
        // This cast needs the presenter to pass an ArrayList; any other List type throws
        // ClassCastException.
        pagerAdapter.addGoodsTypes((ArrayList<GoodsType>) goodsTypes);
        pagerAdapter.setTitles(titles);
        // Requires a saved "user" object; if none is stored, entity is null and the next line
        // throws.
        LoginEntity entity = (LoginEntity) SpUtils.getObject("user");
        if (entity.isNewUser()) {
            //如果列表最后一项是新手专区，就跳过去
            if (!goodsTypes.isEmpty() && goodsTypes.get(goodsTypes.size()-1).getCategory_name().equals("新手专区")) {
                // The tab index counts the inserted leading tab. Three server types ending in the
                // newcomer category give a list of four, so tab 3 is selected.
                mPagetabs.getTabAt(goodsTypes.size()-1).select();
            }
            // Clearing and saving the flag makes the jump happen only on the first category load
            // for a new user.
            entity.setNewUser(false);
            SpUtils.put("user",entity);
        }

    }

    @Override
    public void showSkus(List<SkuEntity> skuEntities) {
    }

    @Override
    public void showUserInfo(LoginEntity entity) {
        // Both the stored value and the label use the balance divided by 10; a balance of 250
        // becomes 25.
        SpUtils.put("Balance",entity.getUser().getBalance()/10);
        // The null check covers a reply that arrives after the view is unbound.
        if (mBtmyaccout!=null){
            mBtmyaccout.setText(String.valueOf(entity.getUser().getBalance()/10));
        }
    }

    @Override
    public void showLoading(String total) {
    }

    @Override
    public void dismissLoading() {
    }
    /**
     * Banner page holder. createView inflates banner_item and caches its image view; the
     * onBind binds one BannerEntity to that view.
     */
    public static class BannerViewHolder implements MZViewHolder<BannerEntity> {
        /**
         * Set once by createView and reused by each onBind, so one holder serves one page view.
         */
        private ImageView bannerImage;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            bannerImage = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, final BannerEntity banner) {

            // Loads the picture into the cached view. Each bind replaces the click listener, so
            // the listener always acts on the current banner.
            ImageLoader2.load(context, banner.getPicture().getUrl(), bannerImage);
            bannerImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //打开应用商店
                    if (!TextUtils.isEmpty(banner.getMessage())&&banner.getMessage().contains("更新")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("market://details?id=com.mibelix.clipdoll"));
                        context.startActivity(intent);
                    } else {
                        // A banner that is not an update notice and has no URL does nothing when
                        // tapped.
                        if (!TextUtils.isEmpty(banner.getUrl())) {
                            WebActivity.start2(context, "详情", banner.getUrl());
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload runs before resumed is set, so catch events are accepted only after the
        // refresh has been requested.
        onRefresh();
        resumed = true;

    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    /**
     * Written only in onResume and onPause and read by the bus consumer on the main thread.
     */
    boolean resumed = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Assumes initView has run; otherwise subscription is null here.
        subscription.dispose();
    }
}
