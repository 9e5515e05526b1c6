/*
 * Tells Dagger to satisfy LoginContact.Presenter with LoginPresenter, scoped by ActivityScoped so
 * one presenter instance is reused within that scope.
 */
package com.mibelix.clipdoll.MVP.Setting.module;

import com.mibelix.clipdoll.MVP.Setting.contact.LoginContact;
import com.mibelix.clipdoll.MVP.Setting.presenter.LoginPresenter;
import com.mibelix.clipdoll.base.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {

    @ActivityScoped
    @Binds
    abstract LoginContact.Presenter loginPresenter(LoginPresenter presenter);


}
