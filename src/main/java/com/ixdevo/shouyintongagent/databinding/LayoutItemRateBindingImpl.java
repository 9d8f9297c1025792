/*
 * Pushes three strings into the views of a ConstraintLayout-rooted layout: subtitle into
 * subtitleView, tip into tipView and label into labelView, and hides tipView when the tip is
 * empty. Each setter stores its string, ORs its own bit into dirtyFlags, notifies the property
 * change and requests a rebind. executeBindings then takes and clears the flags under the lock and
 * updates only the views whose own bit or the invalidate-all bit is set.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class LayoutItemRateBindingImpl extends LayoutItemRateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;

    public LayoutItemRateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots hold the root and the three TextViews, all found by their binding tags since
        // there is no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3537);
        AppMethodBeat.o(3537);
    }
    private LayoutItemRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        AppMethodBeat.i(3539);
        this.dirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipView.setTag(null);
        this.subtitleView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3539);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3540);
        try {
            synchronized(this) {
                    // 0x8 is the invalidate-all bit and is part of every mask executeBindings
                    // tests, so the next pass rewrites all three views.
                    dirtyFlags = 0x8L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(3540);
            throw th;
        }
        requestRebind();
        AppMethodBeat.o(3540);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(3541);
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id changes
        // nothing and returns false.
        if (18 == variableId) {
            setLabel((String) variable);
        }
        else if (4 == variableId) {
            setDiscount((String) variable);
        }
        else if (12 == variableId) {
            setRate((String) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(3541);
        return variableSet;
    }

    @Override
    public void setRate(String Subtitle) {
        AppMethodBeat.i(3547);
        this.subtitle = Subtitle;
        try {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(3547);
            throw th;
        }
        // Listeners hear of the change before the rebind is scheduled; the views are not touched
        // until executeBindings runs.
        notifyPropertyChanged(12);
        super.requestRebind();
        AppMethodBeat.o(3547);
    }
    @Override
    public void setDiscount(String Tip) {
        AppMethodBeat.i(3545);
        this.tip = Tip;
        try {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(3545);
            throw th;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
        AppMethodBeat.o(3545);
    }
    @Override
    public void setLabel(String Label) {
        AppMethodBeat.i(3543);
        this.label = Label;
        try {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(3543);
            throw th;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
        AppMethodBeat.o(3543);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3549);
        long dirtyFlags;
        String label;
        String tip;
        String subtitle;
        boolean viewTipJavaLangStringEmpty;
        int viewTipAndroidViewVisibleViewGONE;
        try {
            synchronized(this) {
                    // Copying and zeroing in one locked step lets a setter called during this pass
                    // add a bit that the next pass will see.
                    dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(3549);
            throw th;
        }
        label = this.label;
        tip = this.tip;
        subtitle = this.subtitle;
        // A non-empty tip stays shown.
        viewTipAndroidViewVisibleViewGONE = View.VISIBLE;

        // 0xa is tip (0x2) plus invalidate-all (0x8). Example: with only 0x2 pending after
        // setDiscount(""), isEmpty is true, so tipView gets empty text and GONE. Meanwhile 0x2 &
        // 0xc and 0x2 & 0x9 are zero, so the other views stay as they are.
        if ((dirtyFlags & 0xaL) != 0) {
            // read TextUtils.isEmpty(tip)
            viewTipJavaLangStringEmpty = TextUtils.isEmpty(tip);
            if((dirtyFlags & 0xaL) != 0) {
                if(viewTipJavaLangStringEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE
            if (viewTipJavaLangStringEmpty) {
                viewTipAndroidViewVisibleViewGONE = View.GONE;
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
                // Text and visibility share the tip mask, so they always change together.
                TextViewBindingAdapter.setText(this.tipView, tip);
                this.tipView.setVisibility(viewTipAndroidViewVisibleViewGONE);
        }
        // 0xc is subtitle (0x4) plus invalidate-all.
        if ((dirtyFlags & 0xcL) != 0) {
                TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // 0x9 is label (0x1) plus invalidate-all.
        if ((dirtyFlags & 0x9L) != 0) {
                TextViewBindingAdapter.setText(this.labelView, label);
        }
        AppMethodBeat.o(3549);
    }
    /**
     * Bits 0 to 2 come from the setters and bit 3 from invalidateAll, as the mapping below lists.
     */
    private  long dirtyFlags;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): tip
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): tip is not empty
        flag 5 (0x20L): tip is empty
    flag mapping end*/
}
