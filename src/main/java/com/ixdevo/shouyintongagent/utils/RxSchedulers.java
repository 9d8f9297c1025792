package com.ixdevo.shouyintongagent.utils;

import io.reactivex.ab;
import io.reactivex.ac;
import io.reactivex.q;
import io.reactivex.t;
import io.reactivex.u;
import io.reactivex.x;

public class RxSchedulers {

    private static final ab applySingleSchedulers(x observable) {
        return observable.b(io.reactivex.f.a_2.b())
                .a(io.reactivex.a.b.a_2.a());
    }

    /**
     * One shared instance serves every T, which is why the getters return the raw field unchecked.
     */
    private static final ac singleSchedulerTransformer = (x observable) -> applySingleSchedulers(observable);

    public static <T> ac<T, T> singleTransformer() {
        return singleSchedulerTransformer;
    }

    private static final t applyMaybeSchedulers(q observable) {
        return observable.b(io.reactivex.f.a_2.b())
                .a(io.reactivex.a.b.a_2.a());
    }

    /**
     * Shared like the single transformer; the type parameter only exists at the call site.
     */
    private static final u maybeSchedulerTransformer = (q observable) -> applyMaybeSchedulers(observable);

    public static <T> u<T, T> maybeTransformer() {
        return maybeSchedulerTransformer;
    }
}
