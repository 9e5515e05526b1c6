/*
 * Defines the view/presenter contract for personal data. The presenter loads the user, uploads an
 * avatar from a File, renames the user and logs out. Loaded data reaches the view as name, avatar
 * and game count.
 */
package com.mibelix.clipdoll.MVP.Mine.contact;

import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;

import java.io.File;

public interface PersonalDataContact {
    interface View extends BaseView<Presenter> {
        void updateUserMessage(String userName, String userAvatar, int gameNum);

        void logOutCallBack();
    }

    interface Presenter extends BasePresenter<View> {
        void getUserMessage();

        void updateAvatar(File file);

        void updateUserName(String userName);

        void logOut();
    }
}
