/*
 * Defines the view/presenter contract for listing delivery addresses. The presenter's
 * getAddressList is answered through getAddressListSuccess with AddressEntity items, and the view
 * also accepts a refresh flag.
 */
package com.mibelix.clipdoll.MVP.Mine.contact;

import com.mibelix.clipdoll.model.entity.AddressEntity;
import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;

import java.util.List;

public interface DeliveryAddressContact {
    interface View extends BaseView<Presenter> {
        void setRefresh(boolean refresh);

        void getAddressListSuccess(List<AddressEntity> list);
    }

    interface Presenter extends BasePresenter<View> {
        void getAddressList();
    }
}
