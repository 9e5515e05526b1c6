/*
 * Binds PersonalAddressPresenter to PersonalAddressContact.Presenter so Dagger can inject the
 * interface, and the ActivityScoped annotation shares that one presenter throughout its scope.
 */
package com.mibelix.clipdoll.MVP.Mine.module;

import com.mibelix.clipdoll.MVP.Mine.contact.PersonalAddressContact;
import com.mibelix.clipdoll.MVP.Mine.presenter.PersonalAddressPresenter;
import com.mibelix.clipdoll.base.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonalAddressModule {

    @ActivityScoped
    @Binds
    abstract PersonalAddressContact.Presenter mPresenter(PersonalAddressPresenter presenter);
}
