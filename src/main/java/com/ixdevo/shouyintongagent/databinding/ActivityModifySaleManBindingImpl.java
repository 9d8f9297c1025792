/*
 * Maps six view ids of the salesperson form into a seven-slot array and passes the typed views to
 * the base binding. The class holds no variables, so its only state is one dirty bit, which
 * invalidateAll sets and executeBindings clears.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityModifySaleManBindingImpl extends ActivityModifySaleManBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        AppMethodBeat.i(3524);
        // Slot numbers follow the order of the puts: account 1, name 2, phone 3, note 4, note
        // count 5, confirm 6.
        viewIdMap.put(R.id.cuAccount, 1);
        viewIdMap.put(R.id.cuName, 2);
        viewIdMap.put(R.id.cuPhoneNumber, 3);
        viewIdMap.put(R.id.etNote, 4);
        viewIdMap.put(R.id.tvNoteCount, 5);
        viewIdMap.put(R.id.tvConfirm, 6);
        AppMethodBeat.o(3524);
    }
    private long mDirtyFlags;
    // views
    private final android.widget.LinearLayout rootLayout;

    public ActivityModifySaleManBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots are needed: the root in slot 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
        AppMethodBeat.i(3515);
        AppMethodBeat.o(3515);
    }
    private ActivityModifySaleManBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 5 are swapped at the end, because the base constructor takes the confirm
        // view (tvConfirm, slot 6) before the note count (tvNoteCount, slot 5).
        super(bindingComponent, root, 0
            , (com.ixdevo.shouyintongagent.widget.CustomUniversalLayout) bindings[1]
            , (com.ixdevo.shouyintongagent.widget.CustomUniversalLayout) bindings[2]
            , (com.ixdevo.shouyintongagent.widget.CustomUniversalLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        AppMethodBeat.i(3517);
        // Temporary only, because invalidateAll below replaces it with 0x1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root view was located during mapping, and clearing its tag leaves the tag free.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3517);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3518);
        synchronized(this) {
                // Sets one bit meaning the whole layout needs a pass, then requestRebind schedules
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3518);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that writes the flags, so a bit set on another thread is
            // seen.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id and keeps nothing, because there is nothing to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field ids exist to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has nothing to write, so resetting the flags to 0 ends it.
            mDirtyFlags = 0;
        }
    }
}
