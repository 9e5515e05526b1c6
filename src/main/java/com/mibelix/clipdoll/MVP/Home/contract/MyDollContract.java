/*
 * Pairs a my-doll list screen with its presenter: loadMyDolls starts the request, and the view
 * receives either a list of MyDollEntity or an empty state.
 */
package com.mibelix.clipdoll.MVP.Home.contract;

import com.mibelix.clipdoll.model.entity.MyDollEntity;
import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;

import java.util.List;

public interface MyDollContract {

    interface Presenter extends BasePresenter<View2> {
        void loadMyDolls();
    }

    interface View2 extends BaseView<Presenter> {
        void showMyDolls(List<MyDollEntity> list);

        void showEmpty();
    }
}
