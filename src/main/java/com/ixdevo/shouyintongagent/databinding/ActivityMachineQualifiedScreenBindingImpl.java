/*
 * Binds a LinearLayout root with four child views found by id and no variables. mapBindings
 * collects them into five slots, and the private constructor casts slots 1 to 4 into the
 * superclass fields while keeping slot 0 as the root. The rebind cycle only clears the dirty flags
 * because there is nothing to write.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityMachineQualifiedScreenBindingImpl extends ActivityMachineQualifiedScreenBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll sets 0x1; executeBindings is the only
     * place it returns to zero.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        AppMethodBeat.i(3413);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.tv_qualified_tips, 2);
        sViewsWithIds.put(R.id.tv_qualified, 3);
        sViewsWithIds.put(R.id.tv_un_qualified, 4);
        AppMethodBeat.o(3413);
    }

    public ActivityMachineQualifiedScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3408);
        AppMethodBeat.o(3408);
    }
    private ActivityMachineQualifiedScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the title view, slot 3 to the second parameter, slot 2 to the third and
        // slot 4 to the last, so changing the id table means updating these indices.
        super(bindingComponent, root, 0
            , (com.ixdevo.base.widget.CustomTitleView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        AppMethodBeat.i(3409);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to the root view; invalidateAll follows so the first
        // rebind starts with all fields set.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3409);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(3411);
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
            AppMethodBeat.o(3411);
        } catch (Throwable error) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this path ends.
            throw sneakyThrow(error);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
