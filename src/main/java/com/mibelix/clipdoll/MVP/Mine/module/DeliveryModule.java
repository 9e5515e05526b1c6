/*
 * Maps DeliveryRecordContact.Presenter to DeliveryPresenter for Dagger, scoped with ActivityScoped
 * so injections inside one scoped component receive the same presenter.
 */
package com.mibelix.clipdoll.MVP.Mine.module;

import com.mibelix.clipdoll.MVP.Mine.contact.DeliveryRecordContact;
import com.mibelix.clipdoll.MVP.Mine.presenter.DeliveryPresenter;
import com.mibelix.clipdoll.base.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DeliveryModule {

    @ActivityScoped
    @Binds
    abstract DeliveryRecordContact.Presenter mPresenter(DeliveryPresenter presenter);
}
