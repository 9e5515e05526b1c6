/*
 * Presenter loads the user, renames them, uploads an avatar and logs out; the view shows avatar,
 * nickname and numeric user id, then confirms logout.
 */
package com.mibelix.clipdoll.MVP.Mine.contract;

import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;

import java.io.File;

public interface PersonalDataContract {

  interface View2 extends BaseView<PersonalDataContract.Presenter> {
    /**
     * The user id arrives as an int, unlike the String uid in the address-edit contract.
     */
    void showUserInfo(String avatarUrl, String nickname, int userId);

    void showLogoutSuccess();
  }

  interface Presenter extends BasePresenter<PersonalDataContract.View2> {

    void loadUserInfo();

    void updateNickname(String nickname);

    /**
     * Hands over a File directly; logout is a separate call.
     */
    void uploadAvatar2(File file);

    void logout();
  }
}
