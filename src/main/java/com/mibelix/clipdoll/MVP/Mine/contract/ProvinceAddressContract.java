/*
 * Presenter saves or updates an AddressEntity and loads provinces for picking; the view gets the
 * province list and a separate success callback for each kind of write.
 */
package com.mibelix.clipdoll.MVP.Mine.contract;

import cn.qqtheme.framework.entity.Province;

import com.mibelix.clipdoll.model.entity.AddressEntity;
import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;

import java.util.ArrayList;

public interface ProvinceAddressContract {

  interface View2 extends BaseView<ProvinceAddressContract.Presenter> {

    /**
     * Pairs with saveAddress, while updateAddress reports through showUpdateSuccess instead.
     */
    void showSaveSuccess();

    /**
     * Takes an ArrayList rather than a List, so callers must supply that concrete type.
     */
    void showProvinces(ArrayList<Province> provinces);

    void showUpdateSuccess();
  }

  interface Presenter extends BasePresenter<ProvinceAddressContract.View2> {

    void saveAddress(AddressEntity addressEntity);

    /**
     * Takes the same entity type as saveAddress.
     */
    void updateAddress(AddressEntity addressEntity);

    void loadProvinces();
  }
}
