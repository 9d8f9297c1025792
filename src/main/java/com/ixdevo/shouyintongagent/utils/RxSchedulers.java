package com.ixdevo.shouyintongagent.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    private static final SingleSource applySingleSchedulers(Single observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * One shared instance serves every T, which is why the getters return the raw field unchecked.
     */
    private static final SingleTransformer singleSchedulerTransformer = (Single observable) -> applySingleSchedulers(observable);

    public static <T> SingleTransformer<T, T> singleTransformer() {
        return singleSchedulerTransformer;
    }

    private static final ObservableSource applyMaybeSchedulers(Observable observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shared like the single transformer; the type parameter only exists at the call site.
     */
    private static final ObservableTransformer maybeSchedulerTransformer = (Observable observable) -> applyMaybeSchedulers(observable);

    public static <T> ObservableTransformer<T, T> maybeTransformer() {
        return maybeSchedulerTransformer;
    }

    public static Scheduler io() {
        return Schedulers.io();
    }
}
