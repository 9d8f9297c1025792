/*
 * Wraps a dialog around a data-binding layout inflated in the constructor, so callers can reach
 * and fill the generated binding through getBinding before showing it.
 */
package com.ixdevo.shouyintongagent.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.business.R;

public class DataBindingDialog<B extends ViewDataBinding> extends Dialog {
    B binding;

    public DataBindingDialog(@NonNull Context context, int layoutId) {
        super(context, R.style.commonDialog);
        AppMethodBeat.i(46903);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, null, false);
        setContentView(binding.getRoot());
        // Starts non-cancelable, so back presses and outside taps do not close it until a caller
        // changes this.
        setCancelable(false);
        AppMethodBeat.o(46903);
    }

    public B getBinding() {
        return binding;
    }
}
