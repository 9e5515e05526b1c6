/*
 * Exposes one static factory instance; each get() or create() call constructs a new
 * UserInfoPresenter2, so nothing is cached and no presenter state is shared.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import dagger.internal.Factory;

public final class UserInfoPresenterFactory2 implements Factory<UserInfoPresenter2> {
    private static final UserInfoPresenterFactory2 INSTANCE = new UserInfoPresenterFactory2();

    @Override
    public UserInfoPresenter2 get() {
        return create();
    }

    public static Factory<UserInfoPresenter2> getFactory() {
        return INSTANCE;
    }


    public UserInfoPresenter2 create() {
        return new UserInfoPresenter2();
    }
}
