package com.ixdevo.android.jinjianbao.core.viewmodel.observer;

import androidx.lifecycle.Observer;

import com.ixdevo.android.module.httpfactory.callback.Result2;

/**
 * Observer for LiveData that carries Result2 wrappers. T is the Result2 type observed.
 */
public abstract class BaseObserver<T extends Result2> implements Observer<T> {
}
