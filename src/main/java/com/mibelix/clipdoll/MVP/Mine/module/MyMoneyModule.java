/*
 * Dagger module binding MyMoneyPresenter to the MyMoneyContact.Presenter interface, with
 * ActivityScoped keeping a single presenter per scoped component.
 */
package com.mibelix.clipdoll.MVP.Mine.module;

import com.mibelix.clipdoll.MVP.Mine.contact.MyMoneyContact;
import com.mibelix.clipdoll.MVP.Mine.presenter.MyMoneyPresenter;
import com.mibelix.clipdoll.base.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyMoneyModule {

    @ActivityScoped
    @Binds
    abstract MyMoneyContact.Presenter mPresenter(MyMoneyPresenter presenter);
}
