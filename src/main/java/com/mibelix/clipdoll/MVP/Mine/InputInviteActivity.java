/*
 * Lets the user type an invite code and submit it, together with the device id, to the invite
 * activation endpoint. The confirm button checks for empty input first, and the request's result
 * or error is shown as a toast. The request's subscription is registered with addDisposable. The
 * back icon calls finish directly rather than the slide-out used by the other screens.
 */
package com.mibelix.clipdoll.MVP.Mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.disposables.Disposable;

import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.base.BaseActivity;
import com.mibelix.clipdoll.util.DeviceUtils;
import com.mibelix.common.base.BaseModel;
import com.mibelix.common.error.ErrorObserver;
import com.mibelix.common.error.transformer.BaseModelTransformer;

public class InputInviteActivity extends BaseActivity {
    @BindView(R.id.invite_code)
    TextView inviteCode;
    @BindView(R.id.invite_code_confirm)
    TextView inviteCodeConfirm;
    @BindView(R.id.back_iv)
    ImageView backIv;

    public InputInviteActivity() {
        super(R.layout.activity_input_invide);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        inviteCodeConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text stops here with a toast, and no request is sent.
                if (TextUtils.isEmpty(inviteCode.getText())) {
                    Toast.makeText(InputInviteActivity.this, "请输入验证码", Toast.LENGTH_LONG).show();
                } else {
                    activateInvite(inviteCode.getText().toString());
                }
            }
        });
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputInviteActivity.this.finish();
            }
        });
    }

    private void activateInvite(String code) {
        // BaseModelTransformer is applied before subscribing; onNext then receives the model and
        // casts it to BaseModel.
        ClipDollApplication.getClipDollService().activeInviteCode(code, DeviceUtils.getDeviceId(context))
                .compose(new BaseModelTransformer<>())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the activity's disposables.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        showResult((BaseModel) o);
                    }

                    public void showResult(BaseModel result) {
                        // Shows the server message whatever the result state, unlike
                        // InviteFriendActivity, which checks the state.
                        Toast.makeText(InputInviteActivity.this, result.getMsg(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Appending "" means a null message is shown as the text "null" instead of
                        // passing null to makeText.
                        Toast.makeText(InputInviteActivity.this, e.getMessage() + "", Toast.LENGTH_LONG).show();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views after the base onCreate.
        ButterKnife.bind(this);
    }
}
