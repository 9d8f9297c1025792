/*
 * Full-window dialog fragment that inflates whichever layout id its arguments carry under
 * LAYOUT_ID. It hands the inflated view to a listener before returning it, so the caller can wire
 * up the children.
 */
package com.ixdevo.shouyintongagent.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.business.R;

public class CommonDialogFragment extends BaseDialogFragment {

    private int layoutId = -1;
    private OnViewInflatedListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(46909);
        super.onCreate(savedInstanceState);
        // Replaces the no-title style set by the base class with the full-window theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.commonFullWindowsDialog);
        if (getArguments() != null) {
            // The arguments must hold LAYOUT_ID. Without arguments layoutId stays -1, and a
            // missing key reads as 0; neither value names a layout to inflate.
            layoutId = getArguments().getInt("LAYOUT_ID");
        }
        AppMethodBeat.o(46909);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(46911);
        View inflate = inflater.inflate(layoutId, container, false);
        if (listener != null) {
            listener.onViewInflated(inflate);
        }
        AppMethodBeat.o(46911);
        return inflate;
    }

    public interface OnViewInflatedListener {
        void onViewInflated(View view);
    }

}
