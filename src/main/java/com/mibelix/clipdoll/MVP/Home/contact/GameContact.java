/*
 * Declares the two sides of the game screen as one contract. The Presenter takes move commands
 * (left, right, up, down), catchDoll, sendDanmaku, start, checkResult and data requests. The View
 * gets the results back through callbacks such as enterRoomSuccess, showLuckyCatchView,
 * showNonCatchView and handleError. Each side is typed against the other through
 * BaseView<Presenter> and BasePresenter<View>.
 */
package com.mibelix.clipdoll.MVP.Home.contact;

import com.mibelix.clipdoll.model.entity.DetailsEntity;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.SkuRoomEntity;
import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;
import com.mibelix.common.base.ListModel;

public interface GameContact {
    /**
     * Presenter results reach the screen through these callbacks. The two getters are the only
     * methods that give data back to the caller.
     */
    interface View extends BaseView<Presenter> {

        /**
         * 获取房间id
         *
         * @return roomId
         */
        int getDeviceId();

        /**
         * 获取娃娃id
         *
         * @return goodId
         */
        int getGoodsId();

        /**
         * 显示夹中界面
         */
        void showLuckyCatchView();

        /**
         * 显示未夹界面
         */
        void showNonCatchView();

        /**
         * 显示充值界面
         */
        void showRechargeView();

        /**
         * 显示围观列表
         *
         * @param detailsEntityListModel 围观列表
         */
        void showCircuseeView(ListModel<DetailsEntity> detailsEntityListModel);

        /**
         * 进入房间成功
         *
         * @param skuRoomEntity 房间信息
         */
        void enterRoomSuccess(SkuRoomEntity skuRoomEntity);

        /**
         * 获取用户信息成功
         *
         * @param loginEntity 用户信息
         */
        void getUserMsgSuccess(LoginEntity loginEntity);

        /**
         * Both the error code and the message are strings, so callers that branch on a code must
         * compare it as text.
         */
        void handleError(String code, String msg);

        /**
         * This callback carries no payload, so the View cannot tell from it alone which start
         * request succeeded.
         */
        void startSuccess();
    }

    /**
     * The movement and catch commands take no arguments, so any room or goods context must come
     * from elsewhere, for example the View's getDeviceId() and getGoodsId().
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 获取围观列表
         */
        void showCircusee();

        /**
         * 左
         */
        void left();

        /**
         * 右
         */
        void right();

        /**
         * 前
         */
        void up();

        /**
         * 后
         */
        void down();

        /**
         * 抓取
         */
        void catchDoll();

        /**
         * 发送弹幕
         *
         * @param msg 消息
         */
        void sendDanmaku(String msg);

        /**
         * 开始游戏
         */
        void start();

        /**
         * 检查结果
         */
        void checkResult();

        /**
         * The result arrives on View.getUserMsgSuccess as a LoginEntity.
         */
        void getUserMsg();
        /**
         * The result arrives on View.enterRoomSuccess as a SkuRoomEntity.
         */
        void enterRoom();
    }

}
