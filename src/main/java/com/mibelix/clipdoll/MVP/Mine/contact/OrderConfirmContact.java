/*
 * Defines the view/presenter contract for confirming an order. Each presenter request has a view
 * callback: addresses come back as AddressEntity items, postage as an OrderPostageEntity, and the
 * new-user gift check as a boolean.
 */
package com.mibelix.clipdoll.MVP.Mine.contact;

import com.mibelix.clipdoll.model.entity.AddressEntity;
import com.mibelix.clipdoll.model.entity.AddressSortEntity;
import com.mibelix.clipdoll.model.entity.OrderPostageEntity;
import com.mibelix.common.base.BaseModel;
import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;

import java.util.List;

public interface OrderConfirmContact {
    interface View extends BaseView<Presenter> {
        void getwelveSuccess();

        void getAddressListSuccess(List<AddressEntity> list);

        void commitOrderSuccess(BaseModel model);

        void getPostageSuccess(OrderPostageEntity postage);

        void getNewUserGiftSuccess(boolean isGift);
    }

    interface Presenter extends BasePresenter<View> {
        void getAddressList();

        /**
         * The record id, count, sorted address and remark are passed to the implementation; the
         * result comes back to the view as a BaseModel through commitOrderSuccess.
         */
        void commitOrder(String recordId, int count, AddressSortEntity sortEntity, String remark);

        /**
         * Postage is requested for the same AddressSortEntity type that commitOrder takes.
         */
        void getPostage(AddressSortEntity sortEntity);

        void getNewUserGift();

        void getUserMsg();
    }
}
