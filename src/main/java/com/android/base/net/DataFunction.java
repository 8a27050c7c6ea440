package com.android.base.net;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Hands on the answer's data when it reports success, else an error with the server's message.
 */
public class DataFunction<T> implements Function<BaseResponse<T>, ObservableSource<T>> {

    @Override
    public ObservableSource<T> apply(BaseResponse<T> response) {
        if (response.code != 0) {
            return Observable.error(new IllegalStateException(response.message));
        }
        return Observable.just(response.data);
    }
}
