package com.mibelix.clipdoll.MVP.Setting.login;

import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.MessageEvent;
import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;

/**
 * Pairs the login view and presenter, each typed to the other through BaseView and BasePresenter.
 */
public interface LoginContract {

    interface View2 extends BaseView<Presenter> {

        void showLoginResult(LoginEntity loginFlag);
    }

    interface Presenter extends BasePresenter<View2> {

        void sendVerifyCode(String phone_num);

        void login(String phone_num);

        void register(String phone_num);

        void onMessageEvent(MessageEvent event);
    }
}
