/*
 * Submits an invite code with the device id to the same activation endpoint used by
 * InputInviteActivity, but interprets the reply. A loading indicator is shown before the request
 * and dismissed on either a result or an error. A reply whose state is "0" gives a fixed success
 * toast. Any other state shows the server message and reveals the tip text, which is hidden again
 * at the start of each submit.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.base.BaseActivity;
import com.mibelix.clipdoll.util.DeviceUtils;
import com.mibelix.common.base.BaseModel;
import com.mibelix.common.error.ErrorObserver;
import com.mibelix.common.error.transformer.BaseModelTransformer;
import com.mibelix.common.util.ToastUtil;

public class InviteFriendActivity extends BaseActivity {

    @BindView(R.id.invite_code_et)
    EditText mEditText;
    @BindView(R.id.invite_code_tip)
    TextView mTip;

    public InviteFriendActivity() {
        super(R.layout.activity_invite_friend);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        showTip("邀请奖励", R.color.colorAccent, R.color.white);
        titleBar.setLeftButton(R.mipmap.back_btn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSlideOut();
            }
        });
    }

    @OnClick({R.id.invite_friend_commit_btn})
    public void onViewClicked(View view) {
        // Only one id is bound, so the switch has a single case.
        switch (view.getId()) {
            case R.id.invite_friend_commit_btn:
                // Hides the tip left by a previous failed attempt before validating.
                mTip.setVisibility(View.GONE);
                // The text is used as typed; only an empty string is rejected below.
                String trim = mEditText.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtil.showMessage("邀请码不能为空");
                    // Returns before showLoading, so no indicator is left showing on empty input.
                    return;
                }
                showLoading("提交中");
                ClipDollApplication.getClipDollService().activeInviteCode(trim, DeviceUtils.getDeviceId(context))
                        .compose(new BaseModelTransformer<>())
                        .subscribe(new ErrorObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void onNext(Object o) {
                                handleResult((BaseModel) o);
                            }

                            public void handleResult(BaseModel result) {
                                dismissLoading();
                                // Comparing with "0".equals sends a null state to the failure
                                // branch.
                                if ("0".equals(result.getState())) {
                                    ToastUtil.showMessage("恭喜你获得50币!");//邀请成功
                                } else {
                                    ToastUtil.showMessage(result.getMsg());
                                    mTip.setVisibility(View.VISIBLE);
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // The superclass handles the error itself; this only removes the
                                // loading indicator, and the tip stays hidden.
                                dismissLoading();
                            }
                        });
                break;
        }
    }
}
