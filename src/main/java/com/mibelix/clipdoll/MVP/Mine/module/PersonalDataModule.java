/*
 * Dagger binding from PersonalDataContact.Presenter to PersonalDataPresenter, marked
 * ActivityScoped so one presenter instance is kept per scoped component.
 */
package com.mibelix.clipdoll.MVP.Mine.module;

import com.mibelix.clipdoll.MVP.Mine.contact.PersonalDataContact;
import com.mibelix.clipdoll.MVP.Mine.presenter.PersonalDataPresenter;
import com.mibelix.clipdoll.base.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonalDataModule {

    @ActivityScoped
    @Binds
    abstract PersonalDataContact.Presenter mPresenter(PersonalDataPresenter presenter);
}
