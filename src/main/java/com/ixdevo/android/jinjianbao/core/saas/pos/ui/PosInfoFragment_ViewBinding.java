/*
 * Binds each annotated view field of PosInfoFragment from the inflated layout, and clears those
 * fields on unbind. The constructor resolves every field up front, and unbind may run only once
 * per binding.
 */
package com.ixdevo.android.jinjianbao.core.saas.pos.ui;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdevo.shouyintongagent.R;

public class PosInfoFragment_ViewBinding implements Unbinder {

    /**
     * Non-null until unbind, which uses it as its guard.
     */
    private PosInfoFragment target;

    public PosInfoFragment_ViewBinding(PosInfoFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is absent or the view has another type, and
        // quotes the description string so the error names the field.
        target.textPosNumber = Utils.findRequiredViewAsType(source, R.id.text_pos_number, "field 'textPosNumber'",
                TextView.class);
        target.textPosType = Utils.findRequiredViewAsType(source, R.id.text_pos_type, "field 'textPosType'", TextView.class);
        target.textPosSn = Utils.findRequiredViewAsType(source, R.id.text_pos_sn, "field 'textPosSn'", TextView.class);
        target.textManufacturerName = Utils.findRequiredViewAsType(source, R.id.text_manufacturer_name,
                "field 'textManufacturerName'", TextView.class);
        target.textPosAddTime = Utils.findRequiredViewAsType(source, R.id.text_pos_add_time, "field 'textPosAddTime'",
                TextView.class);
        target.textPosModel = Utils.findRequiredViewAsType(source, R.id.text_pos_model, "field 'textPosModel'",
                TextView.class);
        target.textLeshuaModel = Utils.findRequiredViewAsType(source, R.id.text_leshua_model, "field 'textLeshuaModel'",
                TextView.class);
        target.textPosDirectOwner = Utils.findRequiredViewAsType(source, R.id.text_pos_direct_owner,
                "field 'textPosDirectOwner'", TextView.class);
        target.textPosAssignStatus = Utils.findRequiredViewAsType(source, R.id.text_pos_assign_status,
                "field 'textPosAssignStatus'", TextView.class);
        target.viewStubAssignedPosAction = Utils.findRequiredViewAsType(source, R.id.view_stub_assigned_pos_action,
                "field 'viewStubAssignedPosAction'", ViewStub.class);
        target.viewStubUnassignedPosAction = Utils.findRequiredViewAsType(source,
                R.id.view_stub_unassigned_pos_action, "field 'viewStubUnassignedPosAction'", ViewStub.class);
    }

    @Override
    public void unbind() {
        PosInfoFragment target = this.target;
        // The target is cleared before the fields, so a second unbind throws instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field keeps the fragment from holding views after its view is destroyed.
        target.textPosNumber = null;
        target.textPosType = null;
        target.textPosSn = null;
        target.textManufacturerName = null;
        target.textPosAddTime = null;
        target.textPosModel = null;
        target.textLeshuaModel = null;
        target.textPosDirectOwner = null;
        target.textPosAssignStatus = null;
        target.viewStubAssignedPosAction = null;
        target.viewStubUnassignedPosAction = null;
    }
}
