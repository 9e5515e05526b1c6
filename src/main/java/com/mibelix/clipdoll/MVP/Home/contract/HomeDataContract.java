/*
 * Pairs a home data screen with its presenter. Each of the presenter's load calls fetches one kind
 * of data, and the view's show calls receive it. Each side is typed by the other through BaseView
 * and BasePresenter.
 */
package com.mibelix.clipdoll.MVP.Home.contract;

import com.mibelix.clipdoll.model.entity.BannerEntity;
import com.mibelix.clipdoll.model.entity.DollEntity;
import com.mibelix.clipdoll.model.entity.GoodsType;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.SkuEntity;
import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;

import java.util.List;

/**
 * 首页数据契约类
 */

public interface HomeDataContract {

    interface View2 extends BaseView<Presenter> {

        void showBanners(List<BannerEntity> data);

        /**
         * currentSize is passed separately from the list; nothing here ties its value to the
         * list's size.
         */
        void showDolls(List<DollEntity> list, int currentSize);

        void showUserInfo(LoginEntity data);

        void showGoodsTypes(List<GoodsType> data);

        void showSkus(List<SkuEntity> data);

        void showEmpty();
    }

    interface Presenter extends BasePresenter<View2> {

        /**
         * loadDolls sits beside the single-item loads. loadPage takes an explicit page number.
         */
        void loadDolls();

        void loadPage(int page);

        void loadUserInfo();

        void loadBanners();

        void loadGoodsTypes();

        void loadVipCard();

    }

}
