/*
 * Produces UserInfoPresenter objects for injection: get() and create() each return a newly
 * constructed presenter, and factory() returns the static singleton factory.
 */
package com.mibelix.clipdoll.MVP.Mine.presenter;

import dagger.internal.Factory;

public final class UserInfoPresenterFactory implements Factory {

    private static final UserInfoPresenterFactory instance = new UserInfoPresenterFactory();

    @Override
    public Object get() {
        return create();
    }

    public UserInfoPresenter create() {
        return new UserInfoPresenter();
    }

    public static Factory<UserInfoPresenter> factory() {
        return instance;
    }
}
