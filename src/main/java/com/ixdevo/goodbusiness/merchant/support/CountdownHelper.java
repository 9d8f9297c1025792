/*
 * Counts down once a second on a TextView using RxJava. The view is disabled when the countdown
 * starts, shows each remaining second on the main thread, and gets back its original text and
 * enabled state when the countdown ends. The subscription is added to the caller's
 * CompositeDisposable, so the caller can cancel it, and is removed again on completion or error.
 * The shorter overloads pass null for the listeners they lack. An optional tick listener can draw
 * each tick itself, and an optional finish listener runs after the view is restored.
 */
package com.ixdevo.goodbusiness.merchant.support;

import android.widget.TextView;

import com.tencent.matrix.trace.core.AppMethodBeat;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class CountdownHelper {
    public static void startCountdown(TextView view, long seconds, String format,
                                      CompositeDisposable disposables) {
        AppMethodBeat.i(71147);
        startCountdown(view, seconds, format, disposables, null);
        AppMethodBeat.o(71147);
    }

    public static void startCountdown(TextView view, long seconds, String format,
                                      CompositeDisposable disposables, OnFinishListener onFinishListener) {
        AppMethodBeat.i(71148);
        startCountdown(view, seconds, format, disposables, onFinishListener, null);
        AppMethodBeat.o(71148);
    }

    public static void startCountdown(TextView view, long seconds, String format,
                                      CompositeDisposable disposables, OnFinishListener onFinishListener,
                                      OnTickListener onNextListener) {
        AppMethodBeat.i(71151);
        // Captured before the first tick overwrites it, so onComplete can put it back.
        final CharSequence originText = view.getText();

        final long count = seconds;
        // interval emits 0, 1, 2 and so on; take(count + 1) keeps 0 to count, and map turns each
        // index into count minus index. So seconds = 3 shows 3, 2, 1, 0 and then completes about
        // three seconds after starting.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) {
                        AppMethodBeat.i(71133);
                        Long remaining = count - aLong;
                        AppMethodBeat.o(71133);
                        return remaining;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable aDisposable) {
                        AppMethodBeat.i(71126);
                        // Runs on the thread that subscribes, when subscribe is called, before the
                        // first tick is shown.
                        view.setEnabled(false);
                        AppMethodBeat.o(71126);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable aDisposable) {
                        AppMethodBeat.i(71119);
                        disposable = aDisposable;
                        disposables.add(disposable);
                        AppMethodBeat.o(71119);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        AppMethodBeat.i(71123);
                        showTick(aLong);
                        AppMethodBeat.o(71123);
                    }

                    private void showTick(Long aLong) {
                        AppMethodBeat.i(71121);
                        // A listener returning true has drawn the tick itself; false falls through
                        // to String.format, so format must take one long, for example "%ds"
                        // turning 3 into "3s".
                        if (onNextListener != null && onNextListener.onNext(format, aLong)) {
                            AppMethodBeat.o(71121);
                            return;
                        }

                        view.setText(String.format(format, aLong));
                        AppMethodBeat.o(71121);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppMethodBeat.i(71116);
                        e.printStackTrace();

                        // Only the subscription is removed here; the text and enabled state are
                        // restored only in onComplete.
                        disposables.remove(disposable);
                        AppMethodBeat.o(71116);
                    }

                    @Override
                    public void onComplete() {
                        AppMethodBeat.i(71118);
                        view.setText(originText);
                        view.setEnabled(true);

                        // Removes the finished subscription so the composite doesn't keep it after
                        // the countdown.
                        disposables.remove(disposable);
                        if (onFinishListener != null) {
                            onFinishListener.onFinish();
                        }
                        AppMethodBeat.o(71118);
                    }
                });
        AppMethodBeat.o(71151);
    }

    /**
     * Receives the format and the remaining seconds for each tick; returning true skips the
     * default text.
     */
    public interface OnTickListener {
        boolean onNext(String format, Long aLong);
    }

    /**
     * Called once, after the view's text and enabled state have been restored.
     */
    public interface OnFinishListener {
        void onFinish();
    }
}
