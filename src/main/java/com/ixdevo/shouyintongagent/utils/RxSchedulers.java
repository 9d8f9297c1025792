/*
 * Supplies RxJava transformers that run upstream work on the io scheduler and deliver results on
 * the Android main thread. singleTransformer and maybeTransformer share two raw, stateless
 * transformer instances. The six factory methods each build a new IoMainTransformer, and that
 * class covers all five reactive types through overloaded apply methods chosen by the type that
 * calls compose.
 */
package com.ixdevo.shouyintongagent.utils;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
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
     * One stateless instance serves every call, and the raw type lets singleTransformer return it
     * for any T through an unchecked conversion.
     */
    private static final SingleTransformer singleSchedulerTransformer = (Single observable) -> applySingleSchedulers(observable);

    public static <T> SingleTransformer<T, T> singleTransformer() {
        return singleSchedulerTransformer;
    }

    /**
     * This takes an Observable, so maybeTransformer hands out an ObservableTransformer, not a
     * Maybe one.
     */
    private static final ObservableSource applyMaybeSchedulers(Observable observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static final ObservableTransformer maybeSchedulerTransformer = (Observable observable) -> applyMaybeSchedulers(observable);

    public static <T> ObservableTransformer<T, T> maybeTransformer() {
        return maybeSchedulerTransformer;
    }

    public static Scheduler io() {
        return Schedulers.io();
    }

    /**
     * Subscribe on io, observe on the main thread; one transformer for every reactive type, so
     * the same call composes an Observable, a Single, a Maybe, a Flowable or a Completable.
     */
    public static <T> IoMainTransformer<T> applySchedulers() {
        return new IoMainTransformer<>();
    }

    /**
     * Same as applySchedulers; because the instance holds no state, making a new one per call
     * costs only an allocation.
     */
    public static <T> IoMainTransformer<T> ioToMain() {
        return new IoMainTransformer<>();
    }

    public static <T> IoMainTransformer<T> ioMain() {
        return new IoMainTransformer<>();
    }

    public static <T> IoMainTransformer<T> io_main() {
        return new IoMainTransformer<>();
    }

    public static <T> IoMainTransformer<T> defaultSchedulers() {
        return new IoMainTransformer<>();
    }

    public static <T> IoMainTransformer<T> transformer() {
        return new IoMainTransformer<>();
    }

    /**
     * The class has no fields, so one instance can compose any number of streams.
     */
    public static final class IoMainTransformer<T> implements ObservableTransformer<T, T>, SingleTransformer<T, T>,
            MaybeTransformer<T, T>, FlowableTransformer<T, T>, CompletableTransformer {

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            // subscribeOn sets where the subscription and the source work run, and observeOn after
            // it moves every later emission onto the main thread, errors and completion included.
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public MaybeSource<T> apply(Maybe<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public org.reactivestreams.Publisher<T> apply(Flowable<T> upstream) {
            // observeOn on a Flowable buffers items while they wait for the main thread and honors
            // downstream requests.
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public CompletableSource apply(Completable upstream) {
            // A Completable carries no items, so only completion or error moves to the main
            // thread.
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }
}
