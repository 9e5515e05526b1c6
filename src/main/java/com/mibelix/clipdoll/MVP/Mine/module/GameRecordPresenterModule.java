/*
 * Dagger module binding GameRecordPresenter as the GameRecordContract.Presenter implementation,
 * with @ActivityScope so a scoped component shares one instance.
 */
package com.mibelix.clipdoll.MVP.Mine.module;

import com.mibelix.clipdoll.MVP.Mine.contract.GameRecordContract;
import com.mibelix.clipdoll.MVP.Mine.presenter.GameRecordPresenter;
import com.mibelix.clipdoll.base.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GameRecordPresenterModule {

    @ActivityScope
    @Binds
    abstract GameRecordContract.Presenter bindGameRecordPresenter(GameRecordPresenter presenter);


}
