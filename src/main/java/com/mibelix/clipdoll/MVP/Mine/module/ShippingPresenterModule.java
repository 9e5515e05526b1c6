/*
 * Dagger module that supplies ShippingPresenter wherever OrderConfirmContract.Presenter is
 * injected, with one instance per @ActivityScope component.
 */
package com.mibelix.clipdoll.MVP.Mine.module;

import com.mibelix.clipdoll.MVP.Mine.contract.OrderConfirmContract;
import com.mibelix.clipdoll.MVP.Mine.presenter.ShippingPresenter;
import com.mibelix.clipdoll.base.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShippingPresenterModule {

    @ActivityScope
    @Binds
    abstract OrderConfirmContract.Presenter bindShippingPresenter(ShippingPresenter presenter);


}
