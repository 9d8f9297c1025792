/*
 * Binds a layout whose views are only looked up and never filled from variables. A static table
 * gives 50 view ids slots 1 to 50, and mapBindings fills a 51-slot array by walking the inflated
 * tree, with the root in slot 0. The private constructor casts each slot and hands it to the
 * superclass. Dirty state lives in mDirtyFlags under this object's lock: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view. The
 * AppMethodBeat.i and AppMethodBeat.o calls bracket method bodies for Matrix method tracing.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class LayoutOthersSettleBindingImpl extends LayoutOthersSettleBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. The root is not listed because it takes
     * slot 0, which is why the table starts at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3119);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, ll_front_card_panel gets slot 1, so the constructor later casts bindings[1]
        // to LinearLayout.
        sViewsWithIds.put(R.id.ll_front_card_panel, 1);
        sViewsWithIds.put(R.id.cv_front_card, 2);
        sViewsWithIds.put(R.id.iv_id_front, 3);
        sViewsWithIds.put(R.id.iv_id_front_select, 4);
        sViewsWithIds.put(R.id.tv_upload_front_again, 5);
        sViewsWithIds.put(R.id.ll_back_card_panel, 6);
        sViewsWithIds.put(R.id.cv_back_card, 7);
        sViewsWithIds.put(R.id.iv_id_back, 8);
        sViewsWithIds.put(R.id.iv_id_back_select, 9);
        sViewsWithIds.put(R.id.tv_upload_back_again, 10);
        sViewsWithIds.put(R.id.ll_credentials_select, 11);
        sViewsWithIds.put(R.id.tv_credentials_type, 12);
        sViewsWithIds.put(R.id.ivOtherCredentialsSelectNext, 13);
        sViewsWithIds.put(R.id.ll_merchant_id_card, 14);
        sViewsWithIds.put(R.id.text_merchant_id_card_title, 15);
        sViewsWithIds.put(R.id.edit_merchant_id_card, 16);
        sViewsWithIds.put(R.id.ll_merchant_name, 17);
        sViewsWithIds.put(R.id.text_merchant_name_title, 18);
        sViewsWithIds.put(R.id.edit_merchant_name, 19);
        sViewsWithIds.put(R.id.cl_id_card_validity, 20);
        sViewsWithIds.put(R.id.text_id_card_validity_title, 21);
        sViewsWithIds.put(R.id.text_id_card_validity_start_date, 22);
        sViewsWithIds.put(R.id.text_id_card_validity_date_divide, 23);
        sViewsWithIds.put(R.id.text_id_card_validity_end_date, 24);
        sViewsWithIds.put(R.id.cv_bank_card_front, 25);
        sViewsWithIds.put(R.id.iv_bank_card, 26);
        sViewsWithIds.put(R.id.iv_bank_card_select, 27);
        sViewsWithIds.put(R.id.tv_bank_card_upload_again, 28);
        sViewsWithIds.put(R.id.ll_other_bank_id, 29);
        sViewsWithIds.put(R.id.tv_other_bank_id_title, 30);
        sViewsWithIds.put(R.id.et_other_bank_id, 31);
        sViewsWithIds.put(R.id.ll_other_bank_master, 32);
        sViewsWithIds.put(R.id.tv_other_bank_master_title, 33);
        sViewsWithIds.put(R.id.tv_other_bank_master, 34);
        sViewsWithIds.put(R.id.ll_other_bank_name, 35);
        sViewsWithIds.put(R.id.text_other_bank_name_title, 36);
        sViewsWithIds.put(R.id.text_other_bank_name, 37);
        sViewsWithIds.put(R.id.ivOtherBankNameNext, 38);
        sViewsWithIds.put(R.id.ll_other_bank_location, 39);
        sViewsWithIds.put(R.id.text_other_bank_location_title, 40);
        sViewsWithIds.put(R.id.text_other_bank_location, 41);
        sViewsWithIds.put(R.id.ivOtherBankLocationNext, 42);
        sViewsWithIds.put(R.id.ll_other_bank_branch, 43);
        sViewsWithIds.put(R.id.text_other_bank_branch, 44);
        sViewsWithIds.put(R.id.ivOtherBankBranchNext, 45);
        sViewsWithIds.put(R.id.cv_settle_others_confirmation, 46);
        sViewsWithIds.put(R.id.iv_confirmation, 47);
        sViewsWithIds.put(R.id.iv_confirmation_select, 48);
        sViewsWithIds.put(R.id.tv_confirmation_upload_again, 49);
        sViewsWithIds.put(R.id.ll_download_confirmation_template, 50);
        AppMethodBeat.o(3119);
    }

    /**
     * The first pass writes 0x1 here to mean a full rebind is pending, and 0 means nothing is
     * pending.
     */
    private long mDirtyFlags;
    public LayoutOthersSettleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 51 is the array size: the root plus the 50 ids in sViewsWithIds. It must grow whenever
        // an id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3112);
        AppMethodBeat.o(3112);
    }
    private LayoutOthersSettleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. Each argument is the
        // slot whose id matches that parameter, so bindings[7] (cv_back_card) goes second as a
        // CardView. A wrong slot either throws ClassCastException or silently binds the wrong
        // view. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[31]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        AppMethodBeat.i(3114);
        this.mDirtyFlags = -1L;
        // Clears the binding tag left on the root. setRootTag then stores this binding on the root
        // so it can be found from the view later.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Replaces the -1 with 0x1 and schedules the first binding pass, which has nothing to
        // write.
        invalidateAll();
        AppMethodBeat.o(3114);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3115);
        // Written under the same lock that hasPendingBindings and executeBindings take, so a
        // change is not lost between threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(3115);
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
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The constructor registered no observable fields, so there is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the pending flag. Callers reach every view here through the superclass fields,
     * and no expression writes to them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
