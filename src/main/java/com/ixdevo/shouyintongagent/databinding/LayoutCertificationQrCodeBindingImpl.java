/*
 * Maps a ConstraintLayout-rooted layout holding a Flow helper, an ImageView and seven TextViews
 * into the fields of LayoutCertificationQrCodeBinding. The static block gives each child id a slot
 * from 1 to 9, and mapBindings fills a ten-slot array from the root. The private constructor
 * passes slots 1 to 9 to the superclass and keeps slot 0 as a private root reference. The layout
 * has no variables, so the dirty bit only signals that the first rebind is pending.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class LayoutCertificationQrCodeBindingImpl extends LayoutCertificationQrCodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3964);
        sIncludes = null;
        // Each slot number here must match the index the constructor reads for that view; changing
        // one without the other would hand over the wrong view or fail the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flow, 1);
        sViewsWithIds.put(R.id.tvNameKey, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvWXIdKey, 4);
        sViewsWithIds.put(R.id.tvWXId, 5);
        sViewsWithIds.put(R.id.tvContactKey, 6);
        sViewsWithIds.put(R.id.tvContact, 7);
        sViewsWithIds.put(R.id.ivQrCode, 8);
        sViewsWithIds.put(R.id.tvTips, 9);
        AppMethodBeat.o(3964);
    }
    private final ConstraintLayout mboundView0;

    public LayoutCertificationQrCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots hold the root at slot 0 plus the nine registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3960);
        AppMethodBeat.o(3960);
    }
    private LayoutCertificationQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments go in parameter order, not slot order. For example, the second
        // argument is slot 8, ivQrCode, and the third is slot 7, tvContact.
        super(bindingComponent, root, 0
            , (Flow) bindings[1]
            , (ImageView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        AppMethodBeat.i(3961);
        this.dirtyFlags = -1L;
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3961);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3963);
        try {
            synchronized(this) {
                    dirtyFlags = 0x1L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(3963);
            throw th;
        }
        requestRebind();
        AppMethodBeat.o(3963);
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
          return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    private  long dirtyFlags;
}
