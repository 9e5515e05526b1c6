/*
 * Runs one claw-machine session against the clip-doll service. start asks to begin a play, and the
 * four move methods and catchDoll post JSON control commands to the device; the other methods
 * fetch the room, the user or the viewer details, or send a danmaku. The injected constructor
 * takes no arguments, so the view is attached later through takeView or setView. That view
 * supplies the device and goods ids and receives every result. Each subscription hands its
 * Disposable to the view, and dropView disposes them through view.dispose() before clearing the
 * field.
 */
package com.mibelix.clipdoll.MVP.Home.presenter;

import com.google.gson.Gson;
import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.Home.GameTXActivity;
import com.mibelix.clipdoll.MVP.Home.contract.HomeContract;
import com.mibelix.clipdoll.MVP.Mine.MyMoneyActivity;
import com.mibelix.clipdoll.util.SpUtils;
import com.mibelix.clipdoll.model.entity.DetailsEntity;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.RequestEntity;
import com.mibelix.clipdoll.model.entity.SkuRoomEntity;
import com.mibelix.clipdoll.model.entity.StartEntity;
import com.mibelix.common.base.BaseModel;
import com.mibelix.common.base.ListModel;
import com.mibelix.common.error.ErrorObserver;
import com.mibelix.common.rx.transformer.DataTransformer;
import com.mibelix.common.rx.transformer.ModelTransformer;
import com.mibelix.common.util.ToastUtil;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Each method sends one request to the clip-doll service.
 */
public class GamePresenter implements HomeContract.Presenter {
    private static final String TAG = "GamePresenter";
    /**
     * Null until takeView or setView runs, and again after dropView; the methods that check it
     * skip their request while it is null.
     */
    HomeContract.View2 view;

    @Override
    public void takeView(Object view) {
        // The cast throws ClassCastException for any object that is not a HomeContract.View2.
        setView((HomeContract.View2) view);
    }

    /**
     * Nothing is injected here; the view arrives afterwards through takeView or setView.
     */
    @Inject
    public GamePresenter() {
    }

    public void setView(HomeContract.View2 view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        // Requires an attached view. Disposing first cancels every request registered through
        // addDisposable, so their callbacks are not expected to reach the view once the field is
        // nulled on the next line.
        view.dispose();
        this.view = null;
    }

    @Override
    public void start() {
        // Without a view nothing is requested, since the machine and goods ids are read from
        // it.
        if (view != null)
            ClipDollApplication.getClipDollService().start(view.getDeviceId(), view.getGoodsId(), 1l)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorObserver<StartEntity>() {

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            // Registering here is what lets dropView cancel this request.
                            GamePresenter.this.view.addDisposable(disposable);
                        }

                        @Override
                        public void onNext(StartEntity value) {
                            // Each state is compared with equals on a string literal, so a null
                            // state matches no branch and ends in the final else.
                            if ("30004".equals(value.getState())) {
                                view.showRechargeView();
                            } else if ("36666".equals(value.getState())) {
                                // not enough balance: open the wallet screen
                                ToastUtil.showWarning("\u8d26\u6237\u4f59\u989d\u4e0d\u8db3");
                                // This assumes the attached view is a GameTXActivity; any other
                                // View2 implementation throws ClassCastException here.
                                GameTXActivity activity = (GameTXActivity) view;
                                activity.navigateForResult(MyMoneyActivity.class, 100);
                            } else if ("0".equals(value.getState())) {
                                // State "0" alone is not enough: startSuccess runs only when
                                // isReady is true, otherwise a toast is shown.
                                if (value.isReady()) {
                                    view.startSuccess();
                                } else
                                    ToastUtil.show("\u5a03\u5a03\u673a\u6b63\u5728\u88ab\u4f7f\u7528,\u8bf7\u7b49\u5f85...");
                            } else {
                                // Covers every other state, null included, and shows the message
                                // text carried by the reply.
                                ToastUtil.show(value.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // The base ErrorObserver handling runs first. The view then receives
                            // the tag start and the exception's message, which may be null.
                            view.showMessage("start", e.getMessage());
                        }
                    });
    }

    // Moves the claw up.
    @Override
    public void up() {
        if (view != null) {
            // A move is type "Move" with signed timeX and timeY, here 0 and 3. Claw 0 means move
            // only; catchDoll sends claw 1.
            RequestEntity requestEntity = new RequestEntity();
            requestEntity.setType("Move");
            requestEntity.setTimeX(0);
            requestEntity.setTimeY(3);
            requestEntity.setClaw(0);
            // Gson serialises the entity's fields into the body, and every control call uses this
            // same JSON media type.
            RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(requestEntity));
            // Moves pass null as the last argument; the catch passes 1L. Unlike start, no
            // schedulers are set here.
            ClipDollApplication.getClipDollService().control(view.getDeviceId(), json, null)
                    .compose(new ModelTransformer<>())
                    .subscribe(new ErrorObserver<BaseModel>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            GamePresenter.this.view.addDisposable(disposable);
                        }


                        // The reply is not used. Only failures reach the view, through showMessage
                        // with the tag up.
                        @Override
                        public void onNext(BaseModel value) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // The first argument of showMessage names the failing call, so each
                            // control method passes its own tag.
                            view.showMessage("up", e.getMessage());
                        }
                    });
        }
    }

    // Moves the claw down.
    @Override
    public void down() {
        if (view != null) {
            RequestEntity requestEntity = new RequestEntity();
            requestEntity.setType("Move");
            requestEntity.setTimeX(0);
            // Mirror of up: timeY -3 instead of 3.
            requestEntity.setTimeY(-3);
            requestEntity.setClaw(0);
            RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(requestEntity));
            ClipDollApplication.getClipDollService().control(view.getDeviceId(), json, null)
                    .compose(new ModelTransformer<>())
                    .subscribe(new ErrorObserver<BaseModel>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            GamePresenter.this.view.addDisposable(disposable);
                        }


                        @Override
                        public void onNext(BaseModel value) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Same handling as up, with the tag down.
                            view.showMessage("down", e.getMessage());
                        }
                    });
        }
    }

    // Moves the claw left.
    @Override
    public void left() {
        if (view != null) {
            RequestEntity requestEntity = new RequestEntity();
            requestEntity.setType("Move");
            // Mirror of right: timeX -3 instead of 3.
            requestEntity.setTimeX(-3);
            requestEntity.setTimeY(0);
            requestEntity.setClaw(0);
            RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(requestEntity));
            ClipDollApplication.getClipDollService().control(view.getDeviceId(), json, null)
                    .compose(new ModelTransformer<>())
                    .subscribe(new ErrorObserver<BaseModel>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            GamePresenter.this.view.addDisposable(disposable);
                        }


                        @Override
                        public void onNext(BaseModel value) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Same handling as up, with the tag left.
                            view.showMessage("left", e.getMessage());
                        }
                    });
        }
    }

    // Moves the claw right.
    @Override
    public void right() {
        if (view != null) {
            RequestEntity requestEntity = new RequestEntity();
            requestEntity.setType("Move");
            // This is the opposite sign to left's -3. timeY stays 0, so only the X offset is sent.
            requestEntity.setTimeX(3);
            requestEntity.setTimeY(0);
            requestEntity.setClaw(0);
            RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(requestEntity));
            ClipDollApplication.getClipDollService().control(view.getDeviceId(), json, null)
                    .compose(new ModelTransformer<>())
                    .subscribe(new ErrorObserver<BaseModel>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            GamePresenter.this.view.addDisposable(disposable);
                        }

                        @Override
                        public void onNext(BaseModel value) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            view.showMessage("right", e.getMessage());
                        }
                    });
        }
    }

    // Drops the claw to catch.
    @Override
    public void catchDoll() {
        if (view != null) {
            RequestEntity requestEntity = new RequestEntity();
            requestEntity.setType("Move");
            // Only the type and claw 1 are set. timeX and timeY keep whatever RequestEntity holds
            // by default.
            requestEntity.setClaw(1);
            RequestBody json = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(requestEntity));
            ClipDollApplication.getClipDollService().control(view.getDeviceId(), json, 1L)
                    .compose(new ModelTransformer<>())
                    .subscribe(new ErrorObserver<BaseModel>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            GamePresenter.this.view.addDisposable(disposable);
                        }


                        @Override
                        public void onNext(BaseModel value) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // The tag is catch, not the method name catchDoll.
                            view.showMessage("catch", e.getMessage());
                        }
                    });
        }
    }

    @Override
    public void openShop() {

    }

    /**
     * Requires an attached view: getGoodsId is read with no null check.
     */
    @Override
    public void enterRoom() {
        // The room is requested by getGoodsId, not getDeviceId.
        ClipDollApplication.getClipDollService().enterSkuRoom(view.getGoodsId())
                .compose(new DataTransformer<>())
                .subscribe(new ErrorObserver<SkuRoomEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        GamePresenter.this.view.addDisposable(disposable);
                    }


                    @Override
                    public void onNext(SkuRoomEntity value) {
                        // The room entity goes to the view unchanged.
                        view.showSkuRoom(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are left to the base ErrorObserver, and the view is not told
                        // about them.
                        super.onError(e);

                    }
                });
    }

    /**
     * Requires an attached view. Errors get only the base ErrorObserver handling because onError
     * is not overridden.
     */
    @Override
    public void getUserMsg() {
        ClipDollApplication.getClipDollService().getUserMessage()
                .compose(new DataTransformer<>())
                .subscribe(new ErrorObserver<LoginEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        GamePresenter.this.view.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(LoginEntity value) {
                        // Stores the balance divided by 10 and truncated to an int; for example, a
                        // balance of 125 is stored as 12. HomePresenter.loadUserInfo writes the
                        // same USER_COIN key in the same way.
                        SpUtils.put("USER_COIN", (int) (value.getUser().getBalance() / 10L));
                        view.showLoginInfo(value);
                    }
                });
    }

    @Override
    public void sendDanmaku(String danmu) {
        // Requires an attached view, because the danmaku is sent for the current device id.
        ClipDollApplication.getClipDollService().sendDanmaku(view.getDeviceId(), danmu)
                .compose(new ModelTransformer<>())
                .subscribe(new ErrorObserver<BaseModel>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        GamePresenter.this.view.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(BaseModel value) {
                        // A state of 0 stays silent. Any other state, null included, shows the
                        // reply's message as a toast.
                        if (!"0".equals(value.getState())) ToastUtil.show(value.getMsg());
                    }
                });
    }

    @Override
    public void showCircusee() {
        ClipDollApplication.getClipDollService().getDetailsList()
                .compose(new ModelTransformer<>())
                .subscribe(new ErrorObserver<ListModel<DetailsEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        GamePresenter.this.view.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(ListModel<DetailsEntity> value) {
                        // The whole ListModel goes to showDetails; HomePresenter's list loads, by
                        // contrast, unwrap getData first.
                        view.showDetails(value);
                    }
                });
    }

}
