/*
 * Inflates getBindingLayoutId with data binding and keeps the result in binding. attachToRoot is
 * false, so the root is returned unattached and the fragment machinery places it into container.
 */
package com.ixdevo.shouyintongagent.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.BaseFragment;
import com.ixdevo.base.mvp.BasePresenter;

public abstract class BaseBindingFragment<B extends ViewDataBinding, P extends BasePresenter> extends BaseFragment<P> {

    protected B binding;
    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        //绑定xml文件
        binding = DataBindingUtil.inflate(inflater, getBindingLayoutId(), container, false);
        return binding.getRoot();
    }

    protected abstract int getBindingLayoutId();

}
