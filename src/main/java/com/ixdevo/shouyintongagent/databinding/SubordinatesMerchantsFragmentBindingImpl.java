/*
 * Binds a fragment layout whose root LinearLayout holds a swipe-refresh container, two text views
 * and a merchant list, and exposes them as typed fields without binding any data. The static id
 * table tells mapBindings which array slot each view lands in. The constructor casts those slots
 * into the superclass fields, marks everything dirty and requests a first rebind. With no
 * variables or observed fields, a rebind only clears mDirtyFlags.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class SubordinatesMerchantsFragmentBindingImpl extends SubordinatesMerchantsFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3164);
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.text_filter_date, 2);
        sViewsWithIds.put(R.id.text_merchants_statistics, 3);
        sViewsWithIds.put(R.id.list_merchant, 4);
        AppMethodBeat.o(3164);
    }
    // views
    private final LinearLayout mboundView0;

    public SubordinatesMerchantsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 sizes the array for the root plus the four mapped views, so it must exceed
        // the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3156);
        AppMethodBeat.o(3156);
    }
    private SubordinatesMerchantsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, not slot order, so the list at slot 4
        // comes first.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        AppMethodBeat.i(3158);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3158);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3160);
        try {
            synchronized(this) {
                    // This assigns rather than ORs, because bit 0x1 is the only flag this binding
                    // uses.
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable throwable) {
            AppMethodBeat.o(3160);
            throw throwable;
        }
        requestRebind();
        AppMethodBeat.o(3160);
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
        boolean variableSet = true;
            return variableSet;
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
