/*
 * Lets Dagger satisfy a GameRecordContact.Presenter dependency with GameRecordPresenter, and the
 * binding carries ActivityScoped, so the presenter is kept for the lifetime of that scope.
 */
package com.mibelix.clipdoll.MVP.Mine.module;

import com.mibelix.clipdoll.MVP.Mine.contact.GameRecordContact;
import com.mibelix.clipdoll.MVP.Mine.presenter.GameRecordPresenter;
import com.mibelix.clipdoll.base.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GameRecordModule {

    @ActivityScoped
    @Binds
    abstract GameRecordContact.Presenter mPresenter(GameRecordPresenter presenter);
}
