/*
 * Couples a bill-list view, which toggles refreshing and shows BillEntity lists, with a presenter
 * whose only call is loadBills. Each side is typed to the other.
 */
package com.mibelix.clipdoll.MVP.Mine.contract;

import com.mibelix.clipdoll.model.entity.BillEntity;
import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;

import java.util.List;

public interface BillContract {

  interface View2 extends BaseView<BillContract.Presenter> {

    void showRefreshing(boolean show);

    void showBills(List<BillEntity> data);
  }

  interface Presenter extends BasePresenter<BillContract.View2> {
    void loadBills();
  }
}
