/*
 * Loads delivery records into a view that shows a refresh indicator. takeView casts and stores the
 * view, and loadRecords switches the indicator on and asks the application-wide service for the
 * record list. Each subscription's Disposable goes to the view through addDisposable. Records are
 * shown and then the indicator is switched off. A failure goes through the base ErrorObserver and
 * likewise switches the indicator off.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.Mine.contract.DeliveryRecordContract;
import com.mibelix.clipdoll.model.entity.DeliveryRecordEntity;
import com.mibelix.common.error.ErrorObserver;
import com.mibelix.common.error.transformer.ResultTransformer;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class DeliveryRecordPresenter implements DeliveryRecordContract.Presenter {

    DeliveryRecordContract.View2 view;

    @Inject
    public DeliveryRecordPresenter() {
    }

    public void setView(DeliveryRecordContract.View2 view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void loadRecords() {
        // Both this call and the callbacks dereference view directly, so a view must be attached
        // through takeView first.
        view.showRefreshing(true);
        ClipDollApplication.getClipDollService().getDeliveryRecordList()
                .compose(new ResultTransformer<List<DeliveryRecordEntity>>())
                .subscribe(new ErrorObserver<List<DeliveryRecordEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        view.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(List<DeliveryRecordEntity> deliveryRecordEntities) {
                        handleRecords(deliveryRecordEntities);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showRefreshing(false);
                    }

                    private void handleRecords(List<DeliveryRecordEntity> deliveryRecordEntities) {
                        view.showRecords(deliveryRecordEntities);
                        view.showRefreshing(false);
                    }
                });
    }


    @Override
    public void takeView(Object view) {
        // The cast fails with ClassCastException for anything that is not a
        // DeliveryRecordContract.View2.
        setView((DeliveryRecordContract.View2) view);
    }
}
