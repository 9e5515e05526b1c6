/*
 * Dagger module that satisfies requests for ProvinceAddressContract.Presenter with an
 * AddressPresenter2 instance, held once per component of @ActivityScope.
 */
package com.mibelix.clipdoll.MVP.Mine.module;

import com.mibelix.clipdoll.MVP.Mine.contract.ProvinceAddressContract;
import com.mibelix.clipdoll.MVP.Mine.presenter.AddressPresenter2;
import com.mibelix.clipdoll.base.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ExtraPresenterModule {

    @ActivityScope
    @Binds
    abstract ProvinceAddressContract.Presenter bindExtraPresenter(AddressPresenter2 presenter);


}
