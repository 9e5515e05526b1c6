/*
 * Dagger module binding BillPresenter to BillContract.Presenter, scoped with @ActivityScope so
 * each scoped component supplies the same instance every time.
 */
package com.mibelix.clipdoll.MVP.Mine.module;

import com.mibelix.clipdoll.MVP.Mine.contract.BillContract;
import com.mibelix.clipdoll.MVP.Mine.presenter.BillPresenter;
import com.mibelix.clipdoll.base.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BillPresenterModule {

    @ActivityScope
    @Binds
    abstract BillContract.Presenter bindBillPresenter(BillPresenter presenter);


}
