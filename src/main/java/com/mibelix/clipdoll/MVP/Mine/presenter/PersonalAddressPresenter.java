/*
 * Presenter for the address screen: it posts a new or edited address to the application's shared
 * service, and it fetches the province list for the picker. Each request registers its Disposable
 * with the attached view and closes the loading indicator when it finishes. It reports the outcome
 * to the view as a success callback or as a short toast of the server's message. The view lives in
 * mView, which takeView sets and dropView clears, and every callback reads it, so requests are
 * made only while a view is attached.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import cn.qqtheme.framework.entity.Province;

import com.google.gson.Gson;
import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.Mine.contact.PersonalAddressContact;
import com.mibelix.clipdoll.model.entity.AddressEntity;
import com.mibelix.common.base.BaseModel;
import com.mibelix.common.net.BaseObserver;
import com.mibelix.common.net.transformer.BaseTransformer;
import com.mibelix.common.net.transformer.DefaultTransformer;
import com.mibelix.common.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonalAddressPresenter implements PersonalAddressContact.Presenter {

    /**
     * Non-null only between takeView and dropView; every method and callback below reads it
     * without a null check.
     */
    PersonalAddressContact.View mView;

    @Inject
    public PersonalAddressPresenter() {
    }

    @Override
    public void addAddress(AddressEntity address) {
        mView.showLoading("添加新地址中...");
        // The whole entity goes out as one JSON body, with Gson taking the field names from
        // AddressEntity.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(address));
        // Add and edit both post to addOrEditAddress with the same body; they differ only in the
        // loading text and in which success callback fires.
        ClipDollApplication.getService().addOrEditAddress(body).compose(new BaseTransformer<BaseModel>())
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription with the view ties the request's lifetime
                        // to that view.
                        mView.addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        // A state of "0" means the server accepted the address; any other state
                        // shows the server's msg instead, and the loader is dismissed either way.
                        if ("0".equals(baseModel.getState())) {
                            mView.addAddressSuccess();
                        } else {
                            ToastUtils.showShort(baseModel.getMsg());
                        }
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseObserver's own error handling runs first, then the loader is closed
                        // so it does not stay on screen after a failure.
                        super.onError(e);
                        mView.dismissLoading();
                    }
                });
    }

    /**
     * Same flow as addAddress, but it ends in editAddressSuccess.
     */
    @Override
    public void editAddress(AddressEntity address) {
        mView.showLoading("修改地址中...");
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(address));
        ClipDollApplication.getService().addOrEditAddress(body).compose(new BaseTransformer<BaseModel>())
                .subscribe(new BaseObserver<BaseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        if ("0".equals(baseModel.getState())) {
                            mView.editAddressSuccess();
                        } else {
                            ToastUtils.showShort(baseModel.getMsg());
                        }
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
    public void getCities() {
        // DefaultTransformer unwraps the response, so onNext gets the province list itself rather
        // than a BaseModel; no loader is opened here, yet dismissLoading still runs on both
        // outcomes.
        ClipDollApplication.getService().getCities().compose(new DefaultTransformer<List<Province>>())
                .subscribe(new BaseObserver<List<Province>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.addDisposable(d);
                    }

                    @Override
                    public void onNext(List<Province> provinces) {
                        mView.dismissLoading();
                        // getCitiesSuccess takes an ArrayList, so the list from the service is
                        // cast to that type.
                        mView.getCitiesSuccess((ArrayList<Province>) provinces);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoading();
                    }
                });
    }

    @Override
    public void takeView(PersonalAddressContact.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
