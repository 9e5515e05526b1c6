/*
 * Loads game records into a refreshing view. takeView casts and keeps the view. loadRecords turns
 * the refresh indicator on, fetches the record list from the shared service and registers each
 * Disposable with the view. On success the indicator is cleared first and the records are shown
 * second. On error the base ErrorObserver runs and the indicator is cleared as well.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import com.mibelix.clipdoll.ClipDollApplication;
import com.mibelix.clipdoll.MVP.Mine.contract.GameRecordContract;
import com.mibelix.clipdoll.model.entity.GameRecordEntity;
import com.mibelix.common.error.ErrorObserver;
import com.mibelix.common.error.transformer.ResultTransformer;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class GameRecordPresenter implements GameRecordContract.Presenter {

    GameRecordContract.View2 view;

    @Inject
    public GameRecordPresenter() {
    }

    public void setView(GameRecordContract.View2 view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void loadRecords() {
        // view is used without a null check here and in every callback, so takeView must be called
        // beforehand.
        view.showRefreshing(true);
        ClipDollApplication.getClipDollService().getGameRecordList()
                .compose(new ResultTransformer<List<GameRecordEntity>>())
                .subscribe(new ErrorObserver<List<GameRecordEntity>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        view.addDisposable(disposable);
                    }

                    @Override
                    public void onNext(List<GameRecordEntity> gameRecordEntities) {
                        handleRecords(gameRecordEntities);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showRefreshing(false);
                    }

                    private void handleRecords(List<GameRecordEntity> gameRecordEntities) {
                        view.showRefreshing(false);
                        view.showRecords(gameRecordEntities);
                    }
                });
    }


    @Override
    public void takeView(Object view) {
        // Passing an object that is not a GameRecordContract.View2 throws ClassCastException.
        setView((GameRecordContract.View2) view);
    }
}
