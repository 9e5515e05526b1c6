/*
 * Defines the view/presenter contract for the money screen. getUserMsg pairs with the view's
 * getUserMsgSuccess, which takes a LoginEntity, and getRechargeList with getRechargeListSuccess,
 * which takes RechargeEntity items. The presenter also declares getUserLevel.
 */
package com.mibelix.clipdoll.MVP.Mine.contact;

import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.RechargeEntity;
import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;

import java.util.List;

public interface MyMoneyContact {

    interface View extends BaseView<MyMoneyContact.Presenter> {

        void getUserMsgSuccess(LoginEntity loginEntity);

        void getRechargeListSuccess(List<RechargeEntity> list);
    }

    interface Presenter extends BasePresenter<MyMoneyContact.View> {

        void getUserMsg();

        void getUserLevel();

        void getRechargeList();
    }


}
