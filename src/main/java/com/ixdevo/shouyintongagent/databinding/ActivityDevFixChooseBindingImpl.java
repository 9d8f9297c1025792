/*
 * Builds the choose-screen binding from an inflated view tree. A static table maps five view ids
 * to slots 1 to 5, and mapBindings collects the views into a six-slot array with the root in slot
 * 0. The private constructor then casts each slot into the matching base field. Rebinding is
 * tracked by one dirty flag: invalidateAll sets it and executeBindings clears it. There are no
 * variables or observed fields, so a rebind only clears that flag.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityDevFixChooseBindingImpl extends ActivityDevFixChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its index in the bindings array. Index 0 is kept for the root, so the
     * mapped indices run from 1 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // AppMethodBeat.i and AppMethodBeat.o from Tencent Matrix mark entry to and exit from this
        // block for method tracing. Both calls use the same id so the trace can pair them.
        AppMethodBeat.i(3121);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCloudSound, 1);
        sViewsWithIds.put(R.id.tvCashDevice, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.buttonConfirm, 5);
        AppMethodBeat.o(3121);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityDevFixChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the root plus the five mapped ids. Java requires this(...) to
        // come first, so the trace markers below run only after mapping and construction have
        // finished.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3116);
        AppMethodBeat.o(3116);
    }

    private ActivityDevFixChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are made by slot. For example, R.id.buttonConfirm was mapped to 5, so bindings[5]
        // becomes buttonConfirm. Slot 2 goes to tvCashDevice and slot 1 to tvCloudSound, matching
        // the base constructor's parameter order. A local field count of 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
                , (android.widget.CheckedTextView) bindings[2]
                , (android.widget.CheckedTextView) bindings[1]
        );
        AppMethodBeat.i(3117);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag stores this binding on the root
        // view so the binding can later be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind. Until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
        AppMethodBeat.o(3117);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3118);
        synchronized (this) {
            // Replaces the initial all-ones value with a single bit. The only thing that matters
            // is whether the flag is non-zero.
            pendingFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3118);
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
        // No variables are held here, so the value is dropped and every id is reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; no view property is set here.
            pendingFlags = 0;
        }
    }

    // dirty flag
    private long pendingFlags = 0xffffffffffffffffL;
}
