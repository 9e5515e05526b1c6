/*
 * Pairs a recharge view, which shows a LoginEntity and a list of RechargeEntity options, with a
 * presenter that offers user-info, recharge-option and user-level loads. No view method receives a
 * level.
 */
package com.mibelix.clipdoll.MVP.Mine.contract;

import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.RechargeEntity;
import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;

import java.util.List;

public interface RechargeContract {

  interface View2 extends BaseView<RechargeContract.Presenter> {
    void showUserInfo(LoginEntity loginEntity);

    void showRechargeOptions(List<RechargeEntity> data);
  }

  interface Presenter extends BasePresenter<RechargeContract.View2> {
    void loadUserInfo();

    void loadRechargeOptions();

    void loadUserLevel();
  }
}
