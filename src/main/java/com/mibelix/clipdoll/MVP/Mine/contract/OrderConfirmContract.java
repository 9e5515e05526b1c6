/*
 * Defines the view and presenter of the order-confirmation screen, each typed to the other. The
 * presenter loads addresses, postage for an AddressSortEntity, user info and a new-user gift, and
 * it submits an order. The view receives addresses, a postage entity and a raw BaseModel order
 * result, along with pay-tip and pay-ship-dialog signals.
 */
package com.mibelix.clipdoll.MVP.Mine.contract;

import com.mibelix.clipdoll.model.entity.AddressEntity;
import com.mibelix.clipdoll.model.entity.AddressSortEntity;
import com.mibelix.clipdoll.model.entity.OrderPostageEntity;
import com.mibelix.common.base.BaseModel;
import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;

import java.util.List;

public interface OrderConfirmContract {

  interface View2 extends BaseView<OrderConfirmContract.Presenter> {

    void showPayShipDialog();

    void showPayTip(boolean show);

    /**
     * Receives the raw BaseModel result, while showPayShipDialog carries no data.
     */
    void showOrderResult(BaseModel model);

    void showAddresses(List<AddressEntity> addresses);

    void showPostage(OrderPostageEntity entity);
  }

  interface Presenter extends BasePresenter<OrderConfirmContract.View2> {
    void loadAddresses();

    /**
     * Postage is passed as a String, while the address is passed as an int id.
     */
    void submitOrder(String postage, int addressId, AddressSortEntity addressSort, String toastMessage);

    void loadNewUserGift();

    void loadPostage(AddressSortEntity sort);

    void loadUserInfo();
  }
}
