/*
 * Declares the login screen's contract: the presenter offers several login entry points that take
 * a code or an event, and the view gets the resulting LoginEntity through loginSuccess.
 */
package com.mibelix.clipdoll.MVP.Setting.contact;

import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.MessageEvent;
import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;

public interface LoginContact {
    interface Presenter extends BasePresenter<View> {
        void login(String loginCode);

        void qqLogin(MessageEvent messageEvent);

        void logintext(String loginCode);

        void logintext2(String loginCode);
    }

    interface View extends BaseView<Presenter> {
        void loginSuccess(LoginEntity loginEntity);
    }


}
