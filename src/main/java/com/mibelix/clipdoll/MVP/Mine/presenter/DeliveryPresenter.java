/*
 * Loads the user's delivery records from the network service and passes them to the attached
 * DeliveryRecordContact view. takeView must come before getRecordList, because the request and all
 * three callbacks use mView, and dropView nulls it. Refresh is switched on before the call and off
 * after either a result or an error.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.Mine.contact.DeliveryRecordContact;
import com.mibelix.clipdoll.model.entity.DeliveryRecordEntity;
import com.mibelix.common.net.BaseObserver;
import com.mibelix.common.net.transformer.DefaultTransformer;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class DeliveryPresenter implements DeliveryRecordContact.Presenter {

    /**
     * Set by takeView and cleared to null by dropView.
     */
    DeliveryRecordContact.View mView;

    @Inject
    public DeliveryPresenter(){
    }

    @Override
    public void takeView(DeliveryRecordContact.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void getRecordList() {
        mView.setRefresh(true);
        ClipDollApplication.getService().getDeliveryRecordList()
                .compose(new DefaultTransformer<List<DeliveryRecordEntity>>())
                .subscribe(new BaseObserver<List<DeliveryRecordEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.addDisposable(d);
                    }

                    @Override
                    public void onNext(List<DeliveryRecordEntity> deliveryRecordEntities) {
                        // Records reach the view before the indicator is cleared, so refreshing
                        // ends with the new list already shown.
                        mView.getRecordListSuccess(deliveryRecordEntities);
                        mView.setRefresh(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After BaseObserver's handling, refresh is turned off here so a failed
                        // load does not leave the indicator spinning.
                        super.onError(e);
                        mView.setRefresh(false);
                    }
                });
    }
}
