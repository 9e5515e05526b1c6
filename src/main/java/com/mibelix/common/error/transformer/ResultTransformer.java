package com.mibelix.common.error.transformer;

import com.mibelix.common.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Unwraps the envelope: state "0" passes data on, any other state becomes onError with the
 * server's msg. Requests run on io, results arrive on the main thread.
 */
public class ResultTransformer<T> implements ObservableTransformer<BaseModel<T>, T> {
    @Override
    public ObservableSource<T> apply(Observable<BaseModel<T>> upstream) {
        return upstream.map(new Function<BaseModel<T>, T>() {
            @Override
            public T apply(BaseModel<T> model) {
                if (!"0".equals(model.getState())) {
                    throw new RuntimeException(model.getMsg());
                }
                return model.getData();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
