/*
 * Top-bar click handler whose left button pops the given fragment through its Fragmentation
 * support delegate. The right button does nothing.
 */
package com.ixdevo.android.jinjianbao.widget.customView;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.component.TopBar;

import java.lang.ref.WeakReference;

import me.yokeyword.fragmentation.ISupportFragment;

public class FragmentBackListener implements TopBar.TopBarClickListener {

	/**
	 * The reference is weak, so the listener held by the top bar does not keep the fragment alive.
	 * Once the fragment is collected, a left click does nothing.
	 */
	private WeakReference<ISupportFragment> fragmentRef;

	public FragmentBackListener(ISupportFragment fragment) {
		AppMethodBeat.i(5721);
		fragmentRef = new WeakReference<>(fragment);
		AppMethodBeat.o(5721);
	}

	@Override
	public void onLeftClick(View view) {
		AppMethodBeat.i(5722);
		ISupportFragment fragment = fragmentRef.get();
		if (fragment != null) {
			fragment.getSupportDelegate().pop();
		}
		AppMethodBeat.o(5722);
	}

	@Override
	public void onRightClick(View view) {
	}

}
