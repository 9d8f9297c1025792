/*
 * Binds three nullable values, a title string, a subtitle string and an icon drawable, onto the
 * views of a device list item. Each setter stores its value, ORs its own bit into mDirtyFlags
 * under the object's lock, announces the change by id and asks for a rebind. executeBindings later
 * copies and clears the flags in one locked step and writes only the views whose bit, or the
 * full-refresh bit, is set. The private constructor calls invalidateAll, so the first pass writes
 * all three views even if no setter is ever called.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ItemDeviceBindingImpl extends ItemDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the iv_image id to slot 4 of the five-slot array filled by mapBindings; that view has
     * no binding expression and is found only by its id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(3782);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 4);
        AppMethodBeat.o(3782);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // control flags
    private long mDirtyFlags = -1L;

    public ItemDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills five slots: slot 0 is the root layout, slots 1 to 3
        // are the views holding binding expressions, and slot 4 is the iv_image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3774);
        AppMethodBeat.o(3774);
    }

    private ItemDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        AppMethodBeat.i(3775);
        // Only the views with binding expressions and the root have their tags cleared once
        // mapped; setRootTag then links this binding to its root view.
        this.rightIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-refresh bit and schedules the first
        // executeBindings.
        invalidateAll();
        AppMethodBeat.o(3775);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3776);
        synchronized (this) {
            // Bit 0x8 marks a full refresh, while the setters use 0x1 for title, 0x2 for icon and
            // 0x4 for subtitle. Assigning rather than OR-ing is enough because every mask checked
            // in executeBindings includes 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
        AppMethodBeat.o(3776);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit still waits for executeBindings, including the
        // full-refresh bit set at construction.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by id to its setter, using the same id each setter passes to
        // notifyPropertyChanged: 19 is title, 6 is icon and 16 is subtitle. Unknown ids return
        // false and change nothing, and a value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        AppMethodBeat.i(3777);
        if (19 == variableId) {
            setTitle((String) variable);
        }
        else if (6 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (16 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            AppMethodBeat.o(3777);
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        AppMethodBeat.i(3778);
        this.mTitle = Title;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings copies
            // and clears the flags on another thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
        AppMethodBeat.o(3778);
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        AppMethodBeat.i(3779);
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
        AppMethodBeat.o(3779);
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        AppMethodBeat.i(3780);
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
        AppMethodBeat.o(3780);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed to the base is 0,
        // so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3781);
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter running after this point sets a
        // fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleMTitle = mTitle;
        android.graphics.drawable.Drawable iconMIcon = mIcon;
        java.lang.String subtitleMSubtitle = mSubtitle;

        // Example: after only setTitle the flags are 0x1; 0x1 & 0xa and 0x1 & 0xc are 0 while 0x1
        // & 0x9 is 1, so only titleView is updated. After invalidateAll the flags are 0x8 and
        // every mask matches.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightIcon, iconMIcon);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleMSubtitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleMTitle);
        }
        AppMethodBeat.o(3781);
    }
}
