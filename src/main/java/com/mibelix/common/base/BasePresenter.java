package com.mibelix.common.base;

/**
 * Presenters override takeView either with their view type or with Object; each default form
 * hands the view to the other one.
 */
public interface BasePresenter<T extends BaseView> {
    default void takeView(T view) {
        takeView((Object) view);
    }

    @SuppressWarnings("unchecked")
    default void takeView(Object view) {
        takeView((T) view);
    }

    void dropView();
}
