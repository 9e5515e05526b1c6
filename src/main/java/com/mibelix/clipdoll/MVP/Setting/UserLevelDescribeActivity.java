/*
 * Shows membership-level details fetched as HTML and offers a jump to recharging. initStatusBar
 * starts the request, then sets the title, the back button and the recharge button. The response
 * string is rendered into htmlTv with Html.fromHtml, and the request's Disposable goes to
 * BaseActivity through addDisposable.
 */
package com.mibelix.clipdoll.MVP.Setting;

import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.Mine.MyMoneyActivity;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.base.BaseActivity;
import com.mibelix.common.error.ErrorObserver;
import com.mibelix.common.error.transformer.ResultTransformer;

import io.reactivex.disposables.Disposable;

public class UserLevelDescribeActivity extends BaseActivity {

    @BindView(R.id.htmlTv)
    TextView htmlTv;
    @BindView(R.id.go_recharge_btn)
    Button goRechargeBtn;

    public UserLevelDescribeActivity() {
        super(R.layout.activity_user_level_describe);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        loadUserLevelInfo();
        showTip("会员介绍详情", R.color.mainColor, R.color.white);
        titleBar.setLeftButton(R.mipmap.back_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSlideOut();
            }
        });
        goRechargeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the recharge screen and finishes this one, so pressing back there does not
                // return here.
                navigateTo(MyMoneyActivity.class);
                finish();
            }
        });
    }

    private void loadUserLevelInfo(){
          ClipDollApplication.getClipDollService()
                  .getUserLevelInfo()
                  .compose(new ResultTransformer<>())
                  .subscribe(new ErrorObserver<String>() {
                      @Override
                      public void onSubscribe(Disposable d) {
                          // The subscription is handed to the base class's addDisposable instead
                          // of being ignored as on the gift screen.
                          addDisposable(d);
                      }

                      @Override
                      public void onNext(String o) {
                          showLevelInfo(o);
                      }

                      public void showLevelInfo(String html){
                          // If either the view or the body is null, the call does nothing and
                          // whatever text was there stays.
                          if(htmlTv!=null && html!=null){
                              // Html.fromHtml turns tags into styled spans, so for example
                              // "<b>VIP</b>" shows VIP in bold.
                              htmlTv.setText(Html.fromHtml(html));
                          }
                      }
                  });
    }
}
