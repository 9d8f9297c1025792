package com.ixdevo.android.jinjianbao.core.viewmodel.observer;

import androidx.lifecycle.Observer;

import com.ixdevo.android.module.httpfactory.callback.Result2;

/**
 * Observer for LiveData that carries Result2 wrappers. T is the payload type inside Result2.
 */
public abstract class BaseObserver<T> implements Observer<Result2<T>> {
}
