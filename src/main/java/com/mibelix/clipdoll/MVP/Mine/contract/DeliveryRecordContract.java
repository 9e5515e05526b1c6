/*
 * Pairs a delivery-record view and presenter through BaseView and BasePresenter. The view toggles
 * a refreshing state and displays DeliveryRecordEntity lists, while the presenter exposes
 * loadRecords.
 */
package com.mibelix.clipdoll.MVP.Mine.contract;

import com.mibelix.clipdoll.model.entity.DeliveryRecordEntity;
import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;

import java.util.List;

public interface DeliveryRecordContract {

  interface View2 extends BaseView<DeliveryRecordContract.Presenter> {

    void showRefreshing(boolean show);

    void showRecords(List<DeliveryRecordEntity> data);
  }

  interface Presenter extends BasePresenter<DeliveryRecordContract.View2> {

    void loadRecords();
  }
}
