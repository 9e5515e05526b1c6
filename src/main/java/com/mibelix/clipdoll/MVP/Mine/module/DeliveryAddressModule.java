/*
 * Binds DeliveryAddressPresenter as the DeliveryAddressContact.Presenter for Dagger injection, and
 * the ActivityScoped annotation ties that presenter's lifetime to the scope instead of creating
 * one per request.
 */
package com.mibelix.clipdoll.MVP.Mine.module;

import com.mibelix.clipdoll.MVP.Mine.contact.DeliveryAddressContact;
import com.mibelix.clipdoll.MVP.Mine.presenter.DeliveryAddressPresenter;
import com.mibelix.clipdoll.base.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DeliveryAddressModule {

    @ActivityScoped
    @Binds
    abstract DeliveryAddressContact.Presenter mPresenter(DeliveryAddressPresenter presenter);
}
