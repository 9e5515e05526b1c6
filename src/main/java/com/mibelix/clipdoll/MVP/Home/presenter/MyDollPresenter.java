/*
 * Fetches the list from getMyDoll and passes it to the view, or calls showEmpty when the request
 * fails. The view comes from the injected constructor, and takeView or setView can replace it.
 */
package com.mibelix.clipdoll.MVP.Home.presenter;

import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.Home.contract.MyDollContract;
import com.mibelix.clipdoll.model.entity.MyDollEntity;
import com.mibelix.common.error.ErrorObserver;
import com.mibelix.common.rx.transformer.DataTransformer;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class MyDollPresenter implements MyDollContract.Presenter {
    private MyDollContract.View2 view;

    @Override
    public void takeView(Object view) {
        setView((MyDollContract.View2) view);
    }

    @Inject
    public MyDollPresenter(MyDollContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadMyDolls() {
        ClipDollApplication.getClipDollService().getMyDoll()
                .compose(new DataTransformer<>())
                .subscribe(new ErrorObserver<List<MyDollEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        MyDollPresenter.this.view.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(List<MyDollEntity> value) {
                        // A null list is dropped: in that case neither showMyDolls nor showEmpty
                        // runs.
                        if (view != null && value != null)
                            view.showMyDolls(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The view is checked here too, so an error that arrives after dropView
                        // has no effect.
                        if (view != null)
                            view.showEmpty();
                    }
                });
    }

    public void setView(MyDollContract.View2 view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        // This only clears the field. The null checks in onNext and onError are what keep a late
        // result away from the view.
        view = null;
    }
}
