/*
 * Adds to BaseSupportFragment one abstract hook, search, through which each subclass receives a
 * query key.
 */
package com.ixdevo.shouyintongagent.base;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.leagy.BaseSupportFragment;

/**
 * 搜索Fragment
 */
public abstract class BaseQueryFragment<B extends ViewDataBinding,P extends BasePresenter>
        extends BaseSupportFragment<B,P>{

    public abstract void search(String key);
}
