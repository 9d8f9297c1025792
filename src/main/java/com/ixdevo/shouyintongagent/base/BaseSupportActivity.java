/*
 * Keeps a reference to whatever root fragment passes through loadRootFragment, including calls
 * made by subclasses. Window focus changes go to AppMethodBeat.at after super.
 */
package com.ixdevo.shouyintongagent.base;

import android.os.Bundle;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.core.BaseActivity;
import com.ixdevo.shouyintongagent.R;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 首次创建时把根Fragment加载到R.id.frame_root_fragment的Activity基类
 */
public abstract class BaseSupportActivity extends BaseActivity {
    private ISupportFragment rootFragment;

    /**
     * 创建根Fragment
     */
    protected abstract ISupportFragment createRootFragment();


    @Override
    public void loadRootFragment(int containerId, ISupportFragment rootFragment) {
        super.loadRootFragment(containerId, rootFragment);
        this.rootFragment = rootFragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the activity is restored, the fragment manager brings the old fragments back by
        // itself, so loading here again would add a second root fragment.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.frame_root_fragment, createRootFragment());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
