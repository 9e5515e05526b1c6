/*
 * Loads the user's address list from the app's network service and passes it to the attached
 * DeliveryAddressContact view. takeView must run before getAddressList, because the request setup
 * and all three callbacks use mView, and dropView sets it back to null. The view's refresh
 * indicator is switched on before the call and switched off after either a result or an error.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.Mine.contact.DeliveryAddressContact;
import com.mibelix.clipdoll.model.entity.AddressEntity;
import com.mibelix.common.net.BaseObserver;
import com.mibelix.common.net.transformer.DefaultTransformer;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class DeliveryAddressPresenter implements DeliveryAddressContact.Presenter {

    /**
     * Null until takeView and again after dropView.
     */
    DeliveryAddressContact.View mView;

    @Inject
    public DeliveryAddressPresenter(){
    }

    @Override
    public void takeView(DeliveryAddressContact.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void getAddressList() {
        mView.setRefresh(true);
        ClipDollApplication.getService().getAddressList()
                .compose(new DefaultTransformer<List<AddressEntity>>())
                .subscribe(new BaseObserver<List<AddressEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mView.addDisposable(d);
                    }

                    @Override
                    public void onNext(List<AddressEntity> addressEntities) {
                        // The list is delivered before refreshing stops, so the view already holds
                        // the new addresses when the indicator goes off.
                        mView.getAddressListSuccess(addressEntities);
                        mView.setRefresh(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseObserver's own error handling runs first, and refresh is then
                        // cleared so the indicator does not stay on after a failed load.
                        super.onError(e);
                        mView.setRefresh(false);
                    }
                });

    }
}
