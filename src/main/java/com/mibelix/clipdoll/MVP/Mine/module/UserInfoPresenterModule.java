/*
 * Dagger module that supplies UserInfoPresenter wherever RechargeContract.Presenter is injected,
 * with one instance per @ActivityScope component.
 */
package com.mibelix.clipdoll.MVP.Mine.module;

import com.mibelix.clipdoll.MVP.Mine.contract.RechargeContract;
import com.mibelix.clipdoll.MVP.Mine.presenter.UserInfoPresenter;
import com.mibelix.clipdoll.base.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserInfoPresenterModule {

    @ActivityScope
    @Binds
    abstract RechargeContract.Presenter bindUserInfoPresenter(UserInfoPresenter presenter);


}
