/*
 * Supplies account data to a recharge view through three independent service calls. loadUserInfo
 * passes the fetched LoginEntity to showUserInfo, and loadRechargeOptions wraps the recharge list
 * request in a loading dialog. loadUserLevel caches the level and transport strings in SpUtils
 * without touching the view. The first two send their Disposable to the view and read it without a
 * null check, so takeView must come before them.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import android.text.TextUtils;

import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.Mine.contract.RechargeContract;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.RechargeEntity;
import com.mibelix.clipdoll.model.entity.UserLevelEntity;
import com.mibelix.clipdoll.util.SpUtils;
import com.mibelix.common.error.ErrorObserver;
import com.mibelix.common.error.transformer.ResultTransformer;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class UserInfoPresenter implements RechargeContract.Presenter {

    RechargeContract.View2 view;

    @Inject
    public UserInfoPresenter() {
    }

    public void setView(RechargeContract.View2 view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void loadUserInfo() {
        // There is no onError override, so a failure gets only the base ErrorObserver handling and
        // showUserInfo is not called.
        ClipDollApplication.getClipDollService().getUserMessage()
                .compose(new ResultTransformer<LoginEntity>())
                .subscribe(new ErrorObserver<LoginEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        view.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(LoginEntity loginEntity) {
                        handleUserInfo(loginEntity);
                    }

                    private void handleUserInfo(LoginEntity loginEntity) {
                        view.showUserInfo(loginEntity);
                    }
                });
    }

    @Override
    public void loadRechargeOptions() {
        view.showLoading("请求中...");
        // The dialog opened above is closed after the options are shown, or when the request
        // errors.
        ClipDollApplication.getClipDollService().getRechargeList(1L)
                .compose(new ResultTransformer<List<RechargeEntity>>())
                .subscribe(new ErrorObserver<List<RechargeEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        view.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(List<RechargeEntity> rechargeEntities) {
                        handleRechargeOptions(rechargeEntities);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissLoading();
                    }

                    private void handleRechargeOptions(List<RechargeEntity> rechargeEntities) {
                        view.showRechargeOptions(rechargeEntities);
                        view.dismissLoading();
                    }
                });

    }

    @Override
    public void loadUserLevel() {
        // Unlike the other calls, onSubscribe discards the Disposable and no callback reads view.
        // This request therefore does not depend on takeView, and its result is stored even after
        // dropView has run.
        ClipDollApplication.getClipDollService().getUserLevel()
                .compose(new ResultTransformer<UserLevelEntity>())
                .subscribe(new ErrorObserver<UserLevelEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(UserLevelEntity userLevelEntity) {
                        handleUserLevel(userLevelEntity);
                    }

                    // 存储该用户的等级信息和邮费信息
                    private void handleUserLevel(UserLevelEntity userLevelEntity) {
                        // TextUtils.isEmpty is true for both null and "", so an empty level or
                        // transport skips its write and any earlier stored value stays. For
                        // example, a blank userTransport with a level of "3" updates only
                        // USER_LEVEL.
                        if (!TextUtils.isEmpty(userLevelEntity.getUserLevel()))
                            SpUtils.put("USER_LEVEL", userLevelEntity.getUserLevel());
                        if (!TextUtils.isEmpty(userLevelEntity.getUserTransport()))
                            SpUtils.put("USER_TRANSPORT", userLevelEntity.getUserTransport());
                    }
                });
    }

    @Override
    public void takeView(Object view) {
        // A non-RechargeContract.View2 object throws ClassCastException here.
        setView((RechargeContract.View2) view);
    }
}
