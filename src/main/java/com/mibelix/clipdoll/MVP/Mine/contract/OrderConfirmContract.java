package com.mibelix.clipdoll.MVP.Mine.contract;

import com.mibelix.clipdoll.model.entity.AddressEntity;
import com.mibelix.clipdoll.model.entity.AddressSortEntity;
import com.mibelix.clipdoll.model.entity.OrderPostageEntity;
import com.mibelix.common.base.BaseModel;
import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;

import java.util.List;

/**
 * Order confirmation contract: addresses, postage and order submission each have their own
 * presenter call and view callback.
 */
public interface OrderConfirmContract {

  interface View2 extends BaseView<OrderConfirmContract.Presenter> {

    void onOrderCreated();

    void showPayTip(boolean show);

    /**
     * Receives the raw BaseModel result, while onOrderCreated carries no data.
     */
    void showOrderResult(BaseModel model);

    void showAddresses(List<AddressEntity> addresses);

    void showPostage(OrderPostageEntity entity);
  }

  interface Presenter extends BasePresenter<OrderConfirmContract.View2> {
    void loadAddresses();

    /**
     * The trade password travels as a plain String together with the remark, address id and chosen
     * sort.
     */
    void submitOrder(String remark, int addressId, AddressSortEntity sort, String tradePw);

    void loadPostage();

    void selectSort(AddressSortEntity sort);

    void loadDefaultAddress();
  }
}
