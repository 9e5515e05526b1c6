/*
 * Declares an address-list view and presenter that are typed to each other. The view toggles a
 * refresh indicator and shows AddressEntity lists, and the presenter offers loadAddresses.
 */
package com.mibelix.clipdoll.MVP.Mine.contract;

import com.mibelix.clipdoll.model.entity.AddressEntity;
import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;

import java.util.List;

public interface AddressContract {

  interface View2 extends BaseView<AddressContract.Presenter> {

    void showRefreshing(boolean show);

    void showAddresses(List<AddressEntity> addresses);
  }

  interface Presenter extends BasePresenter<AddressContract.View2> {

    void loadAddresses();
  }
}
