/*
 * Hosts the manual bind-code screen by supplying a BindCodeManualFragment built from the launching
 * intent's merchant_id and bind_type extras. It also forwards window focus changes to the Matrix
 * tracing calls.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.store.scan;

import androidx.fragment.app.Fragment;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.core.saas.signed.bind.BindCodeManualFragment;
import com.ixdevo.shouyintongagent.base.BaseFragmentActivity;

public class BindCodeManualActivity extends BaseFragmentActivity {

    @Override
    protected Fragment createFragment() {
        AppMethodBeat.i(5209);
        // A missing merchant_id extra yields null and a missing bind_type yields 0; the middle
        // argument is always an empty string.
        BindCodeManualFragment fragment = BindCodeManualFragment.newInstance(getIntent().getStringExtra("merchant_id"),"",getIntent().getIntExtra("bind_type", 0));
        AppMethodBeat.o(5209);
        return fragment;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
