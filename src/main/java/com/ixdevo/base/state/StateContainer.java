/*
 * Abstracts how a state layout is built, shown and swapped back out.
 */
package com.ixdevo.base.state;

import android.view.View;

public interface StateContainer {

    View inflate(int layoutResID);

    void restore();

    void show(View layout);
}
