/*
 * Binds MyDollContract.Presenter to MyDollPresenter, so injecting the interface yields that class,
 * one instance per ActivityScope component.
 */
package com.mibelix.clipdoll.MVP.Home.module;

import com.mibelix.clipdoll.MVP.Home.contract.MyDollContract;
import com.mibelix.clipdoll.base.ActivityScope;
import com.mibelix.clipdoll.MVP.Home.presenter.MyDollPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeSubcomponentModule {

    @ActivityScope
    @Binds
    abstract MyDollContract.Presenter bindMyDollPresenter(MyDollPresenter presenter);

}
