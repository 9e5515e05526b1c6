/*
 * Shows the user's coin balance and a grid of recharge options, with week and month card images
 * and a 990-priced option kept outside the grid. The presenter reports back through showUserInfo
 * and showRechargeOptions, and onResume asks for both again, so the screen refreshes each time it
 * comes to the front. showRechargeOptions first binds the card images through bindVipCards, then
 * removes the card and 990 entries before the rest go to RechargeAdapter. Every pay tap here goes
 * through the adapter's openPayWay. A string event-bus subscription, made in initStatusBar and
 * disposed in onDestroy, can hide the 990 option.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.MVP.Mine.contract.RechargeContract;
import com.mibelix.clipdoll.adapter.RechargeAdapter;
import com.mibelix.clipdoll.base.BaseActivity;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.RechargeEntity;
import com.mibelix.clipdoll.util.RxBus;
import com.mibelix.clipdoll.util.SpUtils;
import com.mibelix.common.util.ImageLoader2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class MyMoneyActivity extends BaseActivity implements RechargeContract.View2 {


    @Inject
    public RechargeContract.Presenter presenter;

    @BindView(R.id.my_money_rv)
    RecyclerView mMyMoneyRv;
    @BindView(R.id.my_money_balance)
    TextView mBalanceTv;
    @BindView(R.id.vipCardLine)
    TextView vipCardLine;
    @BindView(R.id.week)
    ImageView week;
    @BindView(R.id.month)
    ImageView month;
    @BindView(R.id.vipRechargeLayout)
    LinearLayout vipRechargeLayout;
    @BindView(R.id.commonRechargeLayout)
    TextView commonRechargeLayout;

    /**
     * Created once with an empty list in initStatusBar; showRechargeOptions replaces its data, and
     * every click handler in this class calls its openPayWay.
     */
    private RechargeAdapter adapter;
    public static final int LIST_SIZE = 100;
    /**
     * Set only in initStatusBar, so initStatusBar must run before onDestroy disposes it.
     */
    private Disposable subscription;
    @BindView(R.id.time)
    ImageView time;
    @BindView(R.id.time_recharge)
    TextView timeRecharge;
    /**
     * True only when the latest option list held a non-card option priced exactly 990.
     */
    public boolean hasNewUserRecharge;
    /**
     * Prices of the week and month cards as last seen by bindVipCards; each stays 0 until a
     * matching option arrives. The click handlers read these fields at tap time, so a later option
     * list changes what a tap pays.
     */
    long weekPrice = 0;
    long monthPrice = 0;

    public MyMoneyActivity() {
        super(R.layout.activity_my_money);
    }

    @Override
    protected void initStatusBar() {
        // The view is attached before loadUserInfo below, because the presenter reports results
        // back to this activity.
        presenter.takeView(this);
        setStatusBarColor(getResources().getColor(R.color.colorAccent));
        showTip("", R.color.colorPrimary, R.color.white);
        titleBar.setLeftButton(R.mipmap.back_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        titleBar.setRightButton("账单", R.color.white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyMoneyActivity.this, BillActivity.class);
                //你要传递的内容
                Bundle bundle = new Bundle();
                // The bill screen gets the balance text exactly as shown, including its coin
                // suffix, under the key "account".
                bundle.putString("account", mBalanceTv.getText().toString());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        presenter.loadUserInfo();
        mMyMoneyRv.setLayoutManager(new GridLayoutManager(context, 2));
        List<RechargeEntity> list = new ArrayList<>();
        adapter = new RechargeAdapter(list);
        mMyMoneyRv.setAdapter(adapter);
        // The handler switches to the UI thread with runOnUiThread before it touches any view.
        subscription = RxBus.getInstance().toObservable(String.class).subscribe(
                new Consumer<String>() {
                    @Override
                    public void accept(final String event) throws Exception {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only "NewUserRecharge" is acted on. It hides the 990 option
                                // until the next showRechargeOptions shows it again if still offered.
                                if (event.equals("NewUserRecharge")) {
                                    time.setVisibility(View.GONE);
                                    timeRecharge.setVisibility(View.GONE);
                                }

                            }
                        });

                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // errors are ignored
                    }
                });
    }

    @Override
    protected void initData() {
        super.initData();
        // The user level is loaded once at startup, while user info and recharge options reload on
        // every resume.
        presenter.loadUserLevel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadUserInfo();
        // 显示充值档
        presenter.loadRechargeOptions();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing first stops bus events from changing views of a destroyed activity; dropView
        // then detaches the presenter.
        subscription.dispose();
        presenter.dropView();
    }

    @Override
    public void showUserInfo(LoginEntity loginEntity) {
        // The cached coin count is the balance divided by 10 and cast to int, so a balance of 2565
        // stores 256. OrderConfirmActivity compares postage against this cached value.
        SpUtils.putInt("USER_COIN", (int) (loginEntity.getUser().getBalance() / 10));
        mBalanceTv.setText(ClipDollApplication.instance.scaleToIntString(loginEntity.getUser().getBalance()) + "币");

    }

    @Override
    public void showRechargeOptions(List<RechargeEntity> rechargeEntityList) {
        // 绑定vip数据
        bindVipCards(rechargeEntityList);
        // 过滤掉vip的
        List<RechargeEntity> rechargeEntityListNew = new ArrayList<>();
        // Works on a copy, so the list passed in, which bindVipCards has already read, is left as
        // it was.
        rechargeEntityListNew.addAll(rechargeEntityList);
        Iterator<RechargeEntity> iterator = rechargeEntityListNew.iterator();
        hasNewUserRecharge = false;

        while (iterator.hasNext()) {
            RechargeEntity entity = iterator.next();
            // Card entries leave the grid because they are shown as the week and month images
            // instead.
            if ("周卡".equals(entity.getMessage()) || "月卡".equals(entity.getMessage())) {
                iterator.remove();
            }
            // Any other option priced exactly 990 leaves the grid and is bound to the time image.
            // hasNewUserRecharge is reset on each call, so it reflects only the current options.
            else if (entity.getPrice() == 990) {
                iterator.remove();
                // If several entries cost 990, each call replaces the image's listener, so the
                // last such entry is the one paid on tap.
                bindTimeRechargeClick(entity);
                hasNewUserRecharge = true;
            }
        }

        if (hasNewUserRecharge) {
            time.setVisibility(View.VISIBLE);
            timeRecharge.setVisibility(View.VISIBLE);
        } else {
            time.setVisibility(View.GONE);
            timeRecharge.setVisibility(View.GONE);
        }

        adapter.setNewData(rechargeEntityListNew);

    }

    public void bindTimeRechargeClick(final RechargeEntity entity) {
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.openPayWay(entity.getPrice(), "");
            }
        });
    }

    /**
     * Scans every option; the last week-card entry and the last month-card entry set the price and
     * image of their kind. The card row and its divider show if either card is found and hide
     * otherwise. Both listeners are set on every call, even when no card is present.
     */
    public void bindVipCards(List<RechargeEntity> list) {
        boolean vip = false;
        for (RechargeEntity option : list) {
            if ("周卡".equals(option.getMessage())) {
                weekPrice = option.getPrice();
                // getPicture() is read for each card entry; an image is loaded only when its URL
                // is non-empty, otherwise the image view keeps what it had.
                if (!TextUtils.isEmpty(option.getPicture().getUrl()))
                    ImageLoader2.loadImage(context, option.getPicture().getUrl(), week);
                vip = true;
            }
            if ("月卡".equals(option.getMessage())) {
                monthPrice = option.getPrice();
                if (!TextUtils.isEmpty(option.getPicture().getUrl()))
                    ImageLoader2.loadImage(context, option.getPicture().getUrl(), month);
                vip = true;
            }
        }
        if (vip) {
            vipCardLine.setVisibility(View.VISIBLE);
            vipRechargeLayout.setVisibility(View.VISIBLE);
        } else {
            vipCardLine.setVisibility(View.GONE);
            vipRechargeLayout.setVisibility(View.GONE);
        }

        week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the adapter's weekType, where the 990 option passes an empty type.
                adapter.openPayWay(weekPrice, adapter.weekType);
            }
        });

        month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the week card, with the month price and the adapter's monthType.
                adapter.openPayWay(monthPrice, adapter.monthType);
            }
        });

    }

}
