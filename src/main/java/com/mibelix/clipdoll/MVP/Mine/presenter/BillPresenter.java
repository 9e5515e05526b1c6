/*
 * Fetches the bill list for a refreshing view. takeView stores the cast view, and loadBills raises
 * the refresh indicator, requests bills from the shared service and hands each Disposable to the
 * view. On success the bills are shown before the indicator goes off. On error the base
 * ErrorObserver handles it and the indicator is still turned off, so either outcome clears it.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.Mine.contract.BillContract;
import com.mibelix.clipdoll.model.entity.BillEntity;
import com.mibelix.common.error.ErrorObserver;
import com.mibelix.common.error.transformer.ResultTransformer;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class BillPresenter implements BillContract.Presenter {

    BillContract.View2 view;

    @Inject
    public BillPresenter() {
    }

    public void setView(BillContract.View2 view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void loadBills() {
        // There is no null check on view, here or in the callbacks, so takeView has to precede
        // loadBills.
        view.showRefreshing(true);
        ClipDollApplication.getClipDollService().getBillList()
                .compose(new ResultTransformer<List<BillEntity>>())
                .subscribe(new ErrorObserver<List<BillEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        view.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(List<BillEntity> billEntities) {
                        handleBills(billEntities);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showRefreshing(false);
                    }

                    private void handleBills(List<BillEntity> billEntities) {
                        view.showBills(billEntities);
                        view.showRefreshing(false);
                    }
                });
    }


    @Override
    public void takeView(Object view) {
        // A view of any other type throws ClassCastException.
        setView((BillContract.View2) view);
    }
}
