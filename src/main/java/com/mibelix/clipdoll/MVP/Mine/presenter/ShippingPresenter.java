/*
 * Backs an order-confirmation view with five service calls, each sending its Disposable to the
 * view through addDisposable. loadAddresses and loadPostage wrap their request in a loading dialog
 * that is dismissed on success or error. loadNewUserGift passes a Boolean to showPayTip, and
 * loadUserInfo caches a coin count in SpUtils without touching the view; neither opens a dialog.
 * submitOrder posts the order and reports the result to the view. takeView must run before any
 * load call, since view is read without null checks.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.Mine.contract.OrderConfirmContract;
import com.mibelix.clipdoll.model.entity.AddressEntity;
import com.mibelix.clipdoll.model.entity.AddressSortEntity;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.OrderPostageEntity;
import com.mibelix.clipdoll.util.SpUtils;
import com.mibelix.common.util.ToastUtil;
import com.mibelix.common.base.BaseModel;
import com.mibelix.common.error.ErrorObserver;
import com.mibelix.common.error.transformer.ResultTransformer;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShippingPresenter implements OrderConfirmContract.Presenter {

    /**
     * Set by takeView and cleared by dropView; every method and most callbacks read it directly.
     */
    OrderConfirmContract.View2 view;

    @Inject
    public ShippingPresenter() {
    }

    public void setView(OrderConfirmContract.View2 view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void loadAddresses() {
        // The loading dialog opened here is closed on both the success and the error path.
        view.showLoading("获取默认地址中...");
        ClipDollApplication.getClipDollService().getAddressList()
                .compose(new ResultTransformer<List<AddressEntity>>())
                .subscribe(new ErrorObserver<List<AddressEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        view.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(List<AddressEntity> addresses) {
                        handleAddresses(addresses);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissLoading();
                    }

                    // The list reaches the view before the dialog is dismissed, so it arrives
                    // while loading is still displayed.
                    private void handleAddresses(List<AddressEntity> addresses) {
                        view.showAddresses(addresses);
                        view.dismissLoading();
                    }
                });
    }

    /**
     * The Boolean from newUserGift goes straight to showPayTip. There is no error override, so a
     * failure leaves the view untouched.
     */
    @Override
    public void loadNewUserGift() {
        ClipDollApplication.getClipDollService().newUserGift()
                .compose(new ResultTransformer<Boolean>())
                .subscribe(new ErrorObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        view.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(Boolean bool) {
                        handleNewUserGift(bool);
                    }

                    private void handleNewUserGift(Boolean bool) {
                        view.showPayTip(bool);
                    }
                });
    }

    @Override
    public void loadUserInfo() {
        // Only the stored coin count changes here. There is no onError override and no loading
        // dialog, so a failure goes through the base ErrorObserver alone and leaves the preference
        // as it was.
        ClipDollApplication.getClipDollService().getUserMessage()
                .compose(new ResultTransformer<LoginEntity>())
                .subscribe(new ErrorObserver<LoginEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        view.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(LoginEntity loginEntity) {
                        handleUserCoin(loginEntity);
                    }

                    private void handleUserCoin(LoginEntity loginEntity) {
                        // The balance is divided by 10 and truncated to int before it is stored
                        // under USER_COIN: a balance of 125 stores 12, and a balance of 9 stores
                        // 0.
                        SpUtils.put("USER_COIN", (int) (loginEntity.getUser().getBalance() / 10));
                    }
                });
    }


    @Override
    public void loadPostage(AddressSortEntity addressSort) {
        // The dialog opened here is closed on every outcome: by handlePostage on success, or by
        // onError after the optional pay-ship dialog.
        view.showLoading("提交中");
        // Gson turns addressSort into a UTF-8 JSON body for the postage request.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(addressSort));
        ClipDollApplication.getClipDollService().getOrderTransport(body)
                .compose(new ResultTransformer<OrderPostageEntity>())
                .subscribe(new ErrorObserver<OrderPostageEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        view.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(OrderPostageEntity postage) {
                        handlePostage(postage);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // When the error message equals this exact text, showPayShipDialog fires
                        // before the dialog is dismissed. Any other error only dismisses it.
                        if ("需要购买12元".equals(e.getMessage()))
                            view.showPayShipDialog();
                        view.dismissLoading();
                    }

                    // The dialog is dismissed before the postage is shown, the opposite order from
                    // handleAddresses.
                    private void handlePostage(OrderPostageEntity postage) {
                        view.dismissLoading();
                        view.showPostage(postage);
                    }
                });
    }

    /**
     * toastMessage is captured by the observer below, so it must stay effectively final for this to
     * compile.
     */
    @Override
    public void submitOrder(String postage,
                            int addressId,
                            AddressSortEntity addressSort,
                            String toastMessage) {
        // Uses the same loading text as loadPostage; the dialog is closed by handleCommitResult or
        // by onError.
        view.showLoading("提交中");
        // postage and addressId go to commitOrder as separate arguments, while addressSort travels
        // as a Gson-built JSON body.
        RequestBody addressSortBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(addressSort));
        // This chain sets its own threads, running the request on the io scheduler and observing
        // on the Android main thread. It applies no ResultTransformer, so onNext receives the
        // BaseModel exactly as commitOrder emits it.
        ClipDollApplication.getClipDollService()
                .commitOrder(postage, addressId, addressSortBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorObserver<BaseModel>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        view.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        handleCommitResult(baseModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissLoading();
                    }

                    // The result reaches the view whatever its state. Only state "0" with a
                    // non-empty toastMessage also shows a toast.
                    private void handleCommitResult(BaseModel baseModel) {
                        view.dismissLoading();
                        view.showOrderResult(baseModel);
                        // 订单提交成功时提示附加信息
                        if ("0".equals(baseModel.getState())) {
                            if (!TextUtils.isEmpty(toastMessage)) {
                                ToastUtil.show(toastMessage);
                            }
                        }
                    }
                });
    }

    @Override
    public void takeView(Object view) {
        // Any view that does not implement OrderConfirmContract.View2 makes this cast throw
        // ClassCastException.
        setView((OrderConfirmContract.View2) view);
    }
}
