package com.mibelix.clipdoll.MVP.Mine.contract;

import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;

public interface AddressEditContract {

  interface View extends BaseView<AddressEditContract.Presenter> {

    /**
     * Fills the whole form in one call; the province is passed as an int code, not a name.
     */
    void showForm(String name, String phone, String address, int provinceCode);

    void onSaveFinished();
  }

  interface View2 extends View {}

  interface Presenter extends BasePresenter<AddressEditContract.View> {

    void submit();

    void reset();
  }
}
