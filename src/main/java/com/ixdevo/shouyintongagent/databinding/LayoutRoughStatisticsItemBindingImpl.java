/*
 * Fills a root LinearLayout and three TextViews from four variables. title and the optional end
 * arrow go to the first TextView, value to the second (hidden when empty), and caption to the
 * third. Setters record changes as bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears the bits and touches only the views whose masks match. Bit 0x10
 * means a full rebind and appears in every mask.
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

public class LayoutRoughStatisticsItemBindingImpl extends LayoutRoughStatisticsItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    /**
     * Bits: 0x1 caption, 0x2 showArrow, 0x4 title, 0x8 value, 0x10 everything.
     */
    private long mDirtyFlags;
    public LayoutRoughStatisticsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4000);
        AppMethodBeat.o(4000);
    }
    private LayoutRoughStatisticsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        AppMethodBeat.i(4001);
        // Starts with all bits set until invalidateAll below narrows the flags to 0x10.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4001);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4002);
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
        AppMethodBeat.o(4002);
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
        AppMethodBeat.i(4003);
        boolean variableSet = true;
        if (21 == variableId) {
            setCaption((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setShowArrow((boolean) variable);
        }
        else if (19 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(4003);
        return variableSet;
    }

    /**
     * Like the other setters, this stores the value, sets its bit under the lock, notifies
     * listeners and requests a rebind. The TextView itself updates in executeBindings.
     */
    @Override
    public void setCaption(String Caption) {
        AppMethodBeat.i(4004);
        this.caption = Caption;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
        AppMethodBeat.o(4004);
    }
    @Override
    public void setShowArrow(boolean ShowArrow) {
        AppMethodBeat.i(4005);
        this.showArrow = ShowArrow;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
        AppMethodBeat.o(4005);
    }

    @Override
    public void setTitle(String Title) {
        AppMethodBeat.i(4006);
        this.title = Title;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
        AppMethodBeat.o(4006);
    }

    @Override
    public void setValue(String Value) {
        AppMethodBeat.i(4007);
        this.value = Value;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
        AppMethodBeat.o(4007);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(4008);
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means a setter racing with this pass sets a
            // new bit for the next pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String caption = this.caption;
        boolean showArrow = this.showArrow;
        java.lang.String title = this.title;
        java.lang.String value = this.value;
        android.graphics.drawable.Drawable showArrowAndroidTextViewAndroidDrawableEndIcRightLightShowArrowIcNullShowArrowDrawableIcRight = null;
        boolean valueEmpty = false;

        // 0x12 covers a showArrow change or a full rebind. When showArrow is false the drawable
        // stays null, which clears the end drawable below.
        long dirtyFlagsSix = dirtyFlags & 0x12L;
        if (dirtyFlagsSix != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(showArrow) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if (showArrow) {
                showArrowAndroidTextViewAndroidDrawableEndIcRightLightShowArrowIcNullShowArrowDrawableIcRight = AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_arrow_right_light_grey);
            }
        }
        // valueEmpty is computed only when value or a full rebind is pending. It is read only in
        // the block below that uses the same 0x18 mask, so that block never sees the false
        // default.
        long dirtyFlagsSeven = dirtyFlags & 0x18L;
        if (dirtyFlagsSeven != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                // TextUtils.isEmpty is true for both null and "".
                valueEmpty = android.text.TextUtils.isEmpty(value);
                if((dirtyFlags & 0x18L) != 0) {
                    if(valueEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.mboundView1, showArrowAndroidTextViewAndroidDrawableEndIcRightLightShowArrowIcNullShowArrowDrawableIcRight);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // For example, setValue("") leaves the flags at 0x8. 0x18 & 0x8 is nonzero and valueEmpty
        // is true, so the text is cleared and the view turns GONE. A later setValue("12") makes it
        // VISIBLE again.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, value);
            this.mboundView2.setVisibility(valueEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // 0x11 covers a caption change or a full rebind. Title and showArrow changes leave the
        // caption view alone.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, caption);
        }
        AppMethodBeat.o(4008);
    }
}
