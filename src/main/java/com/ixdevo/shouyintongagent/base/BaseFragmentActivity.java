package com.ixdevo.shouyintongagent.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;

public abstract class BaseFragmentActivity extends BaseManagerActivity<BasePresenter> {

    /**
     * createFragment is called on initData when the container holds no fragment yet. R.id.frame_fragment must exist in the layout
     * returned by getLayoutId.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        if (getSupportFragmentManager().findFragmentById(R.id.frame_fragment) == null) {
            FragmentUtils.add(getSupportFragmentManager(), createFragment(), R.id.frame_fragment);
        }
    }

    protected abstract Fragment createFragment();

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity_fragment;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
