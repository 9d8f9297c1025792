/*
 * Binds a ConstraintLayout root with three child views found by id and no bound variables or
 * expressions. The public constructor has mapBindings collect the views into a four-slot array,
 * and the private one casts each slot into its field. invalidateAll then marks the binding dirty
 * and requests a rebind, which executeBindings answers by clearing the flags and nothing more.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityInputCodeBindingImpl extends ActivityInputCodeBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        AppMethodBeat.i(3410);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // four slots cover the root plus three ids.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.culDeviceId, 2);
        sViewsWithIds.put(R.id.tvQuery, 3);
        AppMethodBeat.o(3410);
    }

    public ActivityInputCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        // The tracing marks come after this(...) because a delegating call must be the first
        // statement, so the view mapping and field setup run outside this constructor's traced
        // span.
        AppMethodBeat.i(3405);
        AppMethodBeat.o(3405);
    }
    private ActivityInputCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2 goes to the
        // first view parameter and slot 1 to the second.
        super(bindingComponent, root, 0
            , (com.ixdevo.shouyintongagent.widget.CustomUniversalNewLayout) bindings[2]
            , (com.ixdevo.base.widget.CustomTitleView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        AppMethodBeat.i(3406);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3406);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(3407);
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
            AppMethodBeat.o(3407);
        } catch (Throwable error) {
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
