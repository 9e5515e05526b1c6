/*
 * Presenter loads user details and logs out; the view shows avatar, nickname, uid and balance,
 * then confirms the logout.
 */
package com.mibelix.clipdoll.MVP.Mine.contract;

import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;

public interface AddressEditContract {

  interface View extends BaseView<AddressEditContract.Presenter> {

    void showUserInfo(String avatarUrl, String nickname, String uid, int balance);

    void showLogoutSuccess();
  }

  /**
   * View2 declares nothing new, so any View2 also fits this Presenter, which is typed to View.
   */
  interface View2 extends View {}

  interface Presenter extends BasePresenter<AddressEditContract.View> {

    void loadUserInfo();

    void logout();
  }
}
