/*
 * Fills a layout made of a root LinearLayout and two TextViews from three variables: title and the
 * optional end arrow go to the first TextView, and value goes to the second. Each setter stores
 * its field, sets its own bit in mDirtyFlags under the lock, and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * Bit 0x8 stands for a full rebind and is part of every mask.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class LayoutRoughStatisticsItem2BindingImpl extends LayoutRoughStatisticsItem2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; mapBindings fills slots 0 to 2 from the views' binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    /**
     * Bits: 0x1 showArrow, 0x2 title, 0x4 value, 0x8 everything.
     */
    private long mDirtyFlags;
    public LayoutRoughStatisticsItem2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3482);
        AppMethodBeat.o(3482);
    }
    private LayoutRoughStatisticsItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        AppMethodBeat.i(3484);
        // -1 marks every bit until invalidateAll sets the flags to 0x8.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3484);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3486);
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
        AppMethodBeat.o(3486);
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
        AppMethodBeat.i(3487);
        boolean variableSet = true;
        if (13 == variableId) {
            setShowArrow((boolean) variable);
        }
        else if (19 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(3487);
        return variableSet;
    }

    /**
     * Every setter follows the same steps: store the value, mark its bit under the lock, notify
     * property listeners, and request a rebind. The views change only when executeBindings runs.
     */
    @Override
    public void setTitle(String Title) {
        AppMethodBeat.i(3489);
        this.title = Title;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
        AppMethodBeat.o(3489);
    }
    @Override
    public void setShowArrow(boolean ShowArrow) {
        AppMethodBeat.i(3488);
        this.showArrow = ShowArrow;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
        AppMethodBeat.o(3488);
    }

    @Override
    public void setValue(String Value) {
        AppMethodBeat.i(3490);
        this.value = Value;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
        AppMethodBeat.o(3490);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3491);
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass then
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showArrow = this.showArrow;
        java.lang.String title = this.title;
        java.lang.String value = this.value;
        android.graphics.drawable.Drawable showArrowAndroidTextViewAndroidDrawableEndIcRightLightShowArrowIcNullShowArrowDrawableIcRight = null;

        // 0x9 covers a showArrow change or a full rebind.
        long dirtyFlagsFour = dirtyFlags & 0x9L;
        if (dirtyFlagsFour != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(showArrow) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // When showArrow is false the drawable stays null, so setDrawableEnd below removes any
            // arrow shown before.
            if (showArrow) {
                showArrowAndroidTextViewAndroidDrawableEndIcRightLightShowArrowIcNullShowArrowDrawableIcRight = AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_arrow_right_light_grey);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.mboundView1, showArrowAndroidTextViewAndroidDrawableEndIcRightLightShowArrowIcNullShowArrowDrawableIcRight);
        }
        // For example, after only setTitle, dirtyFlags is 0x2. Both 0x9 & 0x2 and 0xc & 0x2 are 0,
        // so only this title update runs.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, value);
        }
        AppMethodBeat.o(3491);
    }
}
