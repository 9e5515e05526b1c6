/*
 * Dagger binding that supplies BillPresenter wherever a BillContact.Presenter is injected, under
 * the ActivityScoped scope so one presenter is shared within that scope.
 */
package com.mibelix.clipdoll.MVP.Mine.module;

import com.mibelix.clipdoll.MVP.Mine.contact.BillContact;
import com.mibelix.clipdoll.MVP.Mine.presenter.BillPresenter;
import com.mibelix.clipdoll.base.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BillModule {

    @ActivityScoped
    @Binds
    abstract BillContact.Presenter mBillPresenter(BillPresenter presenter);
}
