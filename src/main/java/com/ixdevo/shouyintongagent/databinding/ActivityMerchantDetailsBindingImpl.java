/*
 * Binds a merchant-details screen. It maps the inflated view tree to typed fields, writes ten text
 * values from a MerchantDetailsInfo into text views, and routes clicks on four buttons to a
 * CopyClickHandler. Setters record what changed as bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views they
 * cover. Clicks go through four PositionClickListener objects, each holding a fixed flag from 1 to
 * 4, which onItemClick turns into a copy index from 0 to 3.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.listener.PositionClickListener;

public class ActivityMerchantDetailsBindingImpl extends ActivityMerchantDetailsBinding implements PositionClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 16 to 21 come from these ids, and slots
     * 0 to 15 come from views tagged in the layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout contentLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener3;
    private final android.view.View.OnClickListener clickListener4;
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener1;
    /**
     * Bit 0x4 is set only by invalidateAll and forces every view, listeners included, to be
     * rebound. The other two bits are listed at the end of the class. Every read and write happens
     * inside synchronized(this).
     */
    private long dirtyFlags;

    static {
        // AppMethodBeat.i and AppMethodBeat.o bracket the block with Matrix trace entry and exit
        // calls, keyed by a number.
        AppMethodBeat.i(3956);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cilAfterReceiveTheFirst, 16);
        sViewsWithIds.put(R.id.tvXSHFActivityDesc, 17);
        sViewsWithIds.put(R.id.layoutPolicy, 18);
        sViewsWithIds.put(R.id.tvDevicesList, 19);
        sViewsWithIds.put(R.id.tvMerchantRate, 20);
        sViewsWithIds.put(R.id.llBDTeam, 21);
        AppMethodBeat.o(3956);
    }

    public ActivityMerchantDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count must exceed the highest index used in sViewsWithIds, which is 21, so 22
        // slots are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3941);
        AppMethodBeat.o(3941);
    }
    private ActivityMerchantDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared. The mapped views go to the superclass in the
        // order of its parameters, not slot order, so each cast index must stay paired with its
        // parameter position.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            );
        AppMethodBeat.i(3943);
        // All bits are set while the fields are being assigned. invalidateAll at the end replaces
        // this value with exactly 0x4.
        this.dirtyFlags = -1L;
        // Removes the layout tags that were used to find these views during mapping.
        this.button3.setTag(null); 
        this.button4.setTag(null); 
        this.button1.setTag(null); 
        this.button2.setTag(null); 
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null); 
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null); 
        this.textPassTime.setTag(null); 
        this.textOperator.setTag(null); 
        this.textKeeperAgent.setTag(null); 
        this.textKeeperTeam.setTag(null); 
        this.tvMerchantAddress.setTag(null); 
        this.tvMerchantNo.setTag(null); 
        this.textMerchantName.setTag(null); 
        this.textMerchantType.setTag(null); 
        this.textApplicant.setTag(null); 
        this.tvContactPhone.setTag(null); 
        // Marks the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        clickListener3 = new PositionClickListener(this, 3);
        clickListener4 = new PositionClickListener(this, 4);
        clickListener2 = new PositionClickListener(this, 2);
        clickListener1 = new PositionClickListener(this, 1);
        // Must come after the listeners are created, because the first pass, driven by bit 0x4,
        // attaches them to the buttons.
        invalidateAll();
        AppMethodBeat.o(3943);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3945);
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced. That is
                // harmless, because 0x4 passes both the 0x6 text mask and the 0x4 listener mask in
                // executeBindings.
                this.dirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
        AppMethodBeat.o(3945);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit has not yet been consumed by executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        AppMethodBeat.i(3949);
        boolean variableSet = true;
        // Ids 5 and 2 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // stores nothing and returns false.
        if (5 == variableId) {
            // The cast throws ClassCastException for an object of another type. A null value
            // passes the cast and clears the handler.
            setClickHandler((com.ixdevo.android.jinjianbao.core.saas.signed.information.MerchantDetailsActivity.CopyClickHandler) variable);
        }
        else if (2 == variableId) {
            setMerchantInfo((com.ixdevo.android.jinjianbao.bean.response.MerchantDetailsInfo) variable);
        }
        else {
            variableSet = false;
        }
            AppMethodBeat.o(3949);
        return variableSet;
    }

    @Override
    public void setClickHandler(com.ixdevo.android.jinjianbao.core.saas.signed.information.MerchantDetailsActivity.CopyClickHandler Listener) {
        AppMethodBeat.i(3951);
        // Bit 0x1 triggers no view update in executeBindings, because onItemClick reads
        // copyHandler directly at click time.
        this.copyHandler = Listener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
        AppMethodBeat.o(3951);
    }
    @Override
    public void setMerchantInfo(com.ixdevo.android.jinjianbao.bean.response.MerchantDetailsInfo DetailsInfo) {
        AppMethodBeat.i(3952);
        // Bit 0x2 passes the 0x6 mask in executeBindings, so the text views are refreshed. It
        // fails the 0x4 mask, so the button listeners are left as they are.
        this.detailsInfo = DetailsInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
        AppMethodBeat.o(3952);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    /**
     * Applies pending changes to the views. It may run with no bits set, in which case no view is
     * touched.
     */
    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3954);
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter called during this pass
            // sets fresh bits and requests another pass, instead of having its change lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // listener
        com.ixdevo.android.jinjianbao.core.saas.signed.information.MerchantDetailsActivity.CopyClickHandler listener = copyHandler;
        // detailsInfo
        com.ixdevo.android.jinjianbao.bean.response.MerchantDetailsInfo detailsInfo = this.detailsInfo;
        java.lang.String detailsInfoApplicant = null;
        java.lang.String detailsInfoMerchantId = null;
        java.lang.String detailsInfoKeeperTeam = null;
        java.lang.String detailsInfoKeeperAgentNameWithMobile = null;
        java.lang.String detailsInfoAddress = null;
        java.lang.String detailsInfoMerchantName = null;
        java.lang.String detailsInfoMerchantTypeName = null;
        java.lang.String detailsInfoPassTime = null;
        java.lang.String detailsInfoOperatorName = null;
        java.lang.String detailsInfoMobile = null;



        // Mask 0x6 means either detailsInfo changed (0x2) or everything was invalidated (0x4).
        // After only setMerchantInfo the flags are 0x2, and 0x2 & 0x6 = 0x2, so this block runs.
        // After only setClickHandler, 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null detailsInfo all ten strings stay null, and they are still written
                // below, so every text view is handed null.
                if (detailsInfo != null) {
                    // read detailsInfo.applicant
                    detailsInfoApplicant = detailsInfo.getApplicant();
                    // read detailsInfo.merchantId
                    detailsInfoMerchantId = detailsInfo.getMerchantId();
                    // read detailsInfo.keeperTeam
                    detailsInfoKeeperTeam = detailsInfo.getKeeperTeam();
                    // read detailsInfo.keeperAgentNameWithMobile
                    detailsInfoKeeperAgentNameWithMobile = detailsInfo.getKeeperAgentNameWithMobile();
                    // read detailsInfo.address
                    detailsInfoAddress = detailsInfo.getAddress();
                    // read detailsInfo.merchantName
                    detailsInfoMerchantName = detailsInfo.getMerchantName();
                    // read detailsInfo.merchantTypeName
                    detailsInfoMerchantTypeName = detailsInfo.getMerchantTypeName();
                    // read detailsInfo.passTime
                    detailsInfoPassTime = detailsInfo.getPassTime();
                    // read detailsInfo.operatorName
                    detailsInfoOperatorName = detailsInfo.getOperatorName();
                    // read detailsInfo.mobile
                    detailsInfoMobile = detailsInfo.getMobile();
                }
        }
        // Only a full invalidate attaches listeners. The listener fields are final, so attaching
        // them once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button3.setOnClickListener(clickListener3);
            this.button4.setOnClickListener(clickListener4);
            this.button1.setOnClickListener(clickListener1);
            this.button2.setOnClickListener(clickListener2);
        }
        // Uses the same mask as the read step, so the values are written exactly when they were
        // read.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPassTime, detailsInfoPassTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOperator, detailsInfoOperatorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textKeeperAgent, detailsInfoKeeperAgentNameWithMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textKeeperTeam, detailsInfoKeeperTeam);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantAddress, detailsInfoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantNo, detailsInfoMerchantId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMerchantName, detailsInfoMerchantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMerchantType, detailsInfoMerchantTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textApplicant, detailsInfoApplicant);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactPhone, detailsInfoMobile);
        }
        AppMethodBeat.o(3954);
    }

    @Override
    public final void onItemClick(int flag, android.view.View view) {
        AppMethodBeat.i(3955);
        boolean listenerBoolean = false;
        // Flags 1 to 4 become copy indexes 0 to 3, the flag minus one. button1 carries flag 1 and
        // copies item 0, and button3 carries flag 3 and copies item 2. Any other flag does
        // nothing.
        switch(flag) {
            case 1: {
                // A null handler turns the click into a no-op.
                listenerBoolean = (copyHandler) != null;
                if (listenerBoolean) {

                    copyHandler.onCopyItem(0);
                }
                break;
            }
            case 2: {
                listenerBoolean = (copyHandler) != null;
                if (listenerBoolean) {

                    copyHandler.onCopyItem(1);
                }
                break;
            }
            case 3: {
                listenerBoolean = (copyHandler) != null;
                if (listenerBoolean) {

                    copyHandler.onCopyItem(2);
                }
                break;
            }
            case 4: {
                listenerBoolean = (copyHandler) != null;
                if (listenerBoolean) {

                    copyHandler.onCopyItem(3);
                }
                break;
            }
        }
        AppMethodBeat.o(3955);
    }

    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): detailsInfo
    flag mapping end*/
}
