/*
 * Binds a fragment layout made of eight included statistics item layouts to two variables: a
 * display flag and a rough-statistics bean. Two of the includes use the item2 layout and six use
 * the item layout. Setters and field-change callbacks record pending work as bits in mDirtyFlags
 * and ask for a rebind. executeBindings later reads and clears those bits, pushes titles,
 * captions, values and arrow visibility into the included bindings, and then flushes each of them.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to all eight included
 * bindings, so the fragment and its items act as one unit.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class FragmentRoughStatisticsBindingImpl extends FragmentRoughStatisticsBinding  {

    /**
     * Describes the includes inside root slot 0. There are nine slots in all: slot 0 is the root
     * and slots 1 to 8 are the included bindings. The three arrays are parallel: layout name, slot
     * and layout resource are paired by position.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view besides the root and the includes has to be found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The AppMethodBeat.i and AppMethodBeat.o calls with the same number bracket a method for
        // the Matrix tracer, here the static initializer. Each exit path in this class repeats the
        // o call.
        AppMethodBeat.i(3308);
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slots 1 and 2 get the item2 layout and slots 3 to 8 get the item layout. Reordering one
        // array without the others gives a slot the wrong binding type, and the casts in the
        // private constructor then fail.
        sIncludes.setIncludes(0,
            new String[] {"layout_rough_statistics_item2", "layout_rough_statistics_item2", "layout_rough_statistics_item", "layout_rough_statistics_item", "layout_rough_statistics_item", "layout_rough_statistics_item", "layout_rough_statistics_item", "layout_rough_statistics_item"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.layout_rough_statistics_item2, R.layout.layout_rough_statistics_item2, R.layout.layout_rough_statistics_item, R.layout.layout_rough_statistics_item, R.layout.layout_rough_statistics_item, R.layout.layout_rough_statistics_item, R.layout.layout_rough_statistics_item, R.layout.layout_rough_statistics_item});
        sViewsWithIds = null;
        AppMethodBeat.o(3308);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRoughStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-element array from the inflated views: the root
        // ConstraintLayout in slot 0 and the included bindings in slots 1 to 8. It is then handed
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3284);
        AppMethodBeat.o(3284);
    }
    private FragmentRoughStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count, one per included binding. It matches localFieldId 0 to 7 in
        // onFieldChange. Slots 1 and 2 are cast to the item2 binding type to agree with sIncludes.
        super(bindingComponent, root, 8
            , (com.ixdevo.shouyintongagent.databinding.LayoutRoughStatisticsItemBinding) bindings[4]
            , (com.ixdevo.shouyintongagent.databinding.LayoutRoughStatisticsItemBinding) bindings[8]
            , (com.ixdevo.shouyintongagent.databinding.LayoutRoughStatisticsItemBinding) bindings[3]
            , (com.ixdevo.shouyintongagent.databinding.LayoutRoughStatisticsItemBinding) bindings[6]
            , (com.ixdevo.shouyintongagent.databinding.LayoutRoughStatisticsItem2Binding) bindings[1]
            , (com.ixdevo.shouyintongagent.databinding.LayoutRoughStatisticsItem2Binding) bindings[2]
            , (com.ixdevo.shouyintongagent.databinding.LayoutRoughStatisticsItemBinding) bindings[5]
            , (com.ixdevo.shouyintongagent.databinding.LayoutRoughStatisticsItemBinding) bindings[7]
            );
        AppMethodBeat.i(3285);
        // Marks every bit dirty until invalidateAll below narrows the flags to the full-rebind
        // bit.
        this.mDirtyFlags = -1L;
        // Attaches each included binding to this one as its container, so its rebinds are driven
        // from this binding.
        setContainedBinding(this.statisticsItem1);
        setContainedBinding(this.statisticsItem2);
        setContainedBinding(this.statisticsItem3);
        setContainedBinding(this.statisticsItem4);
        setContainedBinding(this.statisticsItem5);
        setContainedBinding(this.statisticsItem6);
        setContainedBinding(this.statisticsItem7);
        setContainedBinding(this.statisticsItem8);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark the root for binding.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind. Titles, captions and arrows are all set on that pass.
        invalidateAll();
        AppMethodBeat.o(3285);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3286);
        synchronized(this) {
                // An assignment rather than an OR. 0x400 alone is enough because executeBindings
                // tests it in every group: 0x600 and 0x500 both include it.
                mDirtyFlags = 0x400L;
        }
        // Each included binding is invalidated too, so its own views are rebuilt along with this
        // one.
        statisticsItem5.invalidateAll();
        statisticsItem6.invalidateAll();
        statisticsItem3.invalidateAll();
        statisticsItem1.invalidateAll();
        statisticsItem7.invalidateAll();
        statisticsItem4.invalidateAll();
        statisticsItem8.invalidateAll();
        statisticsItem2.invalidateAll();
        // Schedules executeBindings instead of binding at once.
        requestRebind();
        AppMethodBeat.o(3286);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(3287);
        synchronized(this) {
            // Checks this binding's own flags first, then each included binding in turn. The first
            // one with pending work returns true.
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(3287);
                return true;
            }
        }
        if (statisticsItem5.hasPendingBindings()) {
            AppMethodBeat.o(3287);
            return true;
        }
        if (statisticsItem6.hasPendingBindings()) {
            AppMethodBeat.o(3287);
            return true;
        }
        if (statisticsItem3.hasPendingBindings()) {
            AppMethodBeat.o(3287);
            return true;
        }
        if (statisticsItem1.hasPendingBindings()) {
            AppMethodBeat.o(3287);
            return true;
        }
        if (statisticsItem7.hasPendingBindings()) {
            AppMethodBeat.o(3287);
            return true;
        }
        if (statisticsItem4.hasPendingBindings()) {
            AppMethodBeat.o(3287);
            return true;
        }
        if (statisticsItem8.hasPendingBindings()) {
            AppMethodBeat.o(3287);
            return true;
        }
        if (statisticsItem2.hasPendingBindings()) {
            AppMethodBeat.o(3287);
            return true;
        }
        AppMethodBeat.o(3287);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(3289);
        boolean variableSet = true;
        // 13 and 15 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller the variable was not taken.
        if (13 == variableId) {
            setDisplayEnabled((boolean) variable);
        }
        else if (15 == variableId) {
            setRoughStatisticsItem((com.ixdevo.android.jinjianbao.bean.StatisticsHomePageBean.RoughStatisticsItemBean) variable);
        }
        else {
            variableSet = false;
        }
            AppMethodBeat.o(3289);
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(3298);
        // super stores the owner. Forwarding it gives the included bindings the same lifecycle for
        // anything they observe.
        super.setLifecycleOwner(lifecycleOwner);
        this.statisticsItem5.setLifecycleOwner(lifecycleOwner);
        this.statisticsItem6.setLifecycleOwner(lifecycleOwner);
        this.statisticsItem3.setLifecycleOwner(lifecycleOwner);
        this.statisticsItem1.setLifecycleOwner(lifecycleOwner);
        this.statisticsItem7.setLifecycleOwner(lifecycleOwner);
        this.statisticsItem4.setLifecycleOwner(lifecycleOwner);
        this.statisticsItem8.setLifecycleOwner(lifecycleOwner);
        this.statisticsItem2.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(3298);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(3301);
        boolean isFieldChange;
        // localFieldId says which included binding changed. Ids 0 to 7 map in order to the change
        // handlers and to dirty bits 0x1 to 0x80. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                isFieldChange = onChangeTopItem((com.ixdevo.shouyintongagent.databinding.LayoutRoughStatisticsItemBinding) object, fieldId);
                break;
            case 1 :
                isFieldChange = onChangeTopItem2((com.ixdevo.shouyintongagent.databinding.LayoutRoughStatisticsItem2Binding) object, fieldId);
                break;
            case 2 :
                isFieldChange = onChangeSideItem((com.ixdevo.shouyintongagent.databinding.LayoutRoughStatisticsItemBinding) object, fieldId);
                break;
            case 3 :
                isFieldChange = onChangeThirdItem((com.ixdevo.shouyintongagent.databinding.LayoutRoughStatisticsItemBinding) object, fieldId);
                break;
            case 4 :
                isFieldChange = onChangeFourthItem((com.ixdevo.shouyintongagent.databinding.LayoutRoughStatisticsItemBinding) object, fieldId);
                break;
            case 5 :
                isFieldChange = onChangeBottomItem2((com.ixdevo.shouyintongagent.databinding.LayoutRoughStatisticsItem2Binding) object, fieldId);
                break;
            case 6 :
                isFieldChange = onChangeFifthItem((com.ixdevo.shouyintongagent.databinding.LayoutRoughStatisticsItemBinding) object, fieldId);
                break;
            case 7 :
                isFieldChange = onChangeSixthItem((com.ixdevo.shouyintongagent.databinding.LayoutRoughStatisticsItemBinding) object, fieldId);
                break;
            default:
                isFieldChange = false;
        }
            AppMethodBeat.o(3301);
            return isFieldChange;
    }
    private boolean onChangeTopItem(com.ixdevo.shouyintongagent.databinding.LayoutRoughStatisticsItemBinding TopItem, int fieldId) {
        // Only fieldId 0, a change of the whole included binding, marks this binding dirty and
        // returns true. Any other field id is ignored with false. The seven handlers below follow
        // the same rule with their own bit.
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTopItem2(com.ixdevo.shouyintongagent.databinding.LayoutRoughStatisticsItem2Binding TopItem2, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSideItem(com.ixdevo.shouyintongagent.databinding.LayoutRoughStatisticsItemBinding SideItem, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeThirdItem(com.ixdevo.shouyintongagent.databinding.LayoutRoughStatisticsItemBinding ThirdItem, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFourthItem(com.ixdevo.shouyintongagent.databinding.LayoutRoughStatisticsItemBinding FourthItem, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBottomItem2(com.ixdevo.shouyintongagent.databinding.LayoutRoughStatisticsItem2Binding BottomItem2, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFifthItem(com.ixdevo.shouyintongagent.databinding.LayoutRoughStatisticsItemBinding FifthItem, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSixthItem(com.ixdevo.shouyintongagent.databinding.LayoutRoughStatisticsItemBinding SixthItem, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the flag, sets bit 0x100 and notifies observers of property 13. It then schedules a
     * rebind. Views change only when executeBindings runs, where the flag decides whether the
     * eight items show their arrow.
     */
    public void setDisplayEnabled(boolean DisplayEnabled) {
        AppMethodBeat.i(3294);
        this.mDisplayEnabled = DisplayEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
        AppMethodBeat.o(3294);
    }
    /**
     * Same pattern for the bean, with bit 0x200 and property 15. Null is accepted: on the next
     * pass every caption and value read from the bean is pushed as null into the items.
     */
    public void setRoughStatisticsItem(@Nullable com.ixdevo.android.jinjianbao.bean.StatisticsHomePageBean.RoughStatisticsItemBean RoughStatisticsItem) {
        AppMethodBeat.i(3296);
        this.mRoughStatisticsItem = RoughStatisticsItem;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
        AppMethodBeat.o(3296);
    }

    @Override
    protected void executeBindings()  {
        AppMethodBeat.i(3306);
        // Snapshot and clear under the lock. A setter that runs while this pass is binding then
        // sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean displayEnabled = mDisplayEnabled;
        java.lang.String roughStatisticsItemHugeNums = null;
        java.lang.String statisticsItem4Caption = null;
        com.ixdevo.android.jinjianbao.bean.StatisticsHomePageBean.RoughStatisticsItemBean roughStatisticsItem = mRoughStatisticsItem;
        java.lang.String statisticsItem3Caption = null;
        java.lang.String statisticsItem1Caption = null;
        java.lang.String statisticsItem5Value = null;
        java.lang.String statisticsItem6Value = null;
        java.lang.String statisticsItem7Caption = null;
        java.lang.String statisticsItem8Caption = null;

        // 0x600 covers the bean bit 0x200 and the full-rebind bit 0x400. If the bean is null, the
        // locals stay null and the block at 367 still pushes those nulls.
        if ((dirtyFlags & 0x600L) != 0) {

                if (roughStatisticsItem != null) {
                    // read roughStatisticsItem.hugeNums
                    roughStatisticsItemHugeNums = roughStatisticsItem.getHugeNums();
                    // read roughStatisticsItem.addShop
                    statisticsItem3Caption = roughStatisticsItem.getAddShop();
                    // read roughStatisticsItem.transNum
                    statisticsItem6Value = roughStatisticsItem.getTransNum();
                    // read roughStatisticsItem.totalShop
                    statisticsItem4Caption = roughStatisticsItem.getTotalShop();
                    // read roughStatisticsItem.activeShop
                    statisticsItem1Caption = roughStatisticsItem.getActiveShop();
                    // read roughStatisticsItem.activeRateFormat
                    statisticsItem8Caption = roughStatisticsItem.getActiveRateFormat();
                    // read roughStatisticsItem.transAmountFormat
                    statisticsItem5Value = roughStatisticsItem.getTransAmountFormat();
                    // read roughStatisticsItem.averageAmountFormat
                    statisticsItem7Caption = roughStatisticsItem.getAverageAmountFormat();
                }
        }

        // Titles are constant resource strings, so they are set only on a full rebind. A setter
        // alone never reaches this block: 0x100 & 0x400 and 0x200 & 0x400 are both 0.
        if ((dirtyFlags & 0x400L) != 0) {

                this.statisticsItem1.setTitle(getRoot().getResources().getString(R.string.statistics_active_store_count));
                this.statisticsItem2.setTitle(getRoot().getResources().getString(R.string.statistics_big_amount_count));
                // Item 2 shows a fixed resource string as its value, while its caption carries the
                // bean's hugeNums.
                this.statisticsItem2.setValue(getRoot().getResources().getString(R.string.close_greater_than_1000));
                this.statisticsItem3.setTitle(getRoot().getResources().getString(R.string.statistics_new_store_count));
                this.statisticsItem4.setTitle(getRoot().getResources().getString(R.string.statistics_store_count));
                this.statisticsItem5.setTitle(getRoot().getResources().getString(R.string.statistics_transaction_amount));
                this.statisticsItem6.setTitle(getRoot().getResources().getString(R.string.statistics_transaction_count));
                this.statisticsItem7.setTitle(getRoot().getResources().getString(R.string.statistics_unit_price));
                this.statisticsItem8.setTitle(getRoot().getResources().getString(R.string.statistics_vitality));
        }
        // Items 5 and 6 take their bean text through setValue. The other six take it through
        // setCaption.
        if ((dirtyFlags & 0x600L) != 0) {

                this.statisticsItem1.setCaption(statisticsItem1Caption);
                this.statisticsItem2.setCaption(roughStatisticsItemHugeNums);
                this.statisticsItem3.setCaption(statisticsItem3Caption);
                this.statisticsItem4.setCaption(statisticsItem4Caption);
                this.statisticsItem5.setValue(statisticsItem5Value);
                this.statisticsItem6.setValue(statisticsItem6Value);
                this.statisticsItem7.setCaption(statisticsItem7Caption);
                this.statisticsItem8.setCaption(statisticsItem8Caption);
        }
        // 0x500 covers the displayEnabled bit 0x100 and the full-rebind bit 0x400. Example: after
        // only setDisplayEnabled(true), dirtyFlags is 0x100. Then 0x100 & 0x600 is 0, so the bean
        // is not read again, while 0x100 & 0x500 is 0x100, so all eight arrows are updated.
        if ((dirtyFlags & 0x500L) != 0) {

                this.statisticsItem1.setShowArrow(displayEnabled);
                this.statisticsItem2.setShowArrow(displayEnabled);
                this.statisticsItem3.setShowArrow(displayEnabled);
                this.statisticsItem4.setShowArrow(displayEnabled);
                this.statisticsItem5.setShowArrow(displayEnabled);
                this.statisticsItem6.setShowArrow(displayEnabled);
                this.statisticsItem7.setShowArrow(displayEnabled);
                this.statisticsItem8.setShowArrow(displayEnabled);
        }
        // Flushes each included binding now, so the titles, captions, values and arrows set above
        // reach their views in this same pass.
        executeBindingsOn(statisticsItem5);
        executeBindingsOn(statisticsItem6);
        executeBindingsOn(statisticsItem3);
        executeBindingsOn(statisticsItem1);
        executeBindingsOn(statisticsItem7);
        executeBindingsOn(statisticsItem4);
        executeBindingsOn(statisticsItem8);
        executeBindingsOn(statisticsItem2);
        AppMethodBeat.o(3306);
    }
    // dirty flag: bits 0x1-0x80 mark the included item bindings, 0x100 displayEnabled,
    // 0x200 roughStatisticsItem, 0x400 a full rebind
    private  long mDirtyFlags;
}
