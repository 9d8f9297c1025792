/*
 * For every activity that does not override it, answers false to isSwipeBackEnabled. Window focus
 * changes go to AppMethodBeat.at after super.
 */
package com.ixdevo.shouyintongagent.base;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.mvp.BasePresenter;

public abstract class BaseManagerActivity<P extends BasePresenter> extends BaseCompatActivity<P> {


    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
