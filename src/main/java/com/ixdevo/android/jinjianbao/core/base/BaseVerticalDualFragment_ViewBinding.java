/*
 * Connects the view fields and entry click handlers of BaseVerticalDualFragment to a view tree,
 * and later undoes that connection. The constructor looks up each required view by id in source
 * and assigns it to the matching field of target; Utils fails if a view is missing or has the
 * wrong type. The two entry containers also get click listeners that call onAboveEntryClicked and
 * onBelowEntryClicked. unbind may run only once: it nulls every field and detaches both listeners.
 */
package com.ixdevo.android.jinjianbao.core.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.component.TopBar;

public class BaseVerticalDualFragment_ViewBinding implements Unbinder {
    private BaseVerticalDualFragment target;

    /**
     * The two clickable containers are kept here so that unbind can still detach their listeners
     * after the target's own fields have been nulled.
     */
    private View view2131296514;
    private View view2131296467;

    public BaseVerticalDualFragment_ViewBinding(final BaseVerticalDualFragment target, View source) {
        AppMethodBeat.i(5473);
        this.target = target;

        View view;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        target.textDualAbove = Utils.findRequiredViewAsType(source, R.id.text_dual_above, "field 'textDualAbove'", TextView.class);
        // The message names both the field and the handler method, so a missing container reports
        // both of its uses.
        view = Utils.findRequiredView(source, R.id.container_above, "field 'containerAbove' and method 'onAboveEntryClicked'");
        target.containerAbove = Utils.castView(view, R.id.container_above, "field 'containerAbove'", LinearLayout.class);
        view2131296514 = view;
        // DebouncingOnClickListener keeps rapid repeated taps from each calling the handler, so a
        // quick double tap opens an entry only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(5476);
                target.onAboveEntryClicked();
                AppMethodBeat.o(5476);
            }
        });
        target.textDualBelow = Utils.findRequiredViewAsType(source, R.id.text_dual_below, "field 'textDualBelow'", TextView.class);
        target.textDualBelowDetail = Utils.findRequiredViewAsType(source, R.id.text_dual_below_detail, "field 'textDualBelowDetail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.container_below, "field 'containerBelow' and method 'onBelowEntryClicked'");
        target.containerBelow = Utils.castView(view, R.id.container_below, "field 'containerBelow'", RelativeLayout.class);
        view2131296467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(5475);
                target.onBelowEntryClicked();
                AppMethodBeat.o(5475);
            }
        });
        target.imageDualAbove = Utils.findRequiredViewAsType(source, R.id.image_dual_above, "field 'imageDualAbove'", ImageView.class);
        target.iamgeDualBelow = Utils.findRequiredViewAsType(source, R.id.iamge_dual_below, "field 'iamgeDualBelow'", ImageView.class);
        AppMethodBeat.o(5473);
    }

    @Override
    public void unbind() {
        AppMethodBeat.i(5474);
        BaseVerticalDualFragment target = this.target;
        // A second call finds target already null and throws, because the first call cleared it.
        if (target == null) {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            // The trace exit is recorded before throwing, so the i/o pair for this method stays
            // balanced.
            AppMethodBeat.o(5474);
            throw e;
        }
        this.target = null;

        target.topBar = null;
        target.textDualAbove = null;
        target.containerAbove = null;
        target.textDualBelow = null;
        target.textDualBelowDetail = null;
        target.containerBelow = null;
        target.imageDualAbove = null;
        target.iamgeDualBelow = null;

        // Removing the listeners drops their references to the target, which the anonymous click
        // classes captured in the constructor.
        view2131296514.setOnClickListener(null);
        view2131296514 = null;
        view2131296467.setOnClickListener(null);
        view2131296467 = null;
        AppMethodBeat.o(5474);
    }
}
