/*
 * Defines the view/presenter contract for game records. A getGameRecordList request on the
 * presenter pairs with the view's getGameRecordListSuccess, which takes GameRecordEntity items,
 * and with a refresh flag setter.
 */
package com.mibelix.clipdoll.MVP.Mine.contact;

import com.mibelix.clipdoll.model.entity.GameRecordEntity;
import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;

import java.util.List;

public interface GameRecordContact {
    interface View extends BaseView<Presenter> {
        void setRefresh(boolean refresh);

        void getGameRecordListSuccess(List<GameRecordEntity> list);
    }

    interface Presenter extends BasePresenter<View> {
        void getGameRecordList();
    }
}
