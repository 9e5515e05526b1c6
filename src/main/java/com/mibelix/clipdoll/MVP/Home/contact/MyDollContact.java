/*
 * Declares a refreshable list of MyDollEntity items. Presenter.onRefresh is answered on the View
 * either by onRefreshSuccess with the list or by onRefreshError, which carries no detail.
 */
package com.mibelix.clipdoll.MVP.Home.contact;

import com.mibelix.clipdoll.model.entity.MyDollEntity;
import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;

import java.util.List;

public interface MyDollContact {

    interface View extends BaseView<Presenter> {
        /**
         * 进行刷新返回list
         *
         * @param dollRecordEntities
         */
        void onRefreshSuccess(List<MyDollEntity> dollRecordEntities);

        /**
         * 刷新失败
         */
        void onRefreshError();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 请求刷新
         */
        void onRefresh();
    }
}
