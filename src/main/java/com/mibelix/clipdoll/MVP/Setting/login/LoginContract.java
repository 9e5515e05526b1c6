/*
 * Pairs the login view and presenter types through BaseView and BasePresenter. The presenter takes
 * a login code to send a verification code, log in or register, or a MessageEvent for QQ login;
 * the view receives a LoginEntity.
 */
package com.mibelix.clipdoll.MVP.Setting.login;

import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.MessageEvent;
import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;

public interface LoginContract {

    interface View2 extends BaseView<Presenter> {

        void showLoginResult(LoginEntity loginEntity);
    }

    interface Presenter extends BasePresenter<View2> {

        void sendVerifyCode(String loginCode);

        void login(String loginCode);

        void register(String loginCode);

        void qqLogin(MessageEvent event);
    }
}
