/*
 * Implements the list screen binding with one nested binding. The included swipe-refresh layout is
 * registered at root index 0 and lands in slot 1, the title view goes in slot 2, and slot 0 is the
 * root LinearLayout. The parent forwards invalidation, pending checks, lifecycle owner and
 * execution to the child. It also watches the child as local field 0, so a child-wide change sets
 * flag 0x1, while flag 0x2 marks a full invalidation; executeBindings clears both together.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.BR;
import com.ixdevo.shouyintongagent.R;

public class GlobalListBindingImpl extends GlobalListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        AppMethodBeat.i(3247);
        // Sized to the three binding slots; setIncludes(0, ...) says the include sits directly
        // under slot 0 and its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"partial_swipe_refresh"}
            , new int[] {1}
            , new int[] {R.layout.partial_swipe_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 2);
        AppMethodBeat.o(3247);
    }

    public GlobalListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3239);
        AppMethodBeat.o(3239);
    }
    private GlobalListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, the one onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.ixdevo.shouyintongagent.databinding.PartialSwipeRefreshBinding) bindings[1]
            , (com.ixdevo.base.widget.CustomTitleView) bindings[2]
            );
        AppMethodBeat.i(3240);
        this.dirtyFlags = -1L;
        // Links the child to this binding so its change notices reach onFieldChange and its rebind
        // requests go through this parent.
        setContainedBinding(this.partialSwipeRefresh);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3240);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3241);
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The child is invalidated too, so hasPendingBindings stays true until both have executed.
        partialSwipeRefresh.invalidateAll();
        requestRebind();
        AppMethodBeat.o(3241);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(3243);
        synchronized(this) {
            if (dirtyFlags != 0) {
                AppMethodBeat.o(3243);
                return true;
            }
        }
        // Checked after the parent's own flags, so a clean parent still reports pending while the
        // included layout has unbound changes.
        if (partialSwipeRefresh.hasPendingBindings()) {
            AppMethodBeat.o(3243);
            return true;
        }
        AppMethodBeat.o(3243);
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(3244);
        super.setLifecycleOwner(lifecycleOwner);
        partialSwipeRefresh.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(3244);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(3245);
        switch (localFieldId) {
            case 0 : {
                boolean changed = onChangePartialSwipeRefresh((com.ixdevo.shouyintongagent.databinding.PartialSwipeRefreshBinding) object, fieldId);
                AppMethodBeat.o(3245);
                return changed;
            }
        }
        AppMethodBeat.o(3245);
        return false;
    }
    private boolean onChangePartialSwipeRefresh(PartialSwipeRefreshBinding PartialSwipeRefresh, int fieldId) {
        // Only a whole-binding change (BR._all) counts, and any single property change returns
        // false. Example: if invalidateAll left 0x2, this makes it 0x3, and executeBindings resets
        // it to 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3246);
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The child's bindings run within this same pass, after the parent's own flags are
        // cleared.
        executeBindingsOn(partialSwipeRefresh);
        AppMethodBeat.o(3246);
    }
    /* flag mapping
        flag 0 (0x1L): partialSwipeRefresh
        flag 1 (0x2L): null
    flag mapping end*/
}
