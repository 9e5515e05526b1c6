/*
 * Fetches wallet-related data: the user's profile, the recharge options and the user's level.
 * getUserMsg and getRechargeList report to the attached view, so takeView must run first.
 * getUserLevel touches no view and only caches two strings through SPUtil. The three requests are
 * independent and none waits on another.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import android.text.TextUtils;

import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.Mine.contact.MyMoneyContact;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.RechargeEntity;
import com.mibelix.clipdoll.model.entity.UserLevelEntity;
import com.mibelix.clipdoll.utils.SPUtil;
import com.mibelix.common.net.BaseObserver;
import com.mibelix.common.net.transformer.DefaultTransformer;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class MyMoneyPresenter implements MyMoneyContact.Presenter {

    /**
     * Set by takeView and cleared to null by dropView.
     */
    MyMoneyContact.View mView;

    @Inject
    public MyMoneyPresenter(){
    }

    @Override
    public void takeView(MyMoneyContact.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void getUserMsg() {
        // There is no onError override, so a failure gets only BaseObserver's default handling and
        // the view receives no callback.
        ClipDollApplication.getService().getUserMessage()
                .compose(new DefaultTransformer<LoginEntity>())
                .subscribe(new BaseObserver<LoginEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.addDisposable(d);
                    }

                    @Override
                    public void onNext(LoginEntity loginEntity) {
                        mView.getUserMsgSuccess(loginEntity);
                    }
                });
    }

    @Override
    public void getRechargeList() {
        // The loading dialog is closed in both onNext and onError below, so it goes away whether
        // the request succeeds or fails.
        mView.showLoading("请求中...");
        ClipDollApplication.getService().getRechargeList(1L)
                .compose(new DefaultTransformer<List<RechargeEntity>>())
                .subscribe(new BaseObserver<List<RechargeEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.addDisposable(d);
                    }

                    @Override
                    public void onNext(List<RechargeEntity> rechargeEntities) {
                        mView.getRechargeListSuccess(rechargeEntities);
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void getUserLevel() {
        // Results go only to SPUtil under USER_LEVEL and USER_TRANSPORT, and nothing is passed to
        // mView, so this request can run without an attached view.
        ClipDollApplication.getService().getUserLevel()
                .compose(new DefaultTransformer<UserLevelEntity>())
                .subscribe(new BaseObserver<UserLevelEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(UserLevelEntity userLevelEntity) {
                        // Each value is saved only when it is non-empty, so a null or empty field
                        // leaves the earlier stored value under that key unchanged. For example, a
                        // level of "" with a transport of "5" updates only USER_TRANSPORT.
                        if (!TextUtils.isEmpty(userLevelEntity.getUserLevel())) {
                            SPUtil.saveString("USER_LEVEL", userLevelEntity.getUserLevel());
                        }
                        if (!TextUtils.isEmpty(userLevelEntity.getUserTransport())) {
                            SPUtil.saveString("USER_TRANSPORT",userLevelEntity.getUserTransport());
                        }
                    }
                });
    }
}
