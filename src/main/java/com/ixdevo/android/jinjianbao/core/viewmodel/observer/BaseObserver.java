package com.ixdevo.android.jinjianbao.core.viewmodel.observer;

import androidx.lifecycle.Observer;

import com.ixdevo.android.module.httpfactory.callback.Result;

/**
 * Observer for LiveData that carries Result wrappers. T is the Result type observed.
 */
public abstract class BaseObserver<T extends Result> implements Observer<T> {
}
