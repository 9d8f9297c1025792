/*
 * Implements the merchant query upgrade binding and acts as the click target for its three tab
 * labels. The constructor maps 10 slots, clears the tags of the root and the three labels, and
 * creates one PositionClickListener per label with source ids 1 to 3. The first executeBindings,
 * triggered by the 0x4 bit that invalidateAll sets, attaches those listeners. On a click,
 * onItemClick reads the current viewModel and showUpgrade and calls selectTab with an index chosen
 * by the source id, while the setters only mark bits 0x1 and 0x2, which a bind pass clears without
 * touching any view.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.listener.PositionClickListener;

public class QueryMerchantsUpgradeFragmentBindingImpl extends QueryMerchantsUpgradeFragmentBinding implements PositionClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3620);
        // No included layouts; slots 1 to 3 are the tagged labels and slots 4 to 9 come from the
        // id map below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.queryContainerView, 4);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.edit_search, 5);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.own_merchants_arrow, 6);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.subordinates_merchants_arrow, 7);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.machines_query_arrow, 8);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.view_pager, 9);
        AppMethodBeat.o(3620);
    }
    /**
     * 0x1 means viewModel changed, 0x2 means showUpgrade changed and 0x4 means a full
     * invalidation; only 0x4 leads to any view work.
     */
    private long mDirtyFlags;
    private final android.widget.LinearLayout mboundView0;
    /**
     * The source ids 1, 2 and 3 given to these listeners are the ids onItemClick switches on.
     */
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;

    public QueryMerchantsUpgradeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3612);
        AppMethodBeat.o(3612);
    }
    private QueryMerchantsUpgradeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 become ownMerchantsTab, subordinatesMerchantsTab and upgradeToggleText;
        // they are cast in the superclass parameter order, so bindings[3] comes before
        // bindings[1].
        super(bindingComponent, root, 0
            , (com.ixdevo.widget.YkEditText) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.ixdevo.android.jinjianbao.widget.customView.CustomViewPager) bindings[9]
            );
        AppMethodBeat.i(3613);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.upgradeToggleText.setTag(null);
        this.ownMerchantsTab.setTag(null);
        this.subordinatesMerchantsTab.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll so they exist when the first bind
        // attaches them; each one gets this binding as its callback, together with its source id.
        mCallback7 = new PositionClickListener(this, 1);
        mCallback8 = new PositionClickListener(this, 2);
        mCallback9 = new PositionClickListener(this, 3);
        invalidateAll();
        AppMethodBeat.o(3613);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3614);
        try {
            synchronized(this) {
                    // Replaces the mask with 0x4 alone, so the next pass re-attaches the
                    // listeners.
                    mDirtyFlags = 0x4L;
            }
        }catch (Throwable e){
            AppMethodBeat.o(3614);
            throw e;
        }
        requestRebind();
        AppMethodBeat.o(3614);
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
        AppMethodBeat.i(3615);
        boolean variableSet = true;
        // These ids are the ones the setters pass to notifyPropertyChanged; any other id is
        // rejected with false.
        if (17 == variableId) {
            setViewModel((com.ixdevo.shouyintongagent.query.merchants.MerchantTabController) variable);
        }
        else if (14 == variableId) {
            setShowUpgrade((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(3615);
        return variableSet;
    }

    @Override
    public void setViewModel(com.ixdevo.shouyintongagent.query.merchants.MerchantTabController Controller) {
        AppMethodBeat.i(3616);
        this.viewModel = Controller;
        try {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        }catch (Throwable e){
            AppMethodBeat.o(3616);
            throw e;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
        AppMethodBeat.o(3616);
    }
    @Override
    public void setShowUpgrade(Boolean ShowUpgrade) {
        AppMethodBeat.i(3617);
        this.showUpgrade = ShowUpgrade;
        try {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        }catch (Throwable e){
            AppMethodBeat.o(3617);
            throw e;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
        AppMethodBeat.o(3617);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3618);
        long dirtyFlags = 0;
        try {
            synchronized(this) {
                // Snapshot and reset happen together under the lock, so a setter running at the
                // same time leaves its bit for the next pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        }catch (Throwable e){
            AppMethodBeat.o(3618);
            throw e;
        }
        com.ixdevo.shouyintongagent.query.merchants.MerchantTabController viewModel = this.viewModel;
        java.lang.Boolean showUpgrade = this.showUpgrade;
        // True only after invalidateAll, such as the constructor's call. With mask 0x4 all three
        // listeners are attached, while a mask of 0x1 or 0x2 alone attaches nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.upgradeToggleText.setOnClickListener(mCallback9);
            // ownMerchantsTab uses source 1, subordinatesMerchantsTab uses source 2 and
            // upgradeToggleText uses source 3.
            this.ownMerchantsTab.setOnClickListener(mCallback7);
            this.subordinatesMerchantsTab.setOnClickListener(mCallback8);
        }
        AppMethodBeat.o(3618);
    }

    /**
     * Receives the source id given to the clicked label's listener; clicks made before a
     * controller is set do nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        AppMethodBeat.i(3619);
        // localize variables for thread safety
        // viewModel
        com.ixdevo.shouyintongagent.query.merchants.MerchantTabController viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // showUpgrade
        java.lang.Boolean showUpgrade = this.showUpgrade;



        // Source 1 selects tab 0 and source 2 selects tab 1; each case first checks the local copy
        // of the controller for null.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectTab(0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectTab(1);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // safeUnbox turns null into false, so with showUpgrade unset this label
                    // selects tab 1, the same as the subordinates label; only true selects tab 2.
                    boolean javaLangObjectShowUpgrade = androidx.databinding.ViewDataBinding.safeUnbox(showUpgrade);
                    if (javaLangObjectShowUpgrade) {
                        viewModel.selectTab(2);
                    }
                    else {
                        viewModel.selectTab(1);
                    }
                }
                break;
            }
        }
        AppMethodBeat.o(3619);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): showUpgrade
        flag 2 (0x4L): null
    flag mapping end*/
}
