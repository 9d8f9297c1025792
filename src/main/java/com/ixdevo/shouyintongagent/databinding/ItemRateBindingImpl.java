/*
 * Fills a rate item's title, value and hint texts from three strings and hides the hint when it is
 * null or empty. Each setter stores its string, ORs a bit into mDirtyFlags under the lock,
 * notifies by id and requests a rebind. executeBindings takes and clears the bits, then writes
 * only the views whose bit or the full-refresh bit is set. invalidateAll, called from the
 * constructor, makes the first pass write every view and decide the hint's visibility.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ItemRateBindingImpl extends ItemRateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(3315);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // modifyRateLayout has no binding expression; slot 4 reaches the base type as rateLayout.
        sViewsWithIds.put(R.id.modifyRateLayout, 4);
        AppMethodBeat.o(3315);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // control flags
    private long mDirtyFlags = -1L;

    public ItemRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings slots are 0 for the root, 1 for textValue, 2 for textTitle, 3 for textHint
        // and 4 for rateLayout, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3305);
        AppMethodBeat.o(3305);
    }

    private ItemRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.ixdevo.shouyintongagent.widget.ModifyRateLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        AppMethodBeat.i(3307);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textHint.setTag(null);
        this.textValue.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3307);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3309);
        synchronized (this) {
            // Bit 0x8 is a full refresh, while 0x1 is hint, 0x2 is title and 0x4 is value; every
            // mask tested in executeBindings includes 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
        AppMethodBeat.o(3309);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 18 routes to setRateHint, 20 to setRateTitle and 19 to setRateValue, the same ids the
        // setters notify. Other ids return false.
        boolean variableSet = true;
        AppMethodBeat.i(3310);
        if (18 == variableId) {
            setRateHint((String) variable);
        }
        else if (20 == variableId) {
            setRateTitle((String) variable);
        }
        else if (19 == variableId) {
            setRateValue((String) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(3310);
            return variableSet;
    }

    public void setRateHint(@Nullable String RateHint) {
        AppMethodBeat.i(3311);
        this.rateHint = RateHint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
        AppMethodBeat.o(3311);
    }
    @Override
    public void setRateTitle(@Nullable String RateTitle) {
        AppMethodBeat.i(3312);
        this.rateTitle = RateTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
        AppMethodBeat.o(3312);
    }
    @Override
    public void setRateValue(@Nullable String RateValue) {
        AppMethodBeat.i(3313);
        this.rateValue = RateValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
        AppMethodBeat.o(3313);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3314);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rateHint = this.rateHint;
        java.lang.String rateTitle = this.rateTitle;
        java.lang.String rateValue = this.rateValue;
        // Starts as 0 but is read only when the hint bits are set, and by then it has been
        // assigned GONE or VISIBLE.
        int rateHintViewVISIBLERateHintViewGONE = 0;

        // Example: setRateHint("") leaves the flags at 0x1; 0x1 & 0x9 is nonzero and isEmpty is
        // true, so textHint gets the empty text and becomes GONE. 0x1 & 0xc and 0x1 & 0xa are 0,
        // so value and title keep their text. A non-empty hint such as "x" makes it VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            // read android.text.TextUtils.isEmpty(rateHint)
            boolean rateHintIsEmpty = android.text.TextUtils.isEmpty(rateHint);
            if((dirtyFlags & 0x9L) != 0) {
                if(rateHintIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read android.text.TextUtils.isEmpty(rateHint) ? View.GONE : View.VISIBLE
            rateHintViewVISIBLERateHintViewGONE = ((rateHintIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Text and visibility share one condition, so a hint that changes from non-empty to
            // null is cleared and hidden in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHint, rateHint);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.textHint.setVisibility(rateHintViewVISIBLERateHintViewGONE);
        }
        // 0xc covers the value bit or a full refresh, and 0xa below covers the title bit or a full
        // refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValue, rateValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, rateTitle);
        }
        AppMethodBeat.o(3314);
    }
}
