/*
 * Runs sign-in through two SDK flows plus a presenter. initStatusBar registers with EventBus,
 * attaches the presenter and underlines the agreement text. It also hooks two throttled click
 * streams: one sends a SendAuth request through the application's IWXAPI, the other asks
 * UMShareAPI for QQ platform info via QQUMAuthListener. The SendAuth.Resp and MessageEvent events
 * received on the bus are forwarded to the presenter. The View2 callback showLoginResult stores
 * the LoginEntity under "user", opens MainActivity and closes this screen. onDestroy undoes both
 * the bus registration and the presenter attachment.
 */
package com.mibelix.clipdoll.MVP.Setting;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.rtmp.TXLiveBase;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.MainActivity;
import com.mibelix.clipdoll.MVP.Setting.login.LoginContract;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.base.BaseActivity;
import com.mibelix.clipdoll.listener.QQUMAuthListener;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.MessageEvent;
import com.mibelix.clipdoll.util.LogUtil;
import com.mibelix.clipdoll.util.SpUtils;
import com.mibelix.common.util.ToastUtil;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements LoginContract.View2{

    /**
     * Must be injected before initStatusBar, which calls takeView on it; onDestroy calls dropView.
     */
    @Inject
    LoginContract.Presenter presenter;
    @BindView(R.id.user_protocol_tv)
    TextView mUserProtocolTv;
    @BindView(R.id.WXlogin_btn)
    Button mLoginBtn;
    @BindView(R.id.QQlogin_btn)
    Button qQlogin_btn;
    /**
     * Created once in initStatusBar and reused for every QQ login tap.
     */
    QQUMAuthListener authListener;

    public LoginActivity() {
        super(R.layout.activity_login);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Registration is paired with unregister in onDestroy. It lets both @Subscribe methods
        // receive results on the main thread while this activity is alive.
        EventBus.getDefault().register(this);
        authListener = new QQUMAuthListener();

        // Attaches this activity as the View2 that the presenter reports to through
        // showLoginResult.
        presenter.takeView(this);
        String str = getResources().getString(R.string.user_protocol);
        SpannableString uss = new SpannableString(str);
        // The underline spans the whole string, from 0 to its length, so the agreement reads as a
        // link. The tap itself is handled in onViewClicked.
        uss.setSpan(new UnderlineSpan(), 0, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mUserProtocolTv.setMovementMethod(new LinkMovementMethod());
        mUserProtocolTv.setText(uss);
        // The live-streaming SDK version is read only for the log line below, and its console
        // output is switched off.
        String version = TXLiveBase.getSDKVersionStr();
        TXLiveBase.setConsoleEnabled(false);
        LogUtil.e("liteavsdk","liteav sdk version is : " + version);

        // throttleFirst lets the first click through and drops the rest for 1000 ms. For example,
        // taps at 0 ms and 600 ms send one request, while another tap at 1100 ms sends a second.
        RxView.clicks(mLoginBtn)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        MobclickAgent.onEvent(context,"user_login_click","WX_LOGIN");

                        IWXAPI weChatApi = ClipDollApplication.instance.wxApi;
                        SendAuth.Req req = new SendAuth.Req();
                        // The reply is consumed in weChatLoginSuccess, which passes its code to
                        // presenter.login.
                        req.scope = "snsapi_userinfo";
                        req.state = "wechat_login";
                        weChatApi.sendReq(req);
                    }
                });
        RxView.clicks(qQlogin_btn)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        MobclickAgent.onEvent(context,"user_login_click","QQ_LOGIN");
                        // Nothing is returned here; the outcome is reported to authListener.
                        UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, authListener);
                    }
                });

    }

    /**
     * The binding lists both login buttons too, but only the agreement text has a case. Login taps
     * are served by the Rx streams above, and the default branch does nothing.
     */
    @OnClick({R.id.user_protocol_tv,R.id.WXlogin_btn,R.id.QQlogin_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_protocol_tv:
                WebActivity.start2(context,"用户协议","https://api1.service.example/doll/userAgreement.html");
                break;
            default:
        }
    }

    @Override
    public void showLoginResult(LoginEntity loginEntity) {
        ToastUtil.showToast("登录成功");
        //保存信息到本地
        SpUtils.put("user",loginEntity);
        //跳转
        navigateTo(MainActivity.class);
        // Finishing after navigateTo keeps the login screen out of the back stack.
        finishSlideOut();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Hands the QQ result event to the presenter, which owns the rest of that login.
        presenter.qqLogin(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weChatLoginSuccess(SendAuth.Resp event) {
        // Only the authorization code of the response goes to the presenter.
        presenter.login(event.code);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering before dropView means no further bus event reaches the presenter after
        // this view is detached.
        EventBus.getDefault().unregister(this);
        presenter.dropView();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /** 将授权结果交给UMShareAPI处理 */
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
