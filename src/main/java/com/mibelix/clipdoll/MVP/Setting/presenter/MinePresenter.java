/*
 * Drives the profile screen through its view. getUserMessage fetches the user from the
 * application's service and pushes the avatar URL, nickname, id and balance to the view. logOut
 * calls the logout endpoint behind a loading indicator. The view comes in through the constructor
 * and stays in mView until dropView disposes its subscriptions and clears it; user results that
 * arrive after that are ignored.
 */
package com.mibelix.clipdoll.MVP.Setting.presenter;

import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.Mine.contact.MineContact;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.utils.SPUtil;
import com.mibelix.common.base.BaseModel;
import com.mibelix.common.net.BaseObserver;
import com.mibelix.common.net.transformer.BaseTransformer;
import com.mibelix.common.net.transformer.DefaultTransformer;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class MinePresenter implements MineContact.Presenter {
    MineContact.View mView;

    @Inject
    public MinePresenter(MineContact.View view) {
        this.mView = view;
    }


    @Override
    public void getUserMessage() {
        ClipDollApplication.getService().getUserMessage()
                .compose(new DefaultTransformer<>())
                .subscribe(new BaseObserver<LoginEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginEntity loginEntity) {
                        // A null user or an already dropped view skips both the saved coin count
                        // and the view update.
                        if (loginEntity.getUser() != null && mView != null) {
                            // Stores a tenth of the balance, truncated to int: a balance of 1234
                            // saves 123. The view below gets the unscaled balance.
                            SPUtil.saveInt("USER_COIN",((int)(loginEntity.getUser().getBalance()/10)));
                            mView.updateUserMessage(loginEntity.getUser().getAvatar_picture().getUrl(),
                                    loginEntity.getUser().getNickname(),
                                    String.valueOf(loginEntity.getUser().getId()),
                                    (int)loginEntity.getUser().getBalance());
                        }
                    }
                });
    }

    @Override
    public void logOut() {
        mView.showLoading("登出中...");
        ClipDollApplication.getService().logOut().compose(new BaseTransformer<>())
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the view so that dropView's dispose call can
                        // cancel a logout still in flight.
                        mView.addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        mView.dismissLoading();
                        mView.logOutCallBack();
                    }

                    // Failure still dismisses the loading indicator and calls logOutCallBack, so
                    // the view finishes logging out the same way whether or not the request
                    // succeeded.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoading();
                        mView.logOutCallBack();
                    }
                });
    }

    @Override
    public void takeView(MineContact.View view) {

    }

    @Override
    public void dropView() {
        mView.dispose();
        mView = null;
    }
}
