/*
 * Dagger module that binds LoginContract.Presenter to LoginPresenter, so anything that asks for
 * the presenter interface receives one activity-scoped LoginPresenter.
 */
package com.mibelix.clipdoll.MVP.Setting.module;

import com.mibelix.clipdoll.MVP.Setting.login.LoginContract;
import com.mibelix.clipdoll.MVP.Setting.presenter.LoginPresenter;
import com.mibelix.clipdoll.base.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SettingPresenterModule {
    @Binds
    @ActivityScope
    abstract LoginContract.Presenter bindPresenter(LoginPresenter presenter);
}
