package com.mibelix.clipdoll.MVP.Mine.a;

import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;

import java.io.File;

public interface PersonalDataContract {

  interface View extends BaseView<PersonalDataContract.Presenter> {
    /**
     * Gender arrives as an int; the values it may take are not fixed by this contract.
     */
    void showUserInfo(String nickname, String avatar, int gender);

    void showUploadSuccess();
  }

  interface Presenter extends BasePresenter<PersonalDataContract.View> {

    void loadUserInfo();

    void updateNickname(String nickname);

    /**
     * Hands over a File directly; saveChanges is a separate call.
     */
    void uploadAvatar(File file);

    void saveChanges();
  }
}
