package com.android.base.helper;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx helpers shared by the loaders.
 */
public class RxUtil {

    /**
     * Android's main thread as a scheduler: each task is posted to the main looper.
     */
    private static final Scheduler MAIN =
            Schedulers.from(runnable -> new Handler(Looper.getMainLooper()).post(runnable));

    /**
     * The request runs on the io scheduler and its result reaches the subscriber on the main thread.
     */
    public static <T> ObservableTransformer<T, T> schedulerHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(MAIN);
    }
}
