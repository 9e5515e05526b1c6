/*
 * Defines the view/presenter contract for delivery records. Each side is typed to the other: the
 * presenter's getRecordList pairs with the view's getRecordListSuccess, which takes
 * DeliveryRecordEntity items, and setRefresh takes a boolean.
 */
package com.mibelix.clipdoll.MVP.Mine.contact;

import com.mibelix.clipdoll.model.entity.DeliveryRecordEntity;
import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;

import java.util.List;

public interface DeliveryRecordContact {

    interface View extends BaseView<Presenter> {
        void setRefresh(boolean refresh);

        void getRecordListSuccess(List<DeliveryRecordEntity> list);
    }

    interface Presenter extends BasePresenter<DeliveryRecordContact.View> {
        void getRecordList();
    }

}
