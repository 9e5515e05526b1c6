/*
 * Defines the view/presenter contract for bill listing. The presenter's getBillList has a matching
 * view callback, getBillListSuccess, which takes the resulting BillEntity list; setRefresh takes a
 * flag.
 */
package com.mibelix.clipdoll.MVP.Mine.contact;

import com.mibelix.clipdoll.model.entity.BillEntity;
import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;

import java.util.List;

public interface BillContact {

    interface View extends BaseView<Presenter> {
        void setRefresh(boolean refresh);

        void getBillListSuccess(List<BillEntity> list);
    }

    interface Presenter extends BasePresenter<View> {
        void getBillList();
    }
}
