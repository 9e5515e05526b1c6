/*
 * Sends address create and edit requests and loads the province list for an address screen,
 * reporting each result back to the attached View2. A view must be attached through takeView or
 * setView before any request method runs, because every callback dereferences the view field. Each
 * subscription is handed to the view via addDisposable, so the view controls its cancellation.
 * Save and update build the same JSON body and post it to the same addOrEditAddress endpoint,
 * differing only in the loading text and the success callback.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import cn.qqtheme.framework.entity.Province;

import com.google.gson.Gson;
import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.Mine.contract.ProvinceAddressContract;
import com.mibelix.clipdoll.model.entity.AddressEntity;
import com.mibelix.common.error.transformer.BaseModelTransformer;
import com.mibelix.common.error.transformer.ResultTransformer;
import com.mibelix.common.util.ToastUtil;
import com.mibelix.common.base.BaseModel;
import com.mibelix.common.error.ErrorObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddressPresenter2 implements ProvinceAddressContract.Presenter{

    /**
     * Set by takeView or setView and cleared by dropView; every network callback reads it at the
     * moment the callback fires, not when the request starts.
     */
    ProvinceAddressContract.View2 view;


    /**
     * The untyped argument is cast, so passing anything other than a ProvinceAddressContract.View2
     * throws ClassCastException here.
     */
    @Override
    public void takeView(Object view) {
        setView((ProvinceAddressContract.View2) view);
    }

    @Inject
    public AddressPresenter2() {

    }


    /**
     * Shows a loading message, serializes the whole entity with Gson and posts it; the server's
     * state field then decides between showSaveSuccess and a toast of its msg.
     */
    @Override
    public void saveAddress(AddressEntity address) {
        view.showLoading("添加新地址中...");

        MediaType JSONTYPE = MediaType.parse("application/json;charset=UTF-8");

        Gson gson = new Gson();
        String json = gson.toJson(address);

        // The body's content type is JSON in UTF-8, matching the string Gson produces.
        RequestBody body = RequestBody.create(JSONTYPE, json);

        ClipDollApplication
                .getClipDollService()
                .addOrEditAddress(body)
                .compose(new BaseModelTransformer<>())
                .subscribe(new ErrorObserver<BaseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseModel result) {
                        // A state of "0" is treated as success; comparing from the literal also
                        // handles a null state without throwing.
                        if ("0".equals(result.getState())) {
                            view.showSaveSuccess();
                        } else {
                            ToastUtil.show(result.getMsg());
                        }
                        // Runs after either branch, so the loading indicator is hidden on both
                        // success and a server-reported failure; onError below covers transport
                        // errors.
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.dismissLoading();
                    }
                });
    }

    /**
     * Same request as saveAddress, including the addOrEditAddress endpoint; only the loading text
     * and the showUpdateSuccess callback differ.
     */
    @Override
    public void updateAddress(AddressEntity address) {

        view.showLoading("修改地址中...");
        MediaType JSONTYPE = MediaType.parse("application/json;charset=UTF-8");

        Gson gson = new Gson();
        String json = gson.toJson(address);

        RequestBody body = RequestBody.create(JSONTYPE, json);

        ClipDollApplication
                .getClipDollService()
                .addOrEditAddress(body)
                .compose(new BaseModelTransformer<>())
                .subscribe(new ErrorObserver<BaseModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseModel result) {
                        if ("0".equals(result.getState())) {
                            view.showUpdateSuccess();
                        } else {
                            ToastUtil.show(result.getMsg());
                        }
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.dismissLoading();
                    }
                });
    }

    /**
     * Hides the loading indicator on both outcomes, so a caller that showed one before calling
     * this gets it cleared.
     */
    @Override
    public void loadProvinces() {
        ClipDollApplication.getClipDollService()
                .getCities()
                .compose(new ResultTransformer<>())
                .subscribe(new ErrorObserver<List<Province>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        view.addDisposable(d);
                    }

                    @Override
                    public void onNext(List<Province> result) {
                        view.dismissLoading();
                        // The cast requires the list emitted after ResultTransformer to be an
                        // ArrayList; any other List implementation would throw ClassCastException
                        // here.
                        view.showProvinces((ArrayList<Province>) result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.dismissLoading();
                    }
                });
    }

    public void setView(ProvinceAddressContract.View2 view) {
        this.view = view;
    }

    /**
     * Only clears the reference; subscriptions registered through addDisposable are left for the
     * view to dispose.
     */
    @Override
    public void dropView() {
        view = null;
    }
}
