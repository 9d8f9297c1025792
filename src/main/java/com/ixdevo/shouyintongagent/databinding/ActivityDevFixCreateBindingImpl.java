/*
 * Builds the form-screen binding from an inflated view tree. Ten view ids are mapped to slots 1 to
 * 10, mapBindings collects an eleven-slot array with the FrameLayout root in slot 0, and the
 * private constructor casts each slot into the base fields. One dirty flag, set by invalidateAll
 * and cleared by executeBindings, is the only binding state. There are no variables or observed
 * fields.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.widget.CustomDevQesView;
import com.ixdevo.shouyintongagent.widget.CustomUniversalLayout;

public class ActivityDevFixCreateBindingImpl extends ActivityDevFixCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Matrix trace entry and exit markers share one id, so they pair around this static setup.
        AppMethodBeat.i(3389);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.culDevName, 2);
        sViewsWithIds.put(R.id.culProbleQes, 3);
        // The id R.id.cdqQes has a different name from the field it fills: its slot 4 is cast to
        // CustomDevQesView and stored as devQesView.
        sViewsWithIds.put(R.id.cdqQes, 4);
        sViewsWithIds.put(R.id.culProblemTime, 5);
        sViewsWithIds.put(R.id.cuFeedbackPhone, 6);
        sViewsWithIds.put(R.id.etContent, 7);
        sViewsWithIds.put(R.id.tvContentNum, 8);
        sViewsWithIds.put(R.id.recycler_view_video, 9);
        sViewsWithIds.put(R.id.buttonConfirm, 10);
        AppMethodBeat.o(3389);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;

    public ActivityDevFixCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 11 is the root plus ten mapped ids. The trace markers can only follow
        // this(...), so they bracket nothing but themselves.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3385);
        AppMethodBeat.o(3385);
    }

    private ActivityDevFixCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order. For
        // example, the four CustomUniversalLayout arguments come from slots 6, 2, 3 and 5, which
        // are cuFeedbackPhone, culDevName, culProbleQes and culProblemTime.
        super(bindingComponent, root, 0
                , (Button) bindings[10]
                , (CustomDevQesView) bindings[4]
                , (CustomUniversalLayout) bindings[6]
                , (CustomUniversalLayout) bindings[2]
                , (CustomUniversalLayout) bindings[3]
                , (CustomUniversalLayout) bindings[5]
                , (EditText) bindings[7]
                , (RecyclerView) bindings[9]
                , (CustomTitleView) bindings[1]
                , (TextView) bindings[8]
        );
        AppMethodBeat.i(3386);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the mapping tag on the root, then records this binding on the root view through
        // setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
        AppMethodBeat.o(3386);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3387);
        synchronized (this) {
            // Any non-zero value counts as pending. This single bit replaces the all-ones value
            // the field starts with.
            pendingFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3387);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variable fields, so the value is ignored and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so nothing is
        // reported as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The rebind only resets the flag; no view is updated.
            pendingFlags = 0;
        }
    }

    // dirty flag
    private long pendingFlags = 0xffffffffffffffffL;
}
