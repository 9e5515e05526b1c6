/*
 * Fetches the home screen's data from the clip-doll service and passes each result to the view.
 * The view comes from the injected constructor, and takeView or setView can replace it. Each load
 * subscribes on its own and registers its Disposable with the view, so the loads do not depend on
 * one another's order. dropView disposes them and clears the field. loadUserInfo also writes
 * shared state: the application's startTime and the cached coin count, FIRST_OPEN flag and invite
 * code.
 */
package com.mibelix.clipdoll.MVP.Home.presenter;

import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.Home.contract.HomeDataContract;
import com.mibelix.clipdoll.util.SpUtils;
import com.mibelix.clipdoll.model.entity.BannerEntity;
import com.mibelix.clipdoll.model.entity.DollEntity;
import com.mibelix.clipdoll.model.entity.GoodsType;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.SkuEntity;
import com.mibelix.common.base.ListModel;
import com.mibelix.common.error.ErrorObserver;
import com.mibelix.common.rx.transformer.DataTransformer;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * Loads the home screen's data: user info, banners, dolls, goods types, a type's page and the VIP
 * card.
 */
public class HomePresenter implements HomeDataContract.Presenter {
    /**
     * Null after dropView. Some callbacks check it before use, but the onSubscribe handlers do
     * not.
     */
    private HomeDataContract.View2 view;

    @Override
    public void takeView(Object view) {
        // Throws ClassCastException for any object that is not a HomeDataContract.View2.
        setView((HomeDataContract.View2) view);
    }

    @Inject
    public HomePresenter(HomeDataContract.View2 view) {
        // HomePresenterFactory supplies this view from its provider.
        this.view = view;
    }

    @Override
    public void loadUserInfo() {
        ClipDollApplication.getClipDollService().getUserMessage()
                .compose(new DataTransformer<>())
                .subscribe(new ErrorObserver<LoginEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        HomePresenter.this.view.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(LoginEntity value) {
                        if (HomePresenter.this.view != null) {
                            // Copies cur_time from the reply into a static field of the
                            // application, where other code can read it.
                            ClipDollApplication.startTime = value.getCur_time();
                            view.showUserInfo(value);
                            // After any successful user load the FIRST_OPEN flag reads false. The
                            // write is skipped when the flag is already false.
                            if (SpUtils.getBoolean("FIRST_OPEN"))
                                SpUtils.put("FIRST_OPEN", false);
                            // Same truncating division as GamePresenter.getUserMsg: a balance of
                            // 125 is stored as 12 coins.
                            SpUtils.put("USER_COIN", (int) (value.getUser().getBalance() / 10L));
                            SpUtils.put("myInviteCode", value.getUser().getInviteCode());
                        }
                    }
                });
    }

    @Override
    public void loadBanners() {
        ClipDollApplication.getClipDollService().getBannerList()
                .compose(new DataTransformer<>())
                .subscribe(new ErrorObserver<List<BannerEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        HomePresenter.this.view.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(List<BannerEntity> value) {
                        view.showBanners(value);
                    }
                });
    }

    @Override
    public void loadGoodsTypes() {
        ClipDollApplication.getClipDollService().getGoodsType()
                .compose(new DataTransformer<>())
                .subscribe(new ErrorObserver<ListModel<GoodsType>>() {
                    // The disposable is handed to the view, so dropView cancels this
                    // request.
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        HomePresenter.this.view.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(ListModel<GoodsType> value) {
                        // Only the list inside the ListModel reaches the view.
                        view.showGoodsTypes(value.getData());
                    }
                });
    }

    @Override
    public void loadPage(int page) {
        // page 0 is served by a separate endpoint
        if (page == 0) {
            ClipDollApplication.getClipDollService().getSkuList2(page, "false")
                    .compose(new DataTransformer<>())
                    .subscribe(new ErrorObserver<ListModel<SkuEntity>>() {

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            HomePresenter.this.view.addDisposable(disposable);
                        }


                        @Override
                        public void onNext(ListModel<SkuEntity> value) {
                            // These subscriptions are registered with the view; the check guards
                            // against a cleared view field.
                            if (view != null) {
                                view.showSkus(value.getData());
                            }
                        }

                    });
        } else {
            // Every other page, negative values included, is sent to getSkuList. Both branches
            // pass "false" and show the result the same way.
            ClipDollApplication.getClipDollService().getSkuList(page, "false")
                    .compose(new DataTransformer<>())
                    .subscribe(new ErrorObserver<ListModel<SkuEntity>>() {

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            HomePresenter.this.view.addDisposable(disposable);
                        }

                        @Override
                        public void onNext(ListModel<SkuEntity> value) {
                            if (view != null) {
                                view.showSkus(value.getData());
                            }
                        }

                    });

        }
    }

    @Override
    public void loadVipCard() {
        ClipDollApplication.getClipDollService().getVipCard()
                .compose(new DataTransformer<>())
                .subscribe(new ErrorObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        HomePresenter.this.view.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(String value) {
                        if (view != null) {
                        }
                    }

                });
    }

    @Override
    public void loadDolls() {
        ClipDollApplication.getClipDollService().getDollList("false")
                .compose(new DataTransformer<>())

                .subscribe(new ErrorObserver<ListModel<DollEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        HomePresenter.this.view.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(ListModel<DollEntity> value) {
                        int totalPages = value.getTotalPageNum();

                        // The page count from getTotalPageNum is passed to showDolls together with
                        // the list.
                        view.showDolls(value.getData(), totalPages);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The base handling runs first, and then a failed load ends in the view's
                        // empty state.
                        view.showEmpty();
                    }
                });
    }

    public void setView(HomeDataContract.View2 view) {
        // Replaces the view given to the constructor; takeView calls this after its cast.
        this.view = view;
    }

    @Override
    public void dropView() {
        // Only requests registered through addDisposable are cancelled. Every load method
        // registers its own.
        view.dispose();
        view = null;
    }
}
