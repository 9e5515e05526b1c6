/*
 * Dagger module that satisfies requests for PersonalDataContract.Presenter with
 * UserInfoPresenter2, kept as one instance within each @ActivityScope component.
 */
package com.mibelix.clipdoll.MVP.Mine.module;

import com.mibelix.clipdoll.MVP.Mine.contract.PersonalDataContract;
import com.mibelix.clipdoll.MVP.Mine.presenter.UserInfoPresenter2;
import com.mibelix.clipdoll.base.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ExtraSubPresenterModule {

    @ActivityScope
    @Binds
    abstract PersonalDataContract.Presenter bindExtraSubPresenter(UserInfoPresenter2 presenter);


}
