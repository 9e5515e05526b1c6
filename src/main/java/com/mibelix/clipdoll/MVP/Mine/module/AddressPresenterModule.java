/*
 * Dagger module that binds AddressPresenter as the AddressContract.Presenter implementation; with
 * @ActivityScope, a component of that scope reuses one instance.
 */
package com.mibelix.clipdoll.MVP.Mine.module;

import com.mibelix.clipdoll.MVP.Mine.contract.AddressContract;
import com.mibelix.clipdoll.MVP.Mine.presenter.AddressPresenter;
import com.mibelix.clipdoll.base.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddressPresenterModule {

    @ActivityScope
    @Binds
    abstract AddressContract.Presenter bindAddressPresenter(AddressPresenter presenter);


}
