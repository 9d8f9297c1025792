/*
 * Inflates getLayoutId through DataBindingUtil in setContentLayout, so subclasses reach their
 * views through binding. binding stays null until setContentLayout runs, and window focus changes
 * go to AppMethodBeat.at after super.
 */
package com.ixdevo.shouyintongagent.base;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.mvp.BasePresenter;

public abstract class BaseBindingActivity<B extends ViewDataBinding, P extends BasePresenter>
        extends BaseManagerActivity<P>{

    protected B binding;

    @Override
    protected void setContentLayout() {
        //绑定xml文件
        binding = DataBindingUtil.setContentView(this,getLayoutId());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
