/*
 * Binds three nullable strings into a rate-row layout. Each setter stores its string, sets one
 * dirty bit and requests a rebind. executeBindings then reads and clears the bits under the same
 * lock and writes only the text views whose bits are set. hintText2 also controls whether
 * textTitle is visible. invalidateAll sets a separate bit that every write mask includes, so the
 * first pass after construction writes all three views. All views are located once, in the
 * constructor, from the array that mapBindings fills.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ItemRateCheckedBindingImpl extends ItemRateCheckedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3009);
        sIncludes = null;
        // Maps layout ids to slots 4 to 8 of the bindings array. The views in slots 0 to 3 are not
        // listed here; mapBindings finds them through their binding tags, which the constructor
        // then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cgCaps, 4);
        sViewsWithIds.put(R.id.ctvCaps, 5);
        sViewsWithIds.put(R.id.ctvNotCaps, 6);
        sViewsWithIds.put(R.id.modifyRateLayout, 7);
        sViewsWithIds.put(R.id.tvCapsTips, 8);
        AppMethodBeat.o(3009);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRateCheckedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each indexed view from 0 to 8. The
        // private constructor casts every slot to its view type, so the layout must match those
        // types or the casts throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(2986);
        AppMethodBeat.o(2986);

    }
    private ItemRateCheckedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixdevo.shouyintongagent.widget.CheckableGroup) bindings[4]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.CheckedTextView) bindings[6]
            , (com.ixdevo.shouyintongagent.widget.ModifyRateLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(2989);
        // All bits stay set only until invalidateAll below narrows the mask to 0x8.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags removes the binding markers that mapBindings used to find the views.
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        this.textValue.setTag(null);
        this.textNote.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come after the view fields are assigned, because the first pass writes into
        // textTitle, textValue and textNote.
        invalidateAll();
        AppMethodBeat.o(2989);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(2992);
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone is enough because each write mask (0x9,
                // 0xc, 0xa) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
        AppMethodBeat.o(2992);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the invalidate-all bit 0x8; executeBindings
            // zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(2997);
        if (18 == variableId) {
            setHintText2((String) variable);
        }
        else if (20 == variableId) {
            setTitleText((String) variable);
        }
        else if (19 == variableId) {
            setHintText((String) variable);
        }
        else {
            variableSet = false;
        }
            AppMethodBeat.o(2997);
        return variableSet;
    }

    /**
     * Stores the value in valueText, then sets bit 0x1, the only bit besides 0x8 that makes
     * executeBindings rewrite textTitle and its visibility. The field is written before the rebind
     * request so that the pass reads the new value.
     */
    public void setHintText2(@Nullable String HintText2) {
        AppMethodBeat.i(2999);
        this.valueText = HintText2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
        AppMethodBeat.o(2999);
    }
    @Override
    public void setTitleText(@Nullable String TitleText) {
        AppMethodBeat.i(3001);
        this.titleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
        AppMethodBeat.o(3001);
    }
    @Override
    public void setHintText(@Nullable String HintText) {
        AppMethodBeat.i(3004);
        this.hintText = HintText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
        AppMethodBeat.o(3004);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3008);
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock the setters use means a bit set while views are
            // being updated stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three fields are copied to locals once, so every write in this pass uses the same
        // values.
        java.lang.String hintText2 = valueText;
        java.lang.String titleText = this.titleText;
        java.lang.String hintText = this.hintText;
        int hintText2OptionalViewIntGone = View.VISIBLE;
        // Example: after only setHintText the flags are 0x4. 0x4 & 0x9 and 0x4 & 0xa are 0, while
        // 0x4 & 0xc is 4, so only textValue is rewritten.
        if((dirtyFlags & 0x9L) != 0) {
            // TextUtils.isEmpty is true for null as well as an empty string, so a null hintText2
            // also hides the view.
            boolean hintText2Empty = TextUtils.isEmpty(hintText2);
            if((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= hintText2Empty ? 0x20L : 0x10L;
            }
            // the title view is hidden while its text is empty
            if (hintText2Empty) {
                hintText2OptionalViewIntGone = View.GONE;
            }
        }


        if((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, hintText2);
            // Visibility is set on every pass, so the view returns to VISIBLE once the text is
            // non-empty again.
            this.textTitle.setVisibility(hintText2OptionalViewIntGone);
        }
        if((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValue, hintText);
        }
        if((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNote, titleText);
        }
        AppMethodBeat.o(3008);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hintText2
        flag 1 (0x2L): titleText
        flag 2 (0x4L): hintText
        flag 3 (0x8L): null
        flag 4 (0x10L): hintText2 not empty
        flag 5 (0x20L): hintText2 empty
    flag mapping end*/
}
