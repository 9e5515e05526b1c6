/*
 * Drives order confirmation: it loads the address list, reads the new-user gift flag, refreshes
 * the cached coin count, asks the server for postage and submits the order. For postage and
 * ordering, an AddressSortEntity is serialized by Gson into a JSON request body. Every method uses
 * the attached view at least to register its subscription, so takeView must come first, and
 * dropView nulls the view.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.Mine.contact.OrderConfirmContact;
import com.mibelix.clipdoll.model.entity.AddressEntity;
import com.mibelix.clipdoll.model.entity.AddressSortEntity;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.OrderPostageEntity;
import com.mibelix.clipdoll.utils.SPUtil;
import com.mibelix.common.base.BaseModel;
import com.mibelix.common.net.BaseObserver;
import com.mibelix.common.net.transformer.DefaultTransformer;
import com.mibelix.common.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderConfirmPresenter implements OrderConfirmContact.Presenter {

    /**
     * Null until takeView and after dropView.
     */
    OrderConfirmContact.View mView;

    @Inject
    public OrderConfirmPresenter() {
    }


    @Override
    public void takeView(OrderConfirmContact.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void getAddressList() {
        // This dialog is dismissed on both success and error below.
        mView.showLoading("获取默认地址中...");
        ClipDollApplication.getService().getAddressList()
                .compose(new DefaultTransformer<List<AddressEntity>>())
                .subscribe(new BaseObserver<List<AddressEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.addDisposable(d);
                    }

                    @Override
                    public void onNext(List<AddressEntity> addressEntities) {
                        mView.getAddressListSuccess(addressEntities);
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
    public void getNewUserGift() {
        // The Boolean result goes straight to the view with no loading dialog, and errors get only
        // BaseObserver's handling.
        ClipDollApplication.getService().newUserGift()
                .compose(new DefaultTransformer<Boolean>())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.addDisposable(d);
                    }

                    @Override
                    public void onNext(Boolean canRecharge) {
                        mView.getNewUserGiftSuccess(canRecharge);
                    }
                });
    }

    @Override
    public void getUserMsg() {
        ClipDollApplication.getService().getUserMessage()
                .compose(new DefaultTransformer<LoginEntity>())
                .subscribe(new BaseObserver<LoginEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.addDisposable(d);
                    }

                    @Override
                    public void onNext(LoginEntity loginEntity) {
                        // Stores balance divided by 10 as USER_COIN. The long division truncates
                        // before the int cast, so a balance of 125 gives 12 and a balance of 9
                        // gives 0.
                        SPUtil.saveInt("USER_COIN", (int) (loginEntity.getUser().getBalance() / 10L));
                    }
                });
    }

    @Override
    public void commitOrder(String postage, int addressId, AddressSortEntity entity, final String toastMessage) {
        mView.showLoading("提交中");
        MediaType json= MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(json,new Gson().toJson(entity));
        // Threading is set here directly: the call runs on the io scheduler and its callbacks
        // arrive on the Android main thread, where the view is used.
        ClipDollApplication.getService().commitOrder(postage, addressId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        // Loading is dismissed before the view receives the response, and the
                        // response is passed on whatever its state.
                        mView.dismissLoading();
                        mView.commitOrderSuccess(baseModel);
                        // A toast appears only if state equals "0" and toastMessage is non-empty.
                        // State "1", or a null or empty message, shows nothing. Writing
                        // "0".equals(...) also keeps a null state from throwing.
                        if ("0".equals(baseModel.getState())&&!TextUtils.isEmpty(toastMessage)){
                            ToastUtils.showLong(toastMessage);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void getPostage(AddressSortEntity addressSortEntity) {
        // Uses the same loading text as commitOrder, and it is dismissed on both success and
        // error.
        mView.showLoading("提交中");
        MediaType json= MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(json,new Gson().toJson(addressSortEntity));
        ClipDollApplication.getService().getOrderTransport(body)
                .compose(new DefaultTransformer<OrderPostageEntity>())
                .subscribe(new BaseObserver<OrderPostageEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.addDisposable(d);
                    }

                    @Override
                    public void onNext(OrderPostageEntity postageEntity) {
                        mView.dismissLoading();
                        mView.getPostageSuccess(postageEntity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only an error whose message exactly equals this string triggers the
                        // view's getwelveSuccess. Any other error, including one with a null
                        // message, just closes the dialog after BaseObserver's handling.
                        if("需要购买12元".equals(e.getMessage())){
                            mView.getwelveSuccess();
                        }
                        mView.dismissLoading();
                    }
                });
    }
}
