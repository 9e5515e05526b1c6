/*
 * Fetches the user's address list and drives a refreshing view. takeView casts and stores the
 * view. After that, loadAddresses turns the refresh indicator on, requests the list from the
 * application-wide service, and passes each subscription's Disposable to the view. A successful
 * result is shown and then the indicator is turned off; an error runs the base ErrorObserver
 * handling and also turns it off.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.Mine.contract.AddressContract;
import com.mibelix.clipdoll.model.entity.AddressEntity;
import com.mibelix.common.error.ErrorObserver;
import com.mibelix.common.error.transformer.ResultTransformer;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class AddressPresenter implements AddressContract.Presenter {

    AddressContract.View2 view;

    @Inject
    public AddressPresenter() {
    }

    public void setView(AddressContract.View2 view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void loadAddresses() {
        // view is read here and in each callback with no null check, so takeView must run before
        // this method.
        view.showRefreshing(true);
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
                        view.showRefreshing(false);
                    }

                    private void handleAddresses(List<AddressEntity> addresses) {
                        view.showAddresses(addresses);
                        view.showRefreshing(false);
                    }
                });
    }


    @Override
    public void takeView(Object view) {
        // An object that is not an AddressContract.View2 makes this cast throw ClassCastException.
        setView((AddressContract.View2) view);
    }
}
