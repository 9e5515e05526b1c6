/*
 * Supplies OrderConfirmPresenter whenever OrderConfirmContact.Presenter is injected, and
 * ActivityScoped makes the scoped component reuse one presenter instead of building a new one each
 * time.
 */
package com.mibelix.clipdoll.MVP.Mine.module;

import com.mibelix.clipdoll.MVP.Mine.contact.OrderConfirmContact;
import com.mibelix.clipdoll.MVP.Mine.presenter.OrderConfirmPresenter;
import com.mibelix.clipdoll.base.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderConfirmModule {

    @ActivityScoped
    @Binds
    abstract OrderConfirmContact.Presenter mPresenter(OrderConfirmPresenter presenter);
}
