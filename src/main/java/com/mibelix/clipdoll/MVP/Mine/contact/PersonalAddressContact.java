/*
 * Defines the view/presenter contract for adding or editing an address. addAddress and editAddress
 * each take an AddressEntity and have their own success callback. getCities answers with Province
 * objects from the cn.qqtheme picker library.
 */
package com.mibelix.clipdoll.MVP.Mine.contact;

import cn.qqtheme.framework.entity.Province;

import com.mibelix.clipdoll.model.entity.AddressEntity;
import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;

import java.util.ArrayList;

public interface PersonalAddressContact {

    interface View extends BaseView<Presenter> {
        void addAddressSuccess();

        void editAddressSuccess();

        void getCitiesSuccess(ArrayList<Province> list);
    }

    interface Presenter extends BasePresenter<View> {
        void addAddress(AddressEntity address);

        void editAddress(AddressEntity address);

        void getCities();
    }

}
