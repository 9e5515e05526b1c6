/*
 * Shows a splash screen and then sends the user to the login screen or the main screen. It
 * requests splash settings from the server. If the current time is inside the returned display
 * window, it shows the image and waits 3 seconds unless the user taps the image or the skip button
 * first; otherwise, or on error, it navigates right away. The jumped flag, the handler and both
 * click listeners together make sure navigation runs only once.
 */
package com.mibelix.clipdoll.MVP;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.Setting.LoginActivity;
import com.mibelix.clipdoll.MVP.Setting.WebActivity;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.util.SpUtils;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.SplashBean;
import com.mibelix.common.error.transformer.ResultTransformer;
import com.mibelix.common.util.ImageLoader2;
import com.mibelix.common.error.ErrorObserver;

import io.reactivex.disposables.Disposable;

public class SplashActivity extends AppCompatActivity {
    private static final String TAG = "SplashActivity";
    @BindView(R.id.splash_img)
    ImageView splashImg;
    @BindView(R.id.pass)
    ImageView pass;
    @BindView(R.id.splash_layout)
    LinearLayout splashLayout;
    Handler handler;
    private Context context;
    /**
     * Set by whichever path navigates first; every path checks it, so navigateNext runs at most
     * once.
     */
    private boolean jumped;

    @SuppressLint("HandlerLeak")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        context = this;
        loadSplash();
        // A message with what 100 is the timed navigation, and it does nothing once a tap has
        // already set jumped.
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // what == 1 marks that navigation already happened
                if (msg.what == 1) {
                    jumped = true;
                }
                if (!jumped) {
                    jumped = true;
                    navigateNext();
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        // Clears any pending delayed message so the timed navigation cannot fire after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * A stored "user" object selects MainActivity, and its absence selects LoginActivity. Either
     * way the splash finishes and uses the same slide animation.
     */
    private void navigateNext() {
        LoginEntity entity = (LoginEntity) SpUtils.getObject("user");
        if (entity == null) {
            startActivity(new Intent(context, LoginActivity.class));
            finish();
            overridePendingTransition(R.anim.anim_right_enter, R.anim.anim_left_exit);
        } else {
            startActivity(new Intent(context, MainActivity.class));
            finish();
            overridePendingTransition(R.anim.anim_right_enter, R.anim.anim_left_exit);
        }
    }

    private void loadSplash() {
        ClipDollApplication.getClipDollService().getHomepage(0)
                .compose(new ResultTransformer<>())
                .subscribe(new ErrorObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleSplash((SplashBean) o);
                    }

                    public void handleSplash(final SplashBean splashBean) {
                        // The bounds are inclusive: with a start of 1000, an end of 5000 and a
                        // current time of 3000, the splash is shown.
                        if (splashBean.getStart_time() <= System.currentTimeMillis() && splashBean.getEnd_time() >= System.currentTimeMillis()) {
                            splashLayout.setVisibility(View.VISIBLE);
                            splashImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (jumped) {
                                        return;
                                    }
                                    jumped = true;
                                    handler.sendEmptyMessage(1);
                                    navigateNext();
                                    // The next screen is started first and the web page after it,
                                    // so the page with the splash URL opens above that screen.
                                    WebActivity.start2(SplashActivity.this, "", splashBean.getUrl());
                                }
                            });
                            pass.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (jumped) {
                                        return;
                                    }
                                    jumped = true;
                                    handler.sendEmptyMessage(1);
                                    navigateNext();
                                }
                            });
                            ImageLoader2.load(SplashActivity.this, splashBean.getPicture().getUrl(), splashImg);
                            // If the user does not tap, navigation happens automatically after
                            // 3000 ms.
                            handler.sendEmptyMessageDelayed(100, 3000);
                        } else {
                            // Outside the display window, the splash image is skipped and
                            // navigation is posted with no delay.
                            handler.sendEmptyMessageDelayed(100, 0);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed request, the splash layout is hidden and navigation is
                        // posted immediately.
                        splashLayout.setVisibility(View.GONE);
                        handler.sendEmptyMessageDelayed(100, 0);
                    }
                });
    }
}
