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
     * Screen side of a machine room. The presenter pushes user, template and doll data through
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

        void showNonCatchView();

        void showRechargeView();

        void showLuckyCatchView();

        /**
         * The view reports the machine and goods ids, so the presenter asks for them instead of
         * keeping them.
         */
        int getDeviceId();

        int getGoodsId();

        void startSuccess();
    }

    /**
     * Presenter side. Each method sends one request: a claw move or catch, the game start, room
     * entry, user info, a danmaku or the onlooker list.
     */
    interface Presenter extends BasePresenter<View2> {
        void start();

        void showCircusee();

        void left();

        void getUserMsg();

        void catchDoll();

        void openShop();

        void right();

        void enterRoom();

        void down();

        void sendDanmaku(String msg);

        void up();
    }

}
