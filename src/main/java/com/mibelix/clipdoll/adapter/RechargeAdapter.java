/*
 * Lists recharge packages from RechargeEntity in item_my_money rows; tapping a row's pay area
 * opens PayWayActivity with the package price. It also handles what follows a payment: an Alipay
 * call runs on a worker thread and posts its result map to payHandler. On success, payHandler
 * reloads the balance through the hosting MyMoneyActivity's presenter and then reloads the user
 * level, which shows PaySuccessDialog when the stored level is HIGH_USER. The adapter must be
 * created with a MyMoneyActivity context, since bindView and the handler cast mContext to it.
 */
package com.mibelix.clipdoll.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.Mine.MyMoneyActivity;
import com.mibelix.clipdoll.MVP.Mine.PayWayActivity;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.constants.UserTier;
import com.mibelix.clipdoll.dialog.PaySuccessDialog;
import com.mibelix.clipdoll.model.entity.RechargeEntity;
import com.mibelix.clipdoll.model.entity.UserLevelEntity;
import com.mibelix.clipdoll.model.entity.WXPayEntity;
import com.mibelix.clipdoll.util.PayResult;
import com.mibelix.clipdoll.util.SpUtils;
import com.mibelix.common.error.ErrorObserver;
import com.mibelix.common.error.transformer.ResultTransformer;

import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class RechargeAdapter extends BaseQuickAdapter<RechargeEntity, BaseViewHolder> {

    /**
     * The what value of the Message built in payByAlipay and matched in payHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    private static final int SDK_CHECK_FLAG = 2;

    //周卡月卡判断类型
    public String weekType = "WEEk";
    public String monthType = "MONTH";

    @Override
    protected void convert(BaseViewHolder helper, RechargeEntity item) {
        bindView(helper, item);
    }

    public RechargeAdapter(@Nullable List<RechargeEntity> data) {
        super(R.layout.item_my_money, data);
    }

    // 拉取用户等级，成为高级用户时弹出提示
    public void loadUserLevel() {
        ClipDollApplication.getClipDollService()
                .getUserLevel()
                .compose(new ResultTransformer<>())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object o) {
                        saveUserLevel((UserLevelEntity) o);
                    }
                    @Override
                    public void onSubscribe(Disposable disposable) {}
                    // 保存用户档次状态和交通工具
                    public void saveUserLevel(UserLevelEntity userLevelEntity) {
                        // Empty level or transport values leave the stored ones untouched, and the
                        // check below reads the stored level, so an earlier HIGH_USER value still
                        // triggers the dialog.
                        if (!TextUtils.isEmpty(userLevelEntity.getUserLevel()))
                            SpUtils.put("USER_LEVEL", userLevelEntity.getUserLevel());
                        if (!TextUtils.isEmpty(userLevelEntity.getUserTransport()))
                            SpUtils.put("USER_TRANSPORT", userLevelEntity.getUserTransport());

                        if (SpUtils.getString("USER_LEVEL").equals(UserTier.HIGH_USER.toString())) {
                            new PaySuccessDialog(mContext, "WaWaZZVip").show();
                        }
                    }
                });
    }

    // 处理支付宝支付结果
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A Handler built with no Looper argument binds to the thread that constructs the
            // adapter, so pay results sent from the worker thread are handled on that thread.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only the status "9000" counts as success; every other status shows 支付失败.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        // 支付成功后刷新余额
                        ((MyMoneyActivity) mContext).presenter.loadUserInfo();
                        // 刷新用户等级
                        loadUserLevel();
                    } else {
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    protected void bindView(BaseViewHolder helper, final RechargeEntity item) {

        // The ¥ amount is the price divided by 100.0, while coins and price go through
        // scaleToIntString; the bonus is coins minus price, so coins 1200 and price 1000 give 200
        // before formatting.
        String pay_money_coins = ClipDollApplication.instance.scaleToIntString(item.getCoins());
        String pay_money_price = ClipDollApplication.instance.scaleToIntString(item.getPrice());
        String pay_money_str = ClipDollApplication.instance.divideToString(item.getPrice(), 100.0);
        String pay_money_more = ClipDollApplication.instance.scaleToIntString(item.getCoins() - item.getPrice());

        // 刷新余额
        ((MyMoneyActivity) mContext).presenter.loadUserInfo();
        // 周卡、月卡不显示支付按钮
        if (item.getMessage().equals("周卡") || item.getMessage().equals("月卡")) {
            // Weekly and monthly cards are matched on the message text 周卡 or 月卡; their pay area is
            // hidden but still receives the click listener below.
            helper.setVisible(R.id.recharge_pay_layout, false);
        } else {
            helper.setText(R.id.recharge_coins, pay_money_price + "币")
                    .setText(R.id.recharge_msg, "充值" + pay_money_str + "获得" + pay_money_coins + "币")
                    .setText(R.id.recharge_money_btn, "¥" + pay_money_str)
                    .setText(R.id.recharge_more, "+" + pay_money_more);
        }

        // btn 去支付
        helper.setOnClickListener(R.id.recharge_pay_layout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 打开支付方式选择
                openPayWay(item.getPrice(), "");
            }
        });
    }

    /**
     * The price is passed as a long extra named "price" and the status as "rechargeState";
     * bindView always passes an empty status.
     */
    public void openPayWay(long price, String rechargeStatus) {
        Intent intent = new Intent(mContext, PayWayActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("rechargeState", rechargeStatus);
        mContext.startActivity(intent);
    }

    // 调用支付宝付款程序
    private void payByAlipay(final String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // PayTask needs an Activity, so mContext must be one; payV2 blocks until the
                // Alipay flow finishes, and its result map is then wrapped in an SDK_PAY_FLAG
                // message for payHandler.
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> result = alipay.payV2(payInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    // 微信支付
    private  void payByWeChat(WXPayEntity wxPayEntity) {
        // Registers the app with the WeChat API before sending, then fills PayReq from the
        // server-prepared WXPayEntity, converting the numeric timestamp to the string field PayReq
        // holds.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false);
        msgApi.registerApp("YOUR_WECHAT_APP_ID" );
        PayReq request = new PayReq();
        //填充各个参数
        request.appId = "YOUR_WECHAT_APP_ID" ;
        request.partnerId = wxPayEntity.getPartnerid();
        request.prepayId= wxPayEntity.getPrepayid();
        request.packageValue = wxPayEntity.getPackageX();
        request.nonceStr= wxPayEntity.getNoncestr();
        request.timeStamp= String .valueOf(wxPayEntity.getTimestamp());
        request.sign= wxPayEntity.getSign();
        msgApi.sendReq(request);
    }
}
