/*
 * Runs checkout for one payment, with a choice of Alipay or WeChat. Confirming asks the backend
 * for a signed order, then hands it to that SDK. The request used depends on whether an existing
 * orderId, an address id, or only a price and VIP type came in the intent. Alipay results come
 * back from a worker thread through mHandler. WeChat success arrives on EventBus as a
 * PaySuccessEventEntity with success "1". Both success paths post a "2" event on RxBus, refresh
 * the user level, try to grant a collected word and close the screen. EventBus registration in
 * initView is paired with unregistration in onDestroy.
 */
package com.mibelix.clipdoll.MVP.Mine

import android.annotation.SuppressLint
import android.app.Activity
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.mibelix.clipdoll.ClipDollApplication
import com.mibelix.clipdoll.R
import com.mibelix.clipdoll.base.BaseActivity
import com.mibelix.clipdoll.constants.BillType
import com.mibelix.clipdoll.constants.UserTier
import com.mibelix.clipdoll.dialog.PaySuccessDialog
import com.mibelix.clipdoll.fragment.CollectWordDialogFragment
import com.mibelix.clipdoll.model.entity.AddressSortEntity
import com.mibelix.clipdoll.model.entity.PaySuccessEventEntity
import com.mibelix.clipdoll.model.entity.SkuEntity
import com.mibelix.clipdoll.model.entity.UserLevelEntity
import com.mibelix.clipdoll.model.entity.WXPayEntity
import com.mibelix.clipdoll.util.PayResult
import com.mibelix.clipdoll.util.RxBus
import com.mibelix.clipdoll.util.SpUtils
import com.mibelix.common.error.transformer.BaseModelTransformer
import com.mibelix.common.error.transformer.ResultTransformer
import com.mibelix.common.util.ToastUtil
import com.mibelix.common.base.BaseModel
import com.mibelix.common.error.ErrorObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PayWayActivity : BaseActivity(R.layout.activity_pay_way) {

    /**
     * Selected method: 0 is Alipay and 1 is WeChat. It also indexes checks, so the two must stay
     * in step.
     */
    var payWay = 0
    /**
     * Amount as sent to the backend. The screen divides it by 100 for display.
     */
    var price: Long = 0
    /**
     * Only assigned when the intent carries it. It is read only on the address branches, where
     * addressId is not -2.
     */
    lateinit var addressSortEntity: AddressSortEntity
    /**
     * -2 is the default when the intent has no address id. Any other value selects the
     * address-based order requests.
     */
    var addressId: Int = 0

    /**
     * Tick images in payWay order: index 0 is the Alipay row and index 1 is the WeChat row.
     */
    var checks = ArrayList<ImageView>()


    override fun initView() {
        super.initView()
        showTip("支付方式", R.color.colorAccent, R.color.white)

        // Needed so onEvent receives the WeChat success event. onDestroy undoes it.
        EventBus.getDefault().register(this)

        checks.add(findViewById(R.id.recharge_zhifubao_cb))
        checks.add(findViewById(R.id.recharge_wechat_cb))
        // Alipay starts selected. Only its tick is made visible, and payWay agrees with it.
        checks[0].visibility = View.VISIBLE
        payWay = 0
        titleBar.setBackButton(R.mipmap.back_btn, View.OnClickListener { finishSlideOut() })

        rechargeState = intent.getStringExtra("rechargeState")
        price = intent.getLongExtra("price", 0)
        orderId = intent.getStringExtra("orderId")
        price = intent.getLongExtra("price", 0)

        if (intent.getSerializableExtra("addressSortEntity") != null) {
            addressSortEntity = intent.getSerializableExtra("addressSortEntity") as AddressSortEntity
        }
        addressId = intent.getIntExtra("addressId", -2)
        // Display conversion with a fractional result, for example 990 becomes 9.9 and shows as
        // "9.9".
        findViewById<TextView>(R.id.Tv_paynum).text = (price.toDouble() / 100).toString()

        findViewById<RelativeLayout>(R.id.dialog_zhifubao).setOnClickListener {
            checkChanges(0)
        }

        findViewById<RelativeLayout>(R.id.dialog_wechat).setOnClickListener {
            checkChanges(1)
        }

        // Unlike the display, this is integer division, so a price of 990 is logged as "9".
        MobclickAgent.onEvent(context, "user_recharge_click",
                (price / 100).toString())
        findViewById<Button>(R.id.confirmpay_btn).setOnClickListener {


            if (payWay == 0) {
                var typeV = ""
                // If rechargeState matches neither constant, typeV stays empty and is still sent.
                if (rechargeState_MONTH == rechargeState) {
                    typeV = BillType.ALI_MONTH_VIP.toString()
                }
                if (rechargeState_WEEK == rechargeState) {
                    typeV = BillType.ALI_WEEK_VIP.toString()
                }



                showLoading("调起支付中")
                // With no orderId and an address id, an address order is created. With no orderId
                // and no address, a VIP order is created from price and typeV. Otherwise an order
                // is made for the given orderId.
                if (TextUtils.isEmpty(orderId)) {
                    if (addressId != -2) {
                        // Gson serialises the address entity into the JSON request body.
                        val data = Gson().toJson(addressSortEntity)
                        val body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data)
                        // This subscriber is not registered with addDisposable. Any error gives a
                        // generic toast and clears the loading view.
                        ClipDollApplication.clipDollService.aliPayOrder(addressId, body)
                                .compose(BaseModelTransformer())
                                .subscribe({ model ->
                                    payByAlipay(model.data.toString())
                                    dismissLoading()
                                }) { throwable ->
                                    ToastUtil.show("支付错误")
                                    dismissLoading()
                                }
                    } else {
                        // ErrorObserver's own onError does the error reporting, and the override
                        // only adds dismissing the loading view.
                        ClipDollApplication.clipDollService.alPay(price, typeV).compose(BaseModelTransformer())
                                .subscribe(object : ErrorObserver<BaseModel<*>>() {
                                    override fun onSubscribe(d: Disposable) {
                                        addDisposable(d)
                                    }

                                    override fun onNext(baseModel: BaseModel<*>) {
                                        // The response data, turned into a string, is the order
                                        // string passed to the Alipay SDK.
                                        payByAlipay(baseModel.data.toString())
                                        dismissLoading()
                                    }

                                    override fun onError(e: Throwable) {
                                        super.onError(e)
                                        dismissLoading()
                                    }
                                })
                    }
                } else {
                    // An existing order is paid by id, with the same handling as the VIP request
                    // above.
                    ClipDollApplication.clipDollService.createAliOutOrder(price, orderId).compose(BaseModelTransformer())
                            .subscribe(object : ErrorObserver<BaseModel<*>>() {
                                override fun onSubscribe(d: Disposable) {
                                    addDisposable(d)
                                }

                                override fun onNext(baseModel: BaseModel<*>) {
                                    payByAlipay(baseModel.data.toString())
                                    dismissLoading()
                                }

                                override fun onError(e: Throwable) {
                                    super.onError(e)
                                    dismissLoading()
                                }
                            })
                }
            } else if (payWay == 1) {
                var typeV = ""
                if (rechargeState_MONTH == rechargeState) {
                    typeV = BillType.WX_MONTH_VIP.toString()
                } else if (rechargeState_WEEK == rechargeState) {
                    typeV = BillType.WX_WEEK_VIP.toString()
                }


                showLoading("调起支付中")
                if (TextUtils.isEmpty(orderId)) {
                    if (addressId != -2) {
                        val data = Gson().toJson(addressSortEntity)
                        val body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), data)
                        // BaseModelTransformer leaves the wrapper, so the entity is read from
                        // model.data.
                        ClipDollApplication.clipDollService.wxPayOrder(addressId, body)
                                .compose(BaseModelTransformer())
                                .subscribe({ model ->
                                    weChatPay(model.data)
                                    dismissLoading()
                                },
                                        Consumer { throwable ->
                                            ToastUtil.show("支付错误")
                                            dismissLoading()
                                        })


                    } else {
                        // ResultTransformer unwraps the response, so onNext receives the
                        // WXPayEntity directly.
                        ClipDollApplication.clipDollService.wxPay(price, typeV).compose(ResultTransformer())
                                .subscribe(object : ErrorObserver<WXPayEntity>() {
                                    override fun onSubscribe(d: Disposable) {
                                        addDisposable(d)
                                    }

                                    override fun onNext(wxPayEntity: WXPayEntity) {
                                        weChatPay(wxPayEntity)
                                        dismissLoading()
                                    }

                                    override fun onError(e: Throwable) {
                                        super.onError(e)
                                        dismissLoading()
                                    }
                                })
                    }

                } else {
                    ClipDollApplication.clipDollService.createWxOutOrder(price, orderId).compose(ResultTransformer())
                            .subscribe(object : ErrorObserver<WXPayEntity>() {
                                override fun onSubscribe(d: Disposable) {
                                    addDisposable(d)
                                }

                                override fun onNext(wxPayEntity: WXPayEntity) {
                                    weChatPay(wxPayEntity)
                                    dismissLoading()
                                }

                                override fun onError(e: Throwable) {
                                    super.onError(e)
                                    dismissLoading()
                                }
                            })
                }
            }
        }


    }

    var rechargeState: String = ""
    var orderId: String? = ""

    /**
     * Tags the message that carries the Alipay result, so handleMessage can pick it out.
     */
    private val SDK_PAY_FLAG = 0x01
    var payNum = 1L

    // 处理支付宝支付线程发回的支付结果
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        // The no-argument Handler is bound to the looper of the thread that builds the activity.
        // This lets Toasts and finishing run safely here.
        override fun handleMessage(msg: Message) {
            when (msg.what) {

                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as MutableMap<String, String>)
                    val resultInfo = payResult.getResult()
                    val resultStatus = payResult.getResultStatus()
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show()
                        // Same success sequence as onEvent, so the two payment methods end alike.
                        val entity = PaySuccessEventEntity()
                        entity.success = "2"
                        RxBus.getDefault().post(entity)
                        paySelectVip()
                        receiveWord()
                        // Finishes straight away, while the level and word requests above are
                        // still in flight. Their callbacks may run after the screen closes.
                        finishSlideOut()
                    } else {
                        // Any status other than "9000" is reported as a failure and keeps the
                        // screen open for another try.
                        Toast.makeText(context, "支付失败", Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {
                }
            }
        }
    }




    var rechargeState_WEEK = "WEEk"

    var rechargeState_MONTH = "MONTH"

    /**
     * Hides every tick except the chosen one, then records the choice. The 0..1 range assumes
     * exactly two entries in checks.
     */
    private fun checkChanges(payWay: Int) {
        for (i in 0..1) {
            if (i != payWay)
                checks[i].visibility = View.GONE
        }
        this.payWay = payWay
        checks[payWay].visibility = View.VISIBLE
    }


    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result goes back to
     * the main thread through mHandler.
     */
    private fun payByAlipay(orderInfo: String) {
        val payRunnable = Runnable {
            // 构造PayTask 对象
            val alipay = PayTask(context as Activity)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(orderInfo, true)

            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }


        val payThread = Thread(payRunnable)
        payThread.start()
    }


    /**
     * Copies the server-signed fields into a PayReq and passes it to WeChat. This method does not
     * see the outcome, which comes later through onEvent.
     */
    private fun weChatPay(wxPayEntity: WXPayEntity) {
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
        api.registerApp("YOUR_WECHAT_APP_ID")
        val request = PayReq()
        request.appId = "YOUR_WECHAT_APP_ID"
        request.partnerId = wxPayEntity.getPartnerid()
        request.prepayId = wxPayEntity.getPrepayid()
        request.packageValue = wxPayEntity.getPackageX()
        request.nonceStr = wxPayEntity.getNoncestr()
        // PayReq takes the timestamp as a string.
        request.timeStamp = wxPayEntity.getTimestamp().toString()
        request.sign = wxPayEntity.getSign()
        api.sendReq(request)
    }

    /**
     * Delivered on the main thread. Only success "1" leads to any action, and all other values are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PaySuccessEventEntity) {

        if (event.success.equals("1")) {
            Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show()
            val entity = PaySuccessEventEntity()
            entity.success = "2"
            RxBus.getDefault().post(entity)
            paySelectVip()
            receiveWord()
            finishSlideOut()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A price of exactly 990 also posts the "NewUserRecharge" marker. After that, the fresh user
     * level is fetched.
     */
    fun paySelectVip() {

        if (price == 990L) {
            RxBus.getDefault().post("NewUserRecharge")

        }

        ClipDollApplication.clipDollService.userLevel
                .compose(ResultTransformer())
                .subscribe(object : ErrorObserver<UserLevelEntity>() {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(userLevelEntity: UserLevelEntity) {
                        val mediaPlayer = MediaPlayer.create(this@PayWayActivity, R.raw.pay_success)
                        // Frees the player once the sound finishes, because nothing else keeps a
                        // reference to it.
                        mediaPlayer.setOnCompletionListener { it.release() }
                        mediaPlayer.start()
                        // Empty fields leave the stored values untouched. The tier check below
                        // then uses whatever level was saved before.
                        if (!TextUtils.isEmpty(userLevelEntity.userLevel)) {
                            SpUtils.put("USER_LEVEL", userLevelEntity.userLevel)
                        }
                        if (!TextUtils.isEmpty(userLevelEntity.userTransport)) {
                            SpUtils.put("USER_TRANSPORT", userLevelEntity.userTransport)
                        }
                        // The check reads the stored level, not the response. The dialog shows
                        // whenever the saved tier is HIGH_USER.
                        if (SpUtils.get("USER_LEVEL") == UserTier.HIGH_USER.toString()) {
                            PaySuccessDialog(context, "WaWaZZVip")
                                    .show()
                        }
                    }
                })
    }

    fun receiveWord() {
        // Goes on only when startTime lies strictly between pauseTime and resumeTime. For example,
        // pause 100, start 150 and resume 200 passes, while start 250 does not.
        if (ClipDollApplication.startTime < ClipDollApplication.resumeTime && ClipDollApplication.startTime > ClipDollApplication.pauseTime) {


            // A stored key "489" means this word was already handled, so no request is made.
            if (!SpUtils.contains(489.toString() + "")) {
                ClipDollApplication.clipDollService.receiveWord(489)
                        .compose(ResultTransformer())
                        .subscribe(object : ErrorObserver<SkuEntity>() {
                            override fun onSubscribe(d: Disposable) {

                            }

                            override fun onNext(message: SkuEntity) {
                                ToastUtil.show("恭喜您获得集字,请到娃娃界面查看")
                                val collectWordDialogFragment = CollectWordDialogFragment()
                                // The dialog is tagged with the same "489" string that is used as
                                // the stored key.
                                collectWordDialogFragment.show(fragmentManager, 489.toString() + "")
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                            }
                        })
            }


        }

    }
}
