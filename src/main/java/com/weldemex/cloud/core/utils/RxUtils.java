/*
 * Supplies a transformer that runs the upstream work on the IO scheduler and delivers results on
 * the Android main thread.
 */
package com.weldemex.cloud.core.utils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxUtils {

    public static <T> Observable.Transformer<T, T> switch2Main() {
        return tObservable -> tObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
