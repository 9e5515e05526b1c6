package com.mibelix.clipdoll.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.mibelix.clipdoll.R;

import java.io.Serializable;

import butterknife.ButterKnife;
import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the injected screens: sets the layout, binds views, then runs initStatusBar, initView
 * and initData in that order. Extras passed by navigateTo go under "data".
 */
public abstract class BaseActivity extends DaggerAppCompatActivity {
    private final int layoutRes;
    protected Context context;
    /** The layout's title bar. */
    protected TitleBar titleBar;
    protected ProgressDialog progressDialog;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseActivity(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(layoutRes);
        ButterKnife.bind(this);
        titleBar = new TitleBar(this);
        initStatusBar();
        initView();
        initData();
    }

    protected void initStatusBar() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    public void showTip(String title, int bgColorRes, int textColorRes) {
        titleBar.setTitle(title, bgColorRes, textColorRes);
    }

    public void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    public void navigateTo(Class<?> cls) {
        startActivity(new Intent(this, cls));
        overridePendingTransition(R.anim.anim_right_enter, R.anim.anim_left_exit);
    }

    public void navigateTo(Class<?> cls, Serializable data) {
        startActivity(new Intent(this, cls).putExtra("data", data));
        overridePendingTransition(R.anim.anim_right_enter, R.anim.anim_left_exit);
    }

    public void startActivity(Class<?> cls, Serializable data) { navigateTo(cls, data); }

    public void navigateForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void navigateForResult(Class<?> cls, Serializable data, int requestCode) {
        startActivityForResult(new Intent(this, cls).putExtra("data", data), requestCode);
    }

    public void finishSlideOut() {
        finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public void goBack() { finishSlideOut(); }

    public void slideOutToRight() { finishSlideOut(); }

    public void finishWithFade() {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public boolean isPhoneNumber(String phone) {
        return phone.matches("0?(13|14|15|17|18)[0-9]{9}");
    }

    /** Spinner that can't be cancelled; a second call while one shows keeps the first. */
    public void showLoading(String message) {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new ProgressDialog(this, R.style.ProgressDialogStyle);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage(message);
            progressDialog.show();
        }
    }

    public void showProgress() {
        showLoading(null);
    }

    public void dismissLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void dispose() {
        disposables.clear();
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        dispose();
        super.onDestroy();
    }
}
