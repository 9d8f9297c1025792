/*
 * Lets callers implement only onLeftClick of TopBar's click listener, with an empty onRightClick.
 */
package com.ixdevo.shouyintongagent.component;

import android.view.View;

public abstract class TopBarClickStub implements TopBar.TopBarClickListener {
    @Override
    public void onRightClick(View v) {
    }
}
