/*
 * Wires and clears DetailInfoItemView's bound fields. ButterKnife.bind constructs this binding,
 * which looks up each child by id in the source view and stores it in the target's package-private
 * fields; unbind reverses that by nulling them.
 */
package com.ixdevo.android.jinjianbao.core.saas.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class DetailInfoItemView_ViewBinding implements Unbinder {
    private DetailInfoItemView target;

    /**
     * Utils.findRequiredView throws when an id is absent from the source, naming the field in the
     * message, so the layout must contain all four ids.
     */
    public DetailInfoItemView_ViewBinding(DetailInfoItemView target, View source) {
        AppMethodBeat.i(5466);
        this.target = target;

        target.imageAction = Utils.findRequiredViewAsType(source, R.id.image_action, "field 'imageAction'", ImageView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, com.ixdevo.lib.scan.R.id.text_title, "field 'textTitle'", TextView.class);
        target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
        target.viewDivider = Utils.findRequiredView(source, com.ixdevo.lib.permission.R.id.view_divider, "field 'viewDivider'");
        AppMethodBeat.o(5466);
    }

    @Override
    public void unbind() {
        AppMethodBeat.i(5467);
        DetailInfoItemView target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(5467);
            throw illegalStateException;
        }
        this.target = null;

        target.imageAction = null;
        target.textTitle = null;
        target.textContent = null;
        target.viewDivider = null;
        AppMethodBeat.o(5467);
    }
}
