/*
 * Key listener that accepts only the bullet character as typed input while reporting the input
 * type of the wrapped listener.
 */
package com.ixdevo.widget.safekeyboard;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;

import com.tencent.matrix.trace.core.AppMethodBeat;

class MaskKeyListener extends NumberKeyListener {
    MaskKeyListener(KeyListener delegate) {
        this.delegate = delegate;
    }

    @Override
    protected char[] getAcceptedChars() {
        return new char[]{'\u2022'};
    }

    @Override
    public int getInputType() {
        AppMethodBeat.i(13906);
        // The reported type comes entirely from the delegate rather than from NumberKeyListener.
        int inputType = this.delegate.getInputType();
        AppMethodBeat.o(13906);
        return inputType;
    }

    private final KeyListener delegate;
}
