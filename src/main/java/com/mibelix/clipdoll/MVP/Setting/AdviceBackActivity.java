/*
 * Collects user feedback text and a phone number, validates them when the title bar's submit
 * button is pressed, and posts them to the service. A text watcher keeps a character counter in
 * step with the feedback field, and a submission the server accepts closes the screen through
 * finishSlideOut.
 */
package com.mibelix.clipdoll.MVP.Setting;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.base.BaseActivity;
import com.mibelix.common.error.transformer.BaseModelTransformer;
import com.mibelix.common.util.ToastUtil;
import com.mibelix.common.base.BaseModel;
import com.mibelix.common.error.ErrorObserver;

import io.reactivex.disposables.Disposable;

public class AdviceBackActivity extends BaseActivity {
    @BindView(R.id.advice_back_et)
    EditText mAdviceBackEt;
    @BindView(R.id.counter_text)
    TextView mCounterText;
    @BindView(R.id.phone_tv)
    EditText mPhoneTv;

    public AdviceBackActivity() {
        super(R.layout.activity_advice_back);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();

        showTip("问题反馈", R.color.colorAccent, R.color.white);
        titleBar.setLeftButton(R.mipmap.back_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSlideOut();
            }
        });
        titleBar.setRightButton("提交", R.color.white, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String advice = mAdviceBackEt.getText().toString();
                String phone = mPhoneTv.getText().toString();

                // Checks run in order and stop at the first failure: empty feedback, then empty
                // phone, then a phone rejected by isPhoneNumber; only input passing all three is
                // submitted.
                if (TextUtils.isEmpty(advice)) {
                    ToastUtil.show("请填写反馈信息");
                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("请输入手机号");
                } else if (!isPhoneNumber(phone)) {
                    ToastUtil.show("请输入正确手机号");
                } else{
                    submitAdvice(advice,phone);
                }
            }
        });
        mAdviceBackEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed from the full text length on every change, so typing, pasting or
                // deleting updates it at once; for example 37 characters shows "37/200".
                mCounterText.setText(s.length()+"/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Shows no loading indicator and has no onError override, so transport errors go only to
     * ErrorObserver's default handling; the subscription is registered with the activity's own
     * addDisposable.
     */
    private void submitAdvice(String advice, String phone) {

        ClipDollApplication.getClipDollService()
                .adviceBack(advice,phone)
                .compose(new BaseModelTransformer<>())
                .subscribe(new ErrorObserver<BaseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseModel result) {
                        // State "0" means accepted and the screen closes; any other state leaves
                        // the form filled in and shows the server's msg.
                        if ("0".equals(result.getState())) {
                            ToastUtil.show("反馈成功");
                            finishSlideOut();
                        } else{
                            ToastUtil.show(result.getMsg());
                        }
                    }
                });
    }
}
