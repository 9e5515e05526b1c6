/*
 * Sends login requests to the app's service and reports each outcome to a LoginContract.View2. The
 * register, sendVerifyCode and login methods each send the given code, with the device id, to the
 * weChatLogin endpoint. The qqLogin method sends the profile fields carried by a MessageEvent to
 * qQLogin. Every request passes through ResultTransformer into an ErrorObserver, which hands its
 * subscription to the view and shows a loading message; on a result or an error it dismisses that
 * message. The view field is the shared state: takeView must set it before any request, and
 * dropView disposes the view and clears the field.
 */
package com.mibelix.clipdoll.MVP.Setting.presenter;

import io.reactivex.disposables.Disposable;

import android.util.Log;

import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.Setting.login.LoginContract;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.MessageEvent;
import com.mibelix.clipdoll.util.DeviceUtils;
import com.mibelix.common.error.ErrorObserver;
import com.mibelix.common.error.transformer.ResultTransformer;

import javax.inject.Inject;

public class LoginPresenter implements LoginContract.Presenter {

    private static final String TAG = "LoginPresenter";
    /**
     * Null until takeView runs and again after dropView, so a request started at either point
     * throws NullPointerException in onSubscribe.
     */
    LoginContract.View2 view;

    @Inject
    public LoginPresenter() {
    }

    @Override
    public void takeView(LoginContract.View2 view) {
        // Delegates to setView, which only stores the reference.
        setView(view);
    }

    @Override
    public void register(String loginCode) {
        Log.i(TAG, "loginCode received");
        // The device id is read through the application instance, and the code and id go to
        // weChatLogin together.
        ClipDollApplication.getClipDollService()
                .weChatLogin(loginCode, DeviceUtils.getDeviceId(ClipDollApplication.instance))
                .compose(new ResultTransformer<>())
                .subscribe(new ErrorObserver<LoginEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription goes to the view before the loading message shows, so
                        // the view holds the Disposable for this request.
                        view.addDisposable(d);
                        view.showLoading("登录中...");
                    }

                    @Override
                    public void onNext(LoginEntity loginEntity) {
                        handleLogin(loginEntity);
                    }


                    public void handleLogin(LoginEntity loginEntity) {
                        // The result reaches the view before the loading indicator is dismissed.
                        view.showLoginResult(loginEntity);
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs the shared ErrorObserver handling first. This
                        // observer must still dismiss the loading message itself, because nothing
                        // else here does so on failure.
                        super.onError(e);
                        view.dismissLoading();
                    }


                });
    }

    @Override
    public void sendVerifyCode(String loginCode) {
        Log.i(TAG, "loginCode received");
        // Sends the code to weChatLogin with the device id, and handles the reply exactly as
        // register does.
        ClipDollApplication.getClipDollService()
                .weChatLogin(loginCode, DeviceUtils.getDeviceId(ClipDollApplication.instance))
                .compose(new ResultTransformer<>())
                .subscribe(new ErrorObserver<LoginEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.addDisposable(d);
                        view.showLoading("登录中...");
                    }

                    @Override
                    public void onNext(LoginEntity loginEntity) {
                        handleLogin(loginEntity);
                    }


                    public void handleLogin(LoginEntity loginEntity) {
                        view.showLoginResult(loginEntity);
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissLoading();
                    }


                });
    }

    @Override
    public void login(String loginCode) {
        Log.i(TAG, "loginCode received");
        // Same request and handling as register: the code and device id go to weChatLogin.
        ClipDollApplication.getClipDollService()
                .weChatLogin(loginCode, DeviceUtils.getDeviceId(ClipDollApplication.instance))
                .compose(new ResultTransformer<>())
                .subscribe(new ErrorObserver<LoginEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.addDisposable(d);
                        view.showLoading("登录中...");
                    }

                    @Override
                    public void onNext(LoginEntity loginEntity) {
                        handleLogin(loginEntity);
                    }


                    public void handleLogin(LoginEntity loginEntity) {
                        view.showLoginResult(loginEntity);
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissLoading();
                    }


                });
    }

    @Override
    public void qqLogin(MessageEvent event) {
        // Arguments follow qQLogin's parameter order: name, gender, openid, an empty string in
        // fourth place, province, city, photo URL, then the device id.
        ClipDollApplication.getClipDollService()
                .qQLogin(event.getName(), event.getGender(), event.getOpenid(), "",
                        event.getProvince(), event.getCity(), event.getPhotoUrl(),
                        DeviceUtils.getDeviceId(ClipDollApplication.instance))
                .compose(new ResultTransformer<>())
                .subscribe(new ErrorObserver<LoginEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.addDisposable(d);
                        view.showLoading("登录中...");
                    }

                    @Override
                    public void onNext(LoginEntity loginEntity) {
                        handleLogin(loginEntity);
                    }


                    public void handleLogin(LoginEntity loginEntity) {
                        view.showLoginResult(loginEntity);
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissLoading();
                    }


                });
    }

    /**
     * Stores the new reference and does not dispose any previous view.
     */
    public void setView(LoginContract.View2 view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        // Disposes the view before clearing the reference. Calling this when no view is set throws
        // NullPointerException.
        view.dispose();
        view = null;
    }
}
