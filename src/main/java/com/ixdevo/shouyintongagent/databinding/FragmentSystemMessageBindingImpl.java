/*
 * Places the three views of a pull-to-refresh message list into slots and tracks a single dirty
 * bit, with no variables, includes or observed fields. Slot 0 is the root SwipeRefreshLayout, and
 * the id table puts tvAllRead in slot 1 and recycler_view in slot 2. invalidateAll sets the bit
 * and requests a bind, and executeBindings only clears it.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class FragmentSystemMessageBindingImpl extends FragmentSystemMessageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3199);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAllRead, 1);
        // The id resource is recycler_view while the field is recyclerView; the cast of slot 2 in
        // the constructor ties the two together.
        sViewsWithIds.put(R.id.recycler_view, 2);
        AppMethodBeat.o(3199);
    }

    public FragmentSystemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3195);
        AppMethodBeat.o(3195);
    }
    private FragmentSystemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        AppMethodBeat.i(3196);
        // invalidateAll below replaces this with 0x1, leaving hasPendingBindings true until the
        // first bind clears it.
        this.mDirtyFlags = -1L;
        // The root swipe layout is also the base class's swipeRefreshLayout field, so its tag is
        // cleared through that field.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3196);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3197);
        try {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(3197);
            throw th;
        }
        requestRebind();
        AppMethodBeat.o(3197);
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
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
