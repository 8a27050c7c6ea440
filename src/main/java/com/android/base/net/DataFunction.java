package com.android.base.net;

import d.a.l;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Hands on the answer's data when it reports success, else an error with the server's message.
 */
public class DataFunction<T> implements Function<BaseResponse<T>, ObservableSource<T>> {

    @Override
    public ObservableSource<T> apply(BaseResponse<T> response) {
        if (response.code != 0) {
            return l.error(new IllegalStateException(response.message));
        }
        return l.just(response.data);
    }
}
