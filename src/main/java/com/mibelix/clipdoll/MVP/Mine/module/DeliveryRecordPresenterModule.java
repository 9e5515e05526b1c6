/*
 * Dagger module that makes DeliveryRecordPresenter the provided DeliveryRecordContract.Presenter;
 * @ActivityScope keeps a single instance per component carrying that scope.
 */
package com.mibelix.clipdoll.MVP.Mine.module;

import com.mibelix.clipdoll.MVP.Mine.contract.DeliveryRecordContract;
import com.mibelix.clipdoll.MVP.Mine.presenter.DeliveryRecordPresenter;
import com.mibelix.clipdoll.base.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DeliveryRecordPresenterModule {

    @ActivityScope
    @Binds
    abstract DeliveryRecordContract.Presenter bindDeliveryRecordPresenter(DeliveryRecordPresenter presenter);


}
