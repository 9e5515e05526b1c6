/*
 * Drives the settings screen through an AddressEditContract.View that is supplied at construction.
 * loadUserInfo fetches the user message, caches a coin value and passes profile fields to the
 * view. logout calls the log-out endpoint while a loading message is shown. Both requests report
 * through the shared ErrorObserver. The view field is the only state; dropView disposes the view
 * and clears the field, after which the null check skips a late profile result.
 */
package com.mibelix.clipdoll.MVP.Setting.presenter;

import io.reactivex.disposables.Disposable;

import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.Mine.contract.AddressEditContract;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.util.SpUtils;
import com.mibelix.common.base.BaseModel;
import com.mibelix.common.error.ErrorObserver;
import com.mibelix.common.error.transformer.BaseModelTransformer;
import com.mibelix.common.error.transformer.ResultTransformer;

import javax.inject.Inject;

/**
 * Settings presenter: it loads the user's profile and logs out.
 */
public class SettingPresenter implements AddressEditContract.Presenter {

    /**
     * Set by the injected constructor and cleared by dropView.
     */
    AddressEditContract.View view;

    @Inject
    public SettingPresenter(AddressEditContract.View view) {
        this.view = view;
    }

    @Override
    public void takeView(AddressEditContract.View view) {
        setView(view);
    }

    @Override
    public void loadUserInfo() {
        // Unlike logout, this request registers no disposable and shows no loading indicator.
        ClipDollApplication.getClipDollService()
                .getUserMessage()
                .compose(new ResultTransformer<>())
                .subscribe(new ErrorObserver<LoginEntity>() {
                    @Override
                    public void onNext(LoginEntity result) {
                        handleUserMessage(result);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    public void handleUserMessage(LoginEntity result) {
                        // Skips the update when the response has no user or the view has already
                        // been dropped.
                        if (result.getUser() != null && view != null) {
                            // Caches the balance divided by ten, truncated to int, under
                            // USER_COIN. For example, a balance of 257 stores 25, while
                            // showUserInfo below receives the full 257.
                            SpUtils.put("USER_COIN", (int) (result.getUser().getBalance() / 10));
                            // Arguments in order: avatar URL, nickname, user id as text, and
                            // balance as int.
                            view.showUserInfo(result.getUser().getAvatar_picture().getUrl(),
                                    result.getUser().getNickname(), String.valueOf(result.getUser().getId()),
                                    (int) result.getUser().getBalance());
                        }
                    }
                });
    }

    @Override
    public void logout() {

        // The loading message appears before the request starts, and both completion paths below
        // dismiss it.
        view.showLoading("登出中...");
        ClipDollApplication.getClipDollService()
                .logOut()
                .compose(new BaseModelTransformer<>())
                .subscribe(new ErrorObserver<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        handleLogoutResult(baseModel);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the view, so the view holds it alongside
                        // its other requests.
                        view.addDisposable(d);
                    }

                    // Success and failure end the same way: loading is dismissed and
                    // showLogoutSuccess is called. The screen moves on even when logout fails.
                    public void handleLogoutResult(BaseModel result) {
                        view.dismissLoading();
                        view.showLogoutSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The shared error handling in super.onError runs before loading is
                        // dismissed and the screen advances.
                        super.onError(e);
                        view.dismissLoading();
                        view.showLogoutSuccess();

                    }
                });
    }

    public void setView(AddressEditContract.View view) {
    }

    @Override
    public void dropView() {
        // Calls the view's dispose, then clears the field that handleUserMessage checks for null.
        view.dispose();
        view = null;
    }
}
