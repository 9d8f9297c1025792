/*
 * Binds the merchant-type selection screen's views to fields, with no data expressions. The static
 * table gives each view id a slot. The public constructor has mapBindings fill a 26-entry array
 * from the inflated tree, and the private constructor hands those slots to the superclass and
 * keeps slot 0 as the root. invalidateAll then sets the single dirty flag and requests a rebind.
 * executeBindings only clears that flag, because there are no variables or observed fields to push
 * into views.
 */
package com.ixdevo.shouyintongagent.jinjian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.jinjian.R;

public class FragmentMerchantTypeSelectBindingImpl extends FragmentMerchantTypeSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // AppMethodBeat.i and AppMethodBeat.o are the Matrix tracer's entry and exit marks. Each i
        // here is closed by its o before the block or method ends, so keep them paired when adding
        // code paths.
        AppMethodBeat.i(36419);
        sIncludes = null;
        // Slot numbers are indices into the array mapBindings returns. Slot 0 is kept for the
        // root, so the ids start at 1 and the array size passed below is 26 (25 ids plus the
        // root). sIncludes stays null because this layout embeds no other binding layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.clMerchantSmall, 2);
        sViewsWithIds.put(R.id.image_merchant_person_a, 3);
        sViewsWithIds.put(R.id.text_merchant_person_a, 4);
        sViewsWithIds.put(R.id.text_merchant_person_a_desc, 5);
        sViewsWithIds.put(R.id.clMerchantIndividual, 6);
        sViewsWithIds.put(R.id.image_individual_business, 7);
        sViewsWithIds.put(R.id.text_individual_business, 8);
        sViewsWithIds.put(R.id.text_individual_business_desc, 9);
        sViewsWithIds.put(R.id.image_individual_business_action, 10);
        sViewsWithIds.put(R.id.clMerchantCompany, 11);
        sViewsWithIds.put(R.id.image_merchant_business, 12);
        sViewsWithIds.put(R.id.text_merchant_business, 13);
        sViewsWithIds.put(R.id.text_merchant_business_desc, 14);
        sViewsWithIds.put(R.id.image_merchant_business_action, 15);
        sViewsWithIds.put(R.id.clMerchantInstitution, 16);
        sViewsWithIds.put(R.id.image_business_institution, 17);
        sViewsWithIds.put(R.id.text_business_institution, 18);
        sViewsWithIds.put(R.id.text_business_institution_desc, 19);
        sViewsWithIds.put(R.id.image_business_institution_action, 20);
        sViewsWithIds.put(R.id.clMerchantOtherCompany, 21);
        sViewsWithIds.put(R.id.image_business_other, 22);
        sViewsWithIds.put(R.id.text_business_other, 23);
        sViewsWithIds.put(R.id.text_business_other_desc, 24);
        sViewsWithIds.put(R.id.image_business_other_action, 25);
        AppMethodBeat.o(36419);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentMerchantTypeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before this(...) can store anything: it walks root and puts each view
        // whose id is listed into its slot. The empty i/o pair only marks the constructor in
        // traces.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
        AppMethodBeat.i(36388);
        AppMethodBeat.o(36388);
    }
    private FragmentMerchantTypeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed. The casts follow the
        // superclass constructor's parameter order, not slot order, so bindings[11] comes first.
        // Each of slots 1 to 25 is passed exactly once. If two indices of the same view type were
        // swapped, the code would still compile but would bind the wrong views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.ixdevo.shouyintongagent.component.TopBar) bindings[1]
            );
        AppMethodBeat.i(36391);
        // -1L marks every flag dirty, but invalidateAll below overwrites it with 1, so the binding
        // starts with one pending pass.
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root. setRootTag then stores this
        // binding on the root view so the binding can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(36391);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(36392);
        synchronized(this) {
                // Flag 0 (0x1) is the only flag. Writing it under the lock keeps
                // hasPendingBindings and executeBindings consistent when they run on another
                // thread.
                mDirtyFlags = 1;
        }
        requestRebind();
        AppMethodBeat.o(36392);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still owed: for example 1 right after
            // construction, and 0 once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id is not checked and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can ever mark this binding dirty through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass. hasPendingBindings returns false afterwards until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
