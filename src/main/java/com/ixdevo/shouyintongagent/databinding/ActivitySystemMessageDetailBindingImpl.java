/*
 * Maps the message detail layout into seven slots, with the root frame layout at 0 and the six
 * id'd views at 1 to 6, and passes those six to the base class. No expressions are bound: the
 * local field count is 0, setVariable keeps nothing, and executeBindings only clears the flag set
 * by invalidateAll.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivitySystemMessageDetailBindingImpl extends ActivitySystemMessageDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final FrameLayout rootLayout;

    static {
        AppMethodBeat.i(3131);
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table: title 3, time 4, content 5.
        sViewsWithIds.put(R.id.flWebLayout, 1);
        sViewsWithIds.put(R.id.lnAppLayout, 2);
        sViewsWithIds.put(R.id.tvDetailTitle, 3);
        sViewsWithIds.put(R.id.tvDetailTime, 4);
        sViewsWithIds.put(R.id.tvDetailContent, 5);
        sViewsWithIds.put(R.id.tvWatchDetail, 6);
        AppMethodBeat.o(3131);
    }

    public ActivitySystemMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3125);
        AppMethodBeat.o(3125);
    }

    private ActivitySystemMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical order, so the text views are passed as
        // bindings[5], [4], [3] and [6]; for example tvDetailContent gets slot 5 because
        // R.id.tvDetailContent maps to 5 above.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        AppMethodBeat.i(3126);
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root frame layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 1 and schedules a pass, and that pass only clears it.
        invalidateAll();
        AppMethodBeat.o(3126);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3128);
        try {
            synchronized (this) {
                this.mDirtyFlags = 1;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(3128);
            throw th;
        }
        requestRebind();
        AppMethodBeat.o(3128);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change is ignored and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
