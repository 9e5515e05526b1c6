/*
 * The presenter's loadRecords pairs with the view's showRefreshing and showRecords, which receives
 * the whole list of game records in one call.
 */
package com.mibelix.clipdoll.MVP.Mine.contract;

import com.mibelix.clipdoll.model.entity.GameRecordEntity;
import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;

import java.util.List;

/**
 * Same shape as the delivery-record contract, but the records are GameRecordEntity.
 */
public interface GameRecordContract {

  interface View2 extends BaseView<GameRecordContract.Presenter> {

    /**
     * The boolean flag lets this one method both show and hide the refresh indicator.
     */
    void showRefreshing(boolean show);

    void showRecords(List<GameRecordEntity> data);
  }

  interface Presenter extends BasePresenter<GameRecordContract.View2> {
    void loadRecords();
  }
}
