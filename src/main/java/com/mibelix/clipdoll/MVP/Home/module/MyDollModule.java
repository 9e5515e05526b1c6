/*
 * Binds MyDollContact.Presenter to MyDollPresenter, so any code that injects the interface
 * receives that presenter, one per activity-scoped component.
 */
package com.mibelix.clipdoll.MVP.Home.module;

import com.mibelix.clipdoll.MVP.Home.contact.MyDollContact;
import com.mibelix.clipdoll.MVP.Home.presenter.MyDollPresenter;
import com.mibelix.clipdoll.base.ActivityScoped;

import dagger.Binds;

@dagger.Module
public abstract class MyDollModule {
    @ActivityScoped
    @Binds
    abstract MyDollContact.Presenter mPresenter(MyDollPresenter mPresenter);
}
