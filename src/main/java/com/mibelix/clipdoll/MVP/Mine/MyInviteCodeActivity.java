/*
 * Shows the user's invite code and shares it through four buttons. The code is shown from the
 * stored "myInviteCode" value at once. It is then replaced and stored again when the user-message
 * request returns a user. Each share button adds the text currently shown to a fixed share page
 * address as its query. A tap before the request finishes therefore shares the stored code.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.base.BaseActivity;
import com.mibelix.clipdoll.util.ShareHelper;
import com.mibelix.clipdoll.util.SpUtils;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.common.error.ErrorObserver;
import com.mibelix.common.error.transformer.ResultTransformer;

import io.reactivex.disposables.Disposable;

public class MyInviteCodeActivity extends BaseActivity {
    @BindView(R.id.my_invite_code)
    TextView myInviteCode;
    @BindView(R.id.qq_friend)
    ImageView qqFriend;
    @BindView(R.id.qq_space)
    ImageView qqSpace;
    @BindView(R.id.wx_friend)
    ImageView wxFriend;
    @BindView(R.id.wx_space)
    ImageView wxSpace;

    public MyInviteCodeActivity() {
        // The layout id is handed to BaseActivity.
        super(R.layout.activity_my_invite_code);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        showTip("我的邀请码", R.color.colorAccent, R.color.white);
        titleBar.setLeftButton(R.mipmap.back_btn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSlideOut();
            }
        });
        // Runs during status-bar setup and reads and writes myInviteCode, so the views must
        // already be bound at this point.
        refreshInviteCode();
        // One instance is created per setup and shared by the two share buttons that take an api
        // argument.
        final IWXAPI api = WXAPIFactory.createWXAPI(MyInviteCodeActivity.this, "YOUR_WECHAT_APP_ID", false);

        wxSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareHelper helper=new ShareHelper();
                // The code is read from the text view at tap time, not when the listener is set.
                helper.shareToWxSpace(MyInviteCodeActivity.this, api,"https://share.example/doll/share.html?"+myInviteCode.getText(),getString(R.string.share_title),getString(R.string.share_thumb));

            }
        });
        wxFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareHelper helper=new ShareHelper();
                helper.shareToWxFriend(MyInviteCodeActivity.this, api, "https://share.example/doll/share.html?"+myInviteCode.getText(),getString(R.string.share_title),getString(R.string.share_thumb));

            }
        });
        qqSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareHelper().shareToQqSpace(MyInviteCodeActivity.this, MyInviteCodeActivity.this,"https://share.example/doll/share.html?"+myInviteCode.getText(),getString(R.string.share_title),getString(R.string.share_thumb));

            }
        });
        qqFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareHelper().shareToQqFriend(MyInviteCodeActivity.this,MyInviteCodeActivity.this,"https://share.example/doll/share.html?"+myInviteCode.getText(),getString(R.string.share_title),getString(R.string.share_thumb));
            }
        });
    }

    private void refreshInviteCode() {

        // Stored value shown first, so the screen has a code before the request returns.
        myInviteCode.setText(SpUtils.getString("myInviteCode"));
        ClipDollApplication.getClipDollService().getUserMessage().compose(new ResultTransformer<>()).subscribe(new ErrorObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(Object o) {
                onUserLoaded((LoginEntity) o);
            }

            public void onUserLoaded(LoginEntity loginEntity) {

                // A response with no user leaves both the stored value and the shown text as they
                // were.
                if (loginEntity.getUser() != null) {
                    SpUtils.putString("myInviteCode", loginEntity.getUser().getInviteCode());
                    myInviteCode.setText(loginEntity.getUser().getInviteCode());
                }
            }
        });
    }
}
