/*
 * Builds ViewModels whose constructor takes a single String. The factory keeps the string it was
 * given, and create uses reflection to find a public (String) constructor on the requested class
 * and call it. Any reflection failure is rethrown as a RuntimeException that names the class and
 * carries the original cause.
 */
package com.ixdevo.android.jinjianbao.core.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.InvocationTargetException;

public class MerchantViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Passed unchanged to every ViewModel this factory creates; it may be null.
     */
    private String constructorArg;

    public MerchantViewModelFactory(String constructorArg) {
        this.constructorArg = constructorArg;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        AppMethodBeat.i(4600);
        T model;
        try {
            // getConstructor finds only public constructors, so the target class needs a public
            // constructor that takes exactly one String.
            model = modelClass.getConstructor(String.class).newInstance(constructorArg);
        } catch (NoSuchMethodException e) {
            RuntimeException exception = new RuntimeException("Cannot create an instance of " + modelClass, e);
            AppMethodBeat.o(4600);
            throw exception;
        } catch (IllegalAccessException e) {
            RuntimeException exception = new RuntimeException("Cannot create an instance of " + modelClass, e);
            AppMethodBeat.o(4600);
            throw exception;
        } catch (InstantiationException e) {
            RuntimeException exception = new RuntimeException("Cannot create an instance of " + modelClass, e);
            AppMethodBeat.o(4600);
            throw exception;
        } catch (InvocationTargetException e) {
            RuntimeException exception = new RuntimeException("Cannot create an instance of " + modelClass, e);
            AppMethodBeat.o(4600);
            throw exception;
        }
        AppMethodBeat.o(4600);
        return model;
    }
}
