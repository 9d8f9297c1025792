/*
 * Binds a rate screen made of five included item_rate rows, four in one container and one in
 * another, plus two title TextViews and a save view. The parent keeps a long of dirty bits. Bit
 * 0x20 means fill every row with its fixed value string and title, and bits 0x1 to 0x10 each
 * record a change reported by one row. invalidateAll, hasPendingBindings and setLifecycleOwner fan
 * out to all five row bindings. executeBindings writes the strings when 0x20 is set and then
 * flushes each row.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityOtherRateBindingImpl extends ActivityOtherRateBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewIdMap;
    static {
        AppMethodBeat.i(3719);
        // The table has 11 slots, one per entry in the bindings array: 0 for the root, 1 and 2 for
        // the containers, 3 to 7 for included rows, and 8 to 10 for the ids below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        // Slot 1 holds four item_rate includes, which go to slots 3 to 6. Each of those slots
        // receives the included binding, not the raw view.
        includedLayouts.setIncludes(1,
            new String[]{"item_rate", "item_rate", "item_rate", "item_rate"},
            new int[]{3, 4, 5, 6},
            new int[]{R.layout.item_rate, R.layout.item_rate, R.layout.item_rate, R.layout.item_rate});
        // Slot 2 holds a single item_rate include, whose binding goes to slot 7.
        includedLayouts.setIncludes(2,
            new String[]{"item_rate"},
            new int[]{7},
            new int[]{R.layout.item_rate});
        // Plain views found by id take the remaining slots, 8 to 10.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.tvOtherWxTitle, 8);
        viewIdMap.put(R.id.tvOtherAlipayTitle, 9);
        viewIdMap.put(R.id.tvSave, 10);
        AppMethodBeat.o(3719);
    }
    private long mDirtyFlags;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout wxRateContainer;
    private final android.widget.LinearLayout alipayRateContainer;

    public ActivityOtherRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count must be 11, the size given to IncludedLayouts, so that slot indexes 0 to 10
        // all fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
        AppMethodBeat.i(3700);
        AppMethodBeat.o(3700);
    }
    private ActivityOtherRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 gives one observed-field id per row, matching ids 0 to 4 in
        // onFieldChange. The slot 7 row, from the Alipay container, is passed before slots 3 to 6.
        // The TextViews follow in slot order 9, 8, then 10.
        super(bindingComponent, root, 5
            , (com.ixdevo.shouyintongagent.databinding.ItemRateBinding) bindings[7]
            , (com.ixdevo.shouyintongagent.databinding.ItemRateBinding) bindings[3]
            , (com.ixdevo.shouyintongagent.databinding.ItemRateBinding) bindings[4]
            , (com.ixdevo.shouyintongagent.databinding.ItemRateBinding) bindings[5]
            , (com.ixdevo.shouyintongagent.databinding.ItemRateBinding) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        AppMethodBeat.i(3703);
        // This is a placeholder only, because invalidateAll at the end of the constructor replaces
        // it with 0x20.
        this.mDirtyFlags = -1L;
        // Links each row binding to this parent, so a rebind request from a row is routed through
        // the parent.
        setContainedBinding(this.aliPayCollegeCanteen);
        setContainedBinding(this.wxCollegeCanteen);
        setContainedBinding(this.wxEdu);
        setContainedBinding(this.wxNoCollegeCanteen);
        setContainedBinding(this.wxOnline);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The containers in slots 1 and 2 hold the included rows, and their tags are cleared in
        // the same way as the root's.
        this.wxRateContainer = (android.widget.LinearLayout) bindings[1];
        this.wxRateContainer.setTag(null);
        this.alipayRateContainer = (android.widget.LinearLayout) bindings[2];
        this.alipayRateContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(3703);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3706);
        synchronized(this) {
                // The assignment, unlike an OR, drops any row bits 0x1 to 0x10, which
                // executeBindings never tests. 0x20 makes the next pass rewrite every row's
                // strings.
                mDirtyFlags = 0x20L;
        }
        // Each row is invalidated too, because resetting the parent's flags does not mark the
        // rows' own bindings dirty.
        wxCollegeCanteen.invalidateAll();
        wxEdu.invalidateAll();
        wxNoCollegeCanteen.invalidateAll();
        wxOnline.invalidateAll();
        aliPayCollegeCanteen.invalidateAll();
        requestRebind();
        AppMethodBeat.o(3706);
    }

    /**
     * Checks the parent's bits under the lock, then each row in turn. The first pending one ends
     * the search with true, and false requires the parent and all five rows to be clean.
     */
    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(3710);
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(3710);
                return true;
            }
        }
        if (wxCollegeCanteen.hasPendingBindings()) {
            AppMethodBeat.o(3710);
            return true;
        }
        if (wxEdu.hasPendingBindings()) {
            AppMethodBeat.o(3710);
            return true;
        }
        if (wxNoCollegeCanteen.hasPendingBindings()) {
            AppMethodBeat.o(3710);
            return true;
        }
        if (wxOnline.hasPendingBindings()) {
            AppMethodBeat.o(3710);
            return true;
        }
        if (aliPayCollegeCanteen.hasPendingBindings()) {
            AppMethodBeat.o(3710);
            return true;
        }
        AppMethodBeat.o(3710);
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    /**
     * Passes the same owner to every row so that any LiveData they observe follows one lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(3712);
        super.setLifecycleOwner(lifecycleOwner);
        wxCollegeCanteen.setLifecycleOwner(lifecycleOwner);
        wxEdu.setLifecycleOwner(lifecycleOwner);
        wxNoCollegeCanteen.setLifecycleOwner(lifecycleOwner);
        wxOnline.setLifecycleOwner(lifecycleOwner);
        aliPayCollegeCanteen.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(3712);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        AppMethodBeat.i(3713);
        // Local ids map to includes and dirty bits as follows: 0 wxCollegeCanteen 0x1, 1
        // wxEdu 0x2, 2 aliPayCollegeCanteen 0x4, 3 wxNoCollegeCanteen 0x8, 4 wxOnline
        // 0x10. Any other id returns false.
        switch (localFieldId) {
            // Each case casts the object to ItemRateBinding, so only a row binding may arrive
            // under ids 0 to 4.
            case 0 :
                result = onWxCollegeCanteenRateChanged((com.ixdevo.shouyintongagent.databinding.ItemRateBinding) object, fieldId);
                AppMethodBeat.o(3713);
                return result;
            case 1 :
                result = onWxEduRateChanged((com.ixdevo.shouyintongagent.databinding.ItemRateBinding) object, fieldId);
                AppMethodBeat.o(3713);
                return result;
            case 2 :
                result = onAlipayCanteenRateChanged((com.ixdevo.shouyintongagent.databinding.ItemRateBinding) object, fieldId);
                AppMethodBeat.o(3713);
                return result;
            case 3 :
                result = onWxNoCollegeCanteenRateChanged((com.ixdevo.shouyintongagent.databinding.ItemRateBinding) object, fieldId);
                AppMethodBeat.o(3713);
                return result;
            case 4 :
                result = onWxOnlineRateChanged((com.ixdevo.shouyintongagent.databinding.ItemRateBinding) object, fieldId);
                AppMethodBeat.o(3713);
                return result;
        }
        result = false;
        AppMethodBeat.o(3713);
        return result;
    }
    /**
     * Field id 0 is the whole-object id. Only that id ORs in bit 0x1 and returns true, which asks
     * for a rebind. Any other field id returns false and leaves the flags untouched.
     */
    private boolean onWxCollegeCanteenRateChanged(com.ixdevo.shouyintongagent.databinding.ItemRateBinding WxCollegeCanteenRate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule for this row, using bit 0x2.
     */
    private boolean onWxEduRateChanged(com.ixdevo.shouyintongagent.databinding.ItemRateBinding WxEduRate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, using bit 0x4.
     */
    private boolean onAlipayCanteenRateChanged(com.ixdevo.shouyintongagent.databinding.ItemRateBinding AlipayCanteenRate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, using bit 0x8.
     */
    private boolean onWxNoCollegeCanteenRateChanged(com.ixdevo.shouyintongagent.databinding.ItemRateBinding WxNoCollegeCanteenRate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule, using bit 0x10.
     */
    private boolean onWxOnlineRateChanged(com.ixdevo.shouyintongagent.databinding.ItemRateBinding WxOnlineRate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3718);
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x20 triggers the string writes. After construction dirtyFlags is 0x20, so all
        // ten setters run. A later pass with only 0x2 gives 0x2 & 0x20 == 0 and skips them.
        if ((dirtyFlags & 0x20L) != 0) {
            // Each row gets its own value string, but all five get the same title resource.
            this.aliPayCollegeCanteen.setRateValue(getRoot().getResources().getString(R.string.other_alipay_collage_canteen_rate));
            this.aliPayCollegeCanteen.setRateTitle(getRoot().getResources().getString(R.string.close_parentheses));
            this.wxCollegeCanteen.setRateValue(getRoot().getResources().getString(R.string.other_wx_college_canteen_rate));
            this.wxCollegeCanteen.setRateTitle(getRoot().getResources().getString(R.string.close_parentheses));
            this.wxEdu.setRateValue(getRoot().getResources().getString(R.string.other_wx_edu_rate));
            this.wxEdu.setRateTitle(getRoot().getResources().getString(R.string.close_parentheses));
            this.wxNoCollegeCanteen.setRateValue(getRoot().getResources().getString(R.string.other_wx_no_collage_canteen_rate));
            this.wxNoCollegeCanteen.setRateTitle(getRoot().getResources().getString(R.string.close_parentheses));
            this.wxOnline.setRateValue(getRoot().getResources().getString(R.string.other_wx_online_rate));
            this.wxOnline.setRateTitle(getRoot().getResources().getString(R.string.close_parentheses));
        }
        // Runs each row's pending bindings now, whether or not 0x20 was set, so the rows show the
        // values passed to them in this same pass.
        executeBindingsOn(wxCollegeCanteen);
        executeBindingsOn(wxEdu);
        executeBindingsOn(wxNoCollegeCanteen);
        executeBindingsOn(wxOnline);
        executeBindingsOn(aliPayCollegeCanteen);
        AppMethodBeat.o(3718);
    }
}
