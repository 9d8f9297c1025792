/*
 * Concrete binding for a merchant basic-information form that drives view visibility from two
 * observables. A 46-slot array from mapBindings holds the id-mapped views at slots 6 to 45 and the
 * tag-found views at slots 0 to 5; the constructor passes them to the base class and clears those
 * tags. setBooleanObservable and setIntObservable, called directly or through setVariable,
 * register each observable in a local slot, mark a dirty bit and request a rebind. Later value
 * changes come back through onFieldChange and mark the same bits. executeBindings then reads both
 * values under the dirty masks and sets the visibility of the check box, the two text blocks and
 * two plain views.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class SaasSignedFragmentInfoBasicBindingImpl extends SaasSignedFragmentInfoBasicBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3855);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-to-slot table. Slots 1 to 5 are absent here because those views have no id and are
        // found by tag instead, and slot 0 is the root.
        sViewsWithIds.put(R.id.topBar, 6);
        sViewsWithIds.put(R.id.layoutDev, 7);
        sViewsWithIds.put(R.id.ll_merchant_type, 8);
        sViewsWithIds.put(R.id.text_merchant_type, 9);
        sViewsWithIds.put(R.id.text_change_merchant_type, 10);
        sViewsWithIds.put(R.id.ll_credentials_select, 11);
        sViewsWithIds.put(R.id.tv_credentials_type, 12);
        sViewsWithIds.put(R.id.ivCredentialsSelectNext, 13);
        sViewsWithIds.put(R.id.ll_merchant_id_card, 14);
        sViewsWithIds.put(R.id.text_merchant_id_card_title, 15);
        sViewsWithIds.put(R.id.edit_merchant_id_card, 16);
        sViewsWithIds.put(R.id.image_id_card_camera, 17);
        sViewsWithIds.put(R.id.ll_merchant_name, 18);
        sViewsWithIds.put(R.id.text_merchant_name_title, 19);
        sViewsWithIds.put(R.id.edit_merchant_name, 20);
        sViewsWithIds.put(R.id.cl_id_card_validity, 21);
        sViewsWithIds.put(R.id.text_id_card_validity_title, 22);
        sViewsWithIds.put(R.id.image_id_card_validity_camera, 23);
        sViewsWithIds.put(R.id.text_id_card_validity_start_date, 24);
        sViewsWithIds.put(R.id.text_id_card_validity_date_divide, 25);
        sViewsWithIds.put(R.id.text_id_card_validity_end_date, 26);
        sViewsWithIds.put(R.id.ll_store_name, 27);
        sViewsWithIds.put(R.id.tv_store_name, 28);
        sViewsWithIds.put(R.id.edit_store_name, 29);
        sViewsWithIds.put(R.id.ll_industry, 30);
        sViewsWithIds.put(R.id.text_merchant_industry, 31);
        sViewsWithIds.put(R.id.ivIndustryNext, 32);
        sViewsWithIds.put(R.id.tv_merchant_business_license, 33);
        sViewsWithIds.put(R.id.edit_merchant_business_license, 34);
        sViewsWithIds.put(R.id.image_business_license_camera, 35);
        sViewsWithIds.put(R.id.tv_business_license_name, 36);
        sViewsWithIds.put(R.id.edit_business_license_name, 37);
        sViewsWithIds.put(R.id.ll_region, 38);
        sViewsWithIds.put(R.id.text_merchant_region_lable, 39);
        sViewsWithIds.put(R.id.text_merchant_region, 40);
        sViewsWithIds.put(R.id.ivRegionNext, 41);
        sViewsWithIds.put(R.id.ll_merchant_address, 42);
        sViewsWithIds.put(R.id.tv_address, 43);
        sViewsWithIds.put(R.id.edit_address, 44);
        sViewsWithIds.put(R.id.buttonDoSave, 45);
        AppMethodBeat.o(3855);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View mboundView3;
    private final android.view.View mboundView5;

    public SaasSignedFragmentInfoBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 46 is one more than the highest slot used, which is 45 for buttonDoSave.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3839);
        AppMethodBeat.o(3839);
    }
    private SaasSignedFragmentInfoBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the ObservableBoolean and slot 1 for the ObservableInt,
        // matching the updateRegistration calls below.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[45]
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[29]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[9]
            , (com.ixdevo.shouyintongagent.component.TopBar) bindings[6]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            );
        AppMethodBeat.i(3840);
        // All bits stay set only until invalidateAll, just below, replaces them with 0x4.
        this.mDirtyFlags = -1L;
        // Tag-found views carried a marker tag only so mapBindings could place them; it is reset
        // to null now that the views are stored.
        this.checkBox.setTag(null);
        this.firstTextBlock.setTag(null);
        this.secondTextBlock.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3840);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(3841);
            synchronized(this) {
                    // 0x4 is the invalidate-all bit. It falls inside both masks, 0x7 and 0x6, in
                    // executeBindings, so every bound view is recomputed on the next pass.
                    mDirtyFlags = 0x4L;
            }
            requestRebind();
            AppMethodBeat.o(3841);
        } catch (Throwable th) {
            throw th;
        }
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
        AppMethodBeat.i(3842);
        boolean variableSet = true;
        // 7 and 10 select the two observable setters; any other id leaves variableSet false, so
        // the caller knows the variable was not consumed.
        if (7 == variableId) {
            setBooleanObservable((androidx.databinding.ObservableBoolean) variable);
        }
        else if (10 == variableId) {
            setIntObservable((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(3842);
            return variableSet;
    }

    public void setBooleanObservable(androidx.databinding.ObservableBoolean BooleanObservable) {
        try {
            AppMethodBeat.i(3843);
            // Registers a change listener on local slot 0 in place of any previous observable's
            // listener, so later value changes arrive in onFieldChange with localFieldId 0.
            updateRegistration(0, BooleanObservable);
            this.mBooleanObservable = BooleanObservable;
            synchronized(this) {
                    // Bit 0x1 marks the boolean as changed. It is inside mask 0x7 but not 0x6, so
                    // only the check box is recomputed.
                    mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            AppMethodBeat.o(3843);
        } catch (Throwable th) {
            throw th;
        }
    }
    public void setIntObservable(androidx.databinding.ObservableInt IntObservable) {
        try {
            AppMethodBeat.i(3844);
            // Slot 1 pairs with case 1 in onFieldChange.
            updateRegistration(1, IntObservable);
            this.mIntObservable = IntObservable;
            synchronized(this) {
                    // Bit 0x2 lies in both masks, so a new int observable recomputes the text
                    // blocks, the two plain views and the check box, whose rule also depends on
                    // the int.
                    mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
            AppMethodBeat.o(3844);
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(3845);
        boolean updateBL = false;
        // localFieldId is the slot given to updateRegistration; an unknown slot falls through and
        // reports no change.
        switch (localFieldId) {
            case 0 :
                updateBL = onChangeBooleanObservable((androidx.databinding.ObservableBoolean) object, fieldId);
                break;
            case 1 :
                updateBL = onChangeIntObservable((androidx.databinding.ObservableInt) object, fieldId);
                break;
        }
        AppMethodBeat.o(3845);
        return updateBL;
    }

    private boolean onChangeBooleanObservable(androidx.databinding.ObservableBoolean BooleanObservable, int fieldId) {
        // fieldId 0 is the id these observables send when their value changes; returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntObservable(androidx.databinding.ObservableInt IntObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        try {
            AppMethodBeat.i(3851);
            long dirtyFlags = 0;
            synchronized(this) {
                // Copying and zeroing the flags under the lock means that changes arriving during
                // this pass set fresh bits for the next pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            androidx.databinding.ObservableBoolean booleanObservable = mBooleanObservable;
            androidx.databinding.ObservableInt intObservable = mIntObservable;

            boolean booleanObservableGet = false;
            int intObservableGet = 0;
            int intObservableGetOneViewGONEViewVISIBLE = 0;
            boolean checkBoxShown = false;
            int checkBoxVisibility = 0;

            // Runs when the boolean, the int or an invalidate-all is pending; a null observable
            // leaves the value false.
            if ((dirtyFlags & 0x7L) != 0) {
                    if (booleanObservable != null) {
                        // read BooleanObservable.get()
                        booleanObservableGet = booleanObservable.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    // Bits 0x8, 0x10 and the later 0x20 to 0x100 live only in this local copy and
                    // record which branch was taken; of these, only 0x10 is read again below.
                    if(booleanObservableGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
            // Skipped when only the boolean changed, because the four views set from this value
            // depend on the int alone.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (intObservable != null) {
                        // read IntObservable.get()
                        intObservableGet = intObservable.get();
                    }
                    boolean intObservableGetOne = intObservableGet == 1;
                if((dirtyFlags & 0x6L) != 0) {
                    if(intObservableGetOne) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read IntObservable.get() == 1 ? View.GONE : View.VISIBLE
                    intObservableGetOneViewGONEViewVISIBLE = intObservableGetOne ? View.GONE : View.VISIBLE;
            }
            // the check box is shown only while BooleanObservable is true and IntObservable is not -1
            if ((dirtyFlags & 0x10L) != 0
                    && (intObservable != null ? intObservable.get() : intObservableGet) != -1) {
                    checkBoxShown = true;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                    if (!booleanObservableGet) {
                        checkBoxShown = false;
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(checkBoxShown) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // Example: boolean true with int 0 gives VISIBLE, and boolean false gives GONE
                    // whatever the int is.
                    checkBoxVisibility = checkBoxShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                    this.checkBox.setVisibility(checkBoxVisibility);
            }
            // Each view is updated only under its own mask, so a pass triggered only by the
            // boolean leaves the four int-driven views as they were.
            if ((dirtyFlags & 0x6L) != 0) {
                    this.firstTextBlock.setVisibility(intObservableGetOneViewGONEViewVISIBLE);
                    this.secondTextBlock.setVisibility(intObservableGetOneViewGONEViewVISIBLE);
                    this.mboundView3.setVisibility(intObservableGetOneViewGONEViewVISIBLE);
                    this.mboundView5.setVisibility(intObservableGetOneViewGONEViewVISIBLE);
            }
            AppMethodBeat.o(3851);
        } catch (Throwable th) {
            throw th;
        }
    }
    // dirty flag
    private long mDirtyFlags;
}
