/*
 * Defines the view/presenter contract for the user's own page. getUserMessage pairs with
 * updateUserMessage, which takes name, avatar, phone and a game count, and logOut pairs with
 * logOutCallBack.
 */
package com.mibelix.clipdoll.MVP.Mine.contact;

import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;

public interface MineContact {
    interface Presenter extends BasePresenter<View> {
        void getUserMessage();

        void logOut();
    }

    interface View extends BaseView<Presenter> {
        void updateUserMessage(String userName, String userAvatar, String phone, int gameNum);

        void logOutCallBack();
    }
}
