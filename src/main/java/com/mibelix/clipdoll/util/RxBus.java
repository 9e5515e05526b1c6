/*
 * A single shared bus: post pushes any object to every current subscriber, and toObservable
 * filters the stream by class.
 */
package com.mibelix.clipdoll.util;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * One app-wide event bus; getInstance() and getDefault() return the same bus.
 */
public class RxBus {
    private static final RxBus BUS = new RxBus();
    /**
     * A PublishSubject keeps nothing, so events posted before a subscription are lost.
     * toSerialized lets post be called from several threads at once.
     */
    private final Subject<Object> subject = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        return BUS;
    }

    public static RxBus getDefault() {
        return BUS;
    }

    public void post(Object event) {
        subject.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> type) {
        // ofType also delivers instances of subclasses of type.
        return subject.ofType(type);
    }
}
