/*
 * Adds only the binding type parameter B to BaseLazyFragment, with no field or method of its own.
 */
package com.ixdevo.shouyintongagent.base;

import androidx.databinding.ViewDataBinding;

import com.ixdevo.base.BaseLazyFragment;
import com.ixdevo.base.mvp.BasePresenter;

public abstract class BaseBindingLazyFragment<B extends ViewDataBinding, P extends BasePresenter>
        extends BaseLazyFragment<P> {


}
