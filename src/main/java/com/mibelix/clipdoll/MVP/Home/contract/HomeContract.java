package com.mibelix.clipdoll.MVP.Home.contract;

import com.mibelix.clipdoll.model.entity.DetailsEntity;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.SkuRoomEntity;
import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;
import com.mibelix.common.base.ListModel;

/**
 * 主界面契约类
 */

public interface HomeContract {

    /**
     * Screen side of the main page. The presenter pushes user, template and doll data through
     * these calls.
     */
    interface View2 extends BaseView<Presenter> {
        //授权信息
        void showLoginInfo(LoginEntity user);

        //模板信息
        void showSkuRoom(SkuRoomEntity entity);

        //娃娃信息
        void showDetails(ListModel<DetailsEntity> data);

        void showMessage(String title, String message);

        void hideLoading();

        void showRechargeDialog();

        void showEmpty();

        /**
         * The view reports paging state, so the presenter asks for the current page and page count
         * instead of keeping them.
         */
        int getCurrentPage();

        int getPageCount();

        void onRefreshDone();
    }

    /**
     * Presenter side. refresh and search reload data, and the open methods each handle one
     * navigation action.
     */
    interface Presenter extends BasePresenter<View2> {
        void loadUserInfo();

        void onBannerClicked();

        void openSendDolls();

        void onOrderClicked();

        void openRecords();

        void openShop();

        void openMyDolls();

        void openSearch();

        void openOrders();

        void search(String keywords);

        void refresh();
    }

}
