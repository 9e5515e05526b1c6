/*
 * Declares the home screen contract. The Presenter requests banners, goods types, the sku list for
 * a type id, user info and a refresh. The View receives each result through a matching callback.
 * Presenter and View are linked through BasePresenter<View> and BaseView<Presenter>.
 */
package com.mibelix.clipdoll.MVP.Home.contact;

import com.mibelix.clipdoll.model.entity.BannerEntity;
import com.mibelix.clipdoll.model.entity.DollEntity;
import com.mibelix.clipdoll.model.entity.GoodsType;
import com.mibelix.clipdoll.model.entity.LoginEntity;
import com.mibelix.clipdoll.model.entity.SkuEntity;
import com.mibelix.common.base.BasePresenter;
import com.mibelix.common.base.BaseView;

import java.util.List;

public interface HomeContact {
    /**
     * Banners, goods types and skus arrive as separate lists, while user data comes as a
     * LoginEntity. A refresh delivers DollEntity items rather than SkuEntity, so the view handles
     * two different list types. onRefreshError carries no detail at all.
     */
    interface View extends BaseView<Presenter> {
        /**
         * 获取banner图成功
         *
         * @param bannerEntities
         */
        void getBannerListSuccess(List<BannerEntity> bannerEntities);

        /**
         * 获取用户基本信息
         *
         * @param loginEntity 登录信息
         */
        void getUserMessages(LoginEntity loginEntity);

        /**
         * 获取分类标签
         *
         * @param tabNavEntities
         */
        void onGetGoodsTypeSuccess(List<GoodsType> tabNavEntities);

        /**
         * 获取娃娃机列表成功
         *
         * @param viewBeans
         */
        void onGetSkuListSuccess(List<SkuEntity> viewBeans);

        /**
         * 刷新成功
         *
         * @param list 娃娃机列表
         * @param type 标签类型
         */
        void onRefreshSuccess(List<DollEntity> list, int type);

        /**
         * 刷新失败
         */
        void onRefreshError();
    }

    /**
     * getSkuList is the only request that takes an argument. Its int typeId is the same kind of
     * value that View.onRefreshSuccess gets back as its type.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 获取轮播图
         */
        void getBannerList();

        /**
         * 获取分类列表
         */
        void getSkuTypeList();

        /**
         * 获取娃娃列表
         */
        void getSkuList(int typeId);

        /**
         * 获取会员卡列表
         */
        void getVipCard();

        /**
         * 获取用户信息
         */
        void getUserMessage();

        /**
         * 刷新列表
         */
        void onRefresh();
    }
}
