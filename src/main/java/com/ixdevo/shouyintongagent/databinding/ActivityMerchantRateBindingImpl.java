/*
 * Binds the merchant rate screen: a LinearLayout root holding one ConstraintLayout that contains
 * 25 included layout_item_rate bindings plus 67 id-tagged views (titles, modify icons and texts,
 * Flow helpers, dividers, masks and Groups). The public constructor walks the inflated tree once
 * into a 94-slot array, and the private one casts each slot into the superclass fields and links
 * the included bindings as children. A single long of dirty bits drives updates: invalidateAll or
 * a change callback sets bits, hasPendingBindings reports them together with the children's state,
 * and executeBindings consumes them, sets six fixed labels and flushes every child.
 * AppMethodBeat.i/o pairs bracket most methods as trace markers and carry no binding logic.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.BR;

/**
 * Holds no data variables of its own; its only state is the dirty-bit word plus the two container
 * views that have no id, while all named views and item bindings live in the superclass fields.
 */
public class ActivityMerchantRateBindingImpl extends ActivityMerchantRateBinding {

    /**
     * Describes the 25 layout_item_rate includes so mapBindings can inflate-bind them into the
     * shared array rather than treating them as plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its fixed slot in the bindings array; slots 27 to 93 are used here,
     * after the root (0), the container (1) and the includes (2 to 26).
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Trace entry marker; its matching exit call closes the static setup after both lookup
        // tables are filled.
        AppMethodBeat.i(3404);
        // Sized to 94 so it matches the slot count passed to mapBindings; the two numbers must
        // stay equal or slot indexes past the end would fail.
        sIncludes = new ViewDataBinding.IncludedLayouts(94);
        // All includes hang off parent slot 1, the ConstraintLayout: the three parallel arrays
        // pair the n-th layout name with the n-th target slot and layout id, so the first include
        // lands in slot 2 and the last in slot 26. Adding an include means extending all three
        // arrays and the slot count together.
        sIncludes.setIncludes(
                1, new String[]{"layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate", "layout_item_rate"},
                new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26},
                new int[]{com.ixdevo.shouyintongagent.R.layout.layout_item_rate, com.ixdevo.shouyintongagent.R.layout.layout_item_rate, com.ixdevo.shouyintongagent.R.layout.layout_item_rate, com.ixdevo.shouyintongagent.R.layout.layout_item_rate, com.ixdevo.shouyintongagent.R.layout.layout_item_rate, com.ixdevo.shouyintongagent.R.layout.layout_item_rate, com.ixdevo.shouyintongagent.R.layout.layout_item_rate, com.ixdevo.shouyintongagent.R.layout.layout_item_rate, com.ixdevo.shouyintongagent.R.layout.layout_item_rate, com.ixdevo.shouyintongagent.R.layout.layout_item_rate, com.ixdevo.shouyintongagent.R.layout.layout_item_rate, com.ixdevo.shouyintongagent.R.layout.layout_item_rate, com.ixdevo.shouyintongagent.R.layout.layout_item_rate, com.ixdevo.shouyintongagent.R.layout.layout_item_rate, com.ixdevo.shouyintongagent.R.layout.layout_item_rate, com.ixdevo.shouyintongagent.R.layout.layout_item_rate, com.ixdevo.shouyintongagent.R.layout.layout_item_rate, com.ixdevo.shouyintongagent.R.layout.layout_item_rate, com.ixdevo.shouyintongagent.R.layout.layout_item_rate, com.ixdevo.shouyintongagent.R.layout.layout_item_rate, com.ixdevo.shouyintongagent.R.layout.layout_item_rate, com.ixdevo.shouyintongagent.R.layout.layout_item_rate, com.ixdevo.shouyintongagent.R.layout.layout_item_rate, com.ixdevo.shouyintongagent.R.layout.layout_item_rate, com.ixdevo.shouyintongagent.R.layout.layout_item_rate});
        // Each put pairs an id with a distinct slot; mapBindings stores the view found with that
        // id at that slot, and the private constructor later casts that slot to the expected
        // widget type.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id tvScanTitle is stored in slot 27 and later passed to the
        // superclass as a TextView, so its XML type must stay a TextView for the cast to succeed.
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvScanTitle, 27);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.ivScanModify, 28);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvScanModify, 29);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvScanWx, 30);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvScanWxOnline, 31);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvScanAli, 32);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvScanUnion, 33);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvScanUnionG1000, 34);
        // Flow helpers get slots like any view; slot 35 is later cast to a ConstraintLayout Flow,
        // so the XML element at this id has to remain a Flow.
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.flowScan, 35);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvScanTitleD0, 36);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.ivScanModifyD0, 37);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvScanModifyD0, 38);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvScanWxD0, 39);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvScanAliD0, 40);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvScanUnionD0, 41);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvScanUnionG1000D0, 42);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.flowScanD0, 43);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvSpecialD1Title, 44);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.ivSpecialD1Modify, 45);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvSpecialD1Modify, 46);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvWxCollegeCanttenD1, 47);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvZfbEducationD1, 48);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.flowSpecialD1, 49);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvOtherD1Title, 50);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.ivOtherD1Modify, 51);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvOtherD1Modify, 52);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvOtherWxCanteenD1, 53);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvOtherWxEduD1, 54);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvOtherWxNoCanteenD1, 55);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvOtherWxOnlineD1, 56);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvOtherAliPayCanteenD1, 57);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.flowOtherD1, 58);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvSwipeD1Title, 59);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.ivSwipeD1Modify, 60);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvSwipeD1Modify, 61);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvSwipeCreditD1, 62);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvSwipeDebitD1, 63);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.flowSwipeD1, 64);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvSwipeD0Title, 65);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.ivSwipeD0Modify, 66);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvSwipeD0Modify, 67);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvSwipeCreditD0, 68);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvSwipeDebitD0, 69);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.tvSwipeWithdrawalD0, 70);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.flowSwipeD0, 71);
        // Slots 72 to 80 hold the divider views; they are passed to the superclass in the order 73
        // to 80 and then 72, following the superclass parameter order rather than slot order.
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.dividerWxOnline, 72);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.dividerOther1, 73);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.dividerOther2, 74);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.dividerOther3, 75);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.dividerOther4, 76);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.dividerOther5, 77);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.dividerSpecial1, 78);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.dividerSpecial2, 79);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.dividerSpecial3, 80);
        // Slots 81 to 86 are the modify-mask views; they are handed over last, in the order 86,
        // 82, 81, 83, 85, 84.
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.viewScanModifyMask, 81);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.viewScanD0ModifyMask, 82);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.viewSpecialModifyMask, 83);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.viewSwipeD1ModifyMask, 84);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.viewSwipeD0ModifyMask, 85);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.viewOtherModifyMask, 86);
        // Slots 87 to 93 are ConstraintLayout Groups, the final id-tagged entries; slot 93 is the
        // highest index and fits only because the array has 94 slots.
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.groupWxOnline, 87);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.groupScanD0Click, 88);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.groupScanD0, 89);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.groupSpecial, 90);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.groupSpecialRateWx, 91);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.groupSpecialRateAli, 92);
        sViewsWithIds.put(com.ixdevo.shouyintongagent.R.id.groupOtherD1, 93);
        // Trace exit marker closing the static setup.
        AppMethodBeat.o(3404);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The id-less container that owns all 25 includes (slot 1); it is kept here because the
     * superclass exposes no field for it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Entry point used when the layout is inflated: it first collects all views and child bindings
     * into an array and then delegates to the private constructor, which does all field setup.
     */
    public ActivityMerchantRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once, filling slot 0 with the root, slot 1 with the
        // container, slots 2 to 26 with child bindings and 27 to 93 with the id views; a slot
        // whose view is absent stays null and would reach the casts below as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 94, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3336);
        AppMethodBeat.o(3336);
    }
    /**
     * Takes the filled array and must cast every slot to the type the superclass constructor
     * expects, in the superclass parameter order.
     */
    private ActivityMerchantRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 25 passed here is the number of observable local field ids this binding can track,
        // which matches the 25 cases 0 to 24 handled in onFieldChange. Arguments follow the
        // superclass parameter order, so slots appear scattered (73, 74 … 72, then Flows, Groups,
        // icons, item bindings, texts, masks); reordering without matching the superclass would
        // bind the wrong views or throw ClassCastException.
        super(bindingComponent, root, 25
                , (android.view.View) bindings[73]
                , (android.view.View) bindings[74]
                , (android.view.View) bindings[75]
                , (android.view.View) bindings[76]
                , (android.view.View) bindings[77]
                , (android.view.View) bindings[78]
                , (android.view.View) bindings[79]
                , (android.view.View) bindings[80]
                , (android.view.View) bindings[72]
                , (androidx.constraintlayout.helper.widget.Flow) bindings[58]
                , (androidx.constraintlayout.helper.widget.Flow) bindings[35]
                , (androidx.constraintlayout.helper.widget.Flow) bindings[43]
                , (androidx.constraintlayout.helper.widget.Flow) bindings[49]
                , (androidx.constraintlayout.helper.widget.Flow) bindings[71]
                , (androidx.constraintlayout.helper.widget.Flow) bindings[64]
                , (androidx.constraintlayout.widget.Group) bindings[93]
                , (androidx.constraintlayout.widget.Group) bindings[89]
                , (androidx.constraintlayout.widget.Group) bindings[88]
                , (androidx.constraintlayout.widget.Group) bindings[90]
                , (androidx.constraintlayout.widget.Group) bindings[92]
                , (androidx.constraintlayout.widget.Group) bindings[91]
                , (androidx.constraintlayout.widget.Group) bindings[87]
                , (android.widget.ImageView) bindings[51]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[45]
                , (android.widget.ImageView) bindings[66]
                , (android.widget.ImageView) bindings[60]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[4]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[10]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[24]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[22]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[26]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[25]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[23]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[21]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[18]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[17]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[19]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[20]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[7]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[13]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[8]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[14]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[5]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[11]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[6]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[12]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[15]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[3]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[2]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[9]
                , (com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) bindings[16]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[68]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[67]
                , (android.widget.TextView) bindings[65]
                , (android.widget.TextView) bindings[61]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[69]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[70]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[48]
                , (android.view.View) bindings[86]
                , (android.view.View) bindings[82]
                , (android.view.View) bindings[81]
                , (android.view.View) bindings[83]
                , (android.view.View) bindings[85]
                , (android.view.View) bindings[84]
                );
        // Trace entry marker placed after the super call, since Java requires super to come first.
        AppMethodBeat.i(3339);
        // Marks every bit dirty during construction; invalidateAll below replaces the whole word
        // with the single full-refresh bit.
        this.mDirtyFlags = -1L;
        // Registers each of the 25 item bindings as a child of this binding, so their rebind
        // requests go through this binding and they are driven by executeBindingsOn below; this
        // must precede invalidateAll, which calls into every child.
        setContainedBinding(this.rateItem1);
        setContainedBinding(this.rateItem2);
        setContainedBinding(this.rateItem3);
        setContainedBinding(this.rateItem4);
        setContainedBinding(this.rateItem5);
        setContainedBinding(this.rateItem6);
        setContainedBinding(this.rateItem7);
        setContainedBinding(this.rateItem8);
        setContainedBinding(this.rateItem9);
        setContainedBinding(this.rateItem10);
        setContainedBinding(this.rateItem11);
        setContainedBinding(this.rateItem12);
        setContainedBinding(this.rateItem13);
        setContainedBinding(this.rateItem14);
        setContainedBinding(this.rateItem15);
        setContainedBinding(this.rateItem16);
        setContainedBinding(this.rateItem17);
        setContainedBinding(this.rateItem18);
        setContainedBinding(this.rateItem19);
        setContainedBinding(this.rateItem20);
        setContainedBinding(this.rateItem21);
        setContainedBinding(this.rateItem22);
        setContainedBinding(this.rateItem23);
        setContainedBinding(this.rateItem24);
        setContainedBinding(this.rateItem25);
        // The root LinearLayout is only kept here; no field in the superclass covers it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for lookup during mapBindings, so the tag is free
        // once binding is set up.
        this.mboundView0.setTag(null);
        // The container that holds the includes, taken from slot 1.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Same tag clearing as for the root, after the view has been found.
        this.mboundView1.setTag(null);
        // Stores this binding in the root's tag, so the binding can later be looked up from the
        // root view alone.
        setRootTag(root);
        // Schedules the first bind, which sets the six fixed labels and flushes all children;
        // without it the labels would stay unset until something else requested a rebind.
        invalidateAll();
        // Trace exit marker for construction.
        AppMethodBeat.o(3339);
    }

    /**
     * Forces a full refresh of this binding and all 25 children, then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        // Trace entry marker for the full invalidation.
        AppMethodBeat.i(3343);
        // The lock guards mDirtyFlags, which change callbacks and executeBindings also touch under
        // the same monitor.
        synchronized(this) {
                // Assigns rather than ORs: any pending per-item bits (0 to 24) are dropped and
                // only bit 25 (0x2000000 = 1L << 25) remains, the one executeBindings checks to
                // set labels.
                mDirtyFlags = 0x2000000L;
        }
        // Children are invalidated outside the lock, each on its own binding; the order is fixed
        // but nothing here depends on it.
        rateItem23.invalidateAll();
        rateItem22.invalidateAll();
        rateItem1.invalidateAll();
        rateItem17.invalidateAll();
        rateItem19.invalidateAll();
        rateItem13.invalidateAll();
        rateItem15.invalidateAll();
        rateItem24.invalidateAll();
        rateItem2.invalidateAll();
        rateItem18.invalidateAll();
        rateItem20.invalidateAll();
        rateItem14.invalidateAll();
        rateItem16.invalidateAll();
        rateItem21.invalidateAll();
        rateItem25.invalidateAll();
        rateItem10.invalidateAll();
        rateItem9.invalidateAll();
        rateItem11.invalidateAll();
        rateItem12.invalidateAll();
        rateItem8.invalidateAll();
        rateItem4.invalidateAll();
        rateItem7.invalidateAll();
        rateItem3.invalidateAll();
        rateItem6.invalidateAll();
        rateItem5.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next frame collapse into one bind pass.
        requestRebind();
        AppMethodBeat.o(3343);
    }

    /**
     * Reports true if this binding or any of the 25 children still has work; this is what lets
     * callers decide whether a forced executePendingBindings would change anything.
     */
    @Override
    public boolean hasPendingBindings() {
        // Trace entry marker; every return path below closes it with its own exit call, so any new
        // early return needs a matching one.
        AppMethodBeat.i(3345);
        // Any set bit counts, including the per-item bits 0 to 24 that executeBindings never
        // inspects individually; for example a word of 0x400 still returns true here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(3345);
                return true;
            }
        }
        // Checks children one by one and stops at the first one with pending work, so the later
        // ones are not asked.
        if (rateItem23.hasPendingBindings()) {
            AppMethodBeat.o(3345);
            return true;
        }
        if (rateItem22.hasPendingBindings()) {
            AppMethodBeat.o(3345);
            return true;
        }
        if (rateItem1.hasPendingBindings()) {
            AppMethodBeat.o(3345);
            return true;
        }
        if (rateItem17.hasPendingBindings()) {
            AppMethodBeat.o(3345);
            return true;
        }
        if (rateItem19.hasPendingBindings()) {
            AppMethodBeat.o(3345);
            return true;
        }
        if (rateItem13.hasPendingBindings()) {
            AppMethodBeat.o(3345);
            return true;
        }
        if (rateItem15.hasPendingBindings()) {
            AppMethodBeat.o(3345);
            return true;
        }
        if (rateItem24.hasPendingBindings()) {
            AppMethodBeat.o(3345);
            return true;
        }
        if (rateItem2.hasPendingBindings()) {
            AppMethodBeat.o(3345);
            return true;
        }
        if (rateItem18.hasPendingBindings()) {
            AppMethodBeat.o(3345);
            return true;
        }
        if (rateItem20.hasPendingBindings()) {
            AppMethodBeat.o(3345);
            return true;
        }
        if (rateItem14.hasPendingBindings()) {
            AppMethodBeat.o(3345);
            return true;
        }
        if (rateItem16.hasPendingBindings()) {
            AppMethodBeat.o(3345);
            return true;
        }
        if (rateItem21.hasPendingBindings()) {
            AppMethodBeat.o(3345);
            return true;
        }
        if (rateItem25.hasPendingBindings()) {
            AppMethodBeat.o(3345);
            return true;
        }
        if (rateItem10.hasPendingBindings()) {
            AppMethodBeat.o(3345);
            return true;
        }
        if (rateItem9.hasPendingBindings()) {
            AppMethodBeat.o(3345);
            return true;
        }
        if (rateItem11.hasPendingBindings()) {
            AppMethodBeat.o(3345);
            return true;
        }
        if (rateItem12.hasPendingBindings()) {
            AppMethodBeat.o(3345);
            return true;
        }
        if (rateItem8.hasPendingBindings()) {
            AppMethodBeat.o(3345);
            return true;
        }
        if (rateItem4.hasPendingBindings()) {
            AppMethodBeat.o(3345);
            return true;
        }
        if (rateItem7.hasPendingBindings()) {
            AppMethodBeat.o(3345);
            return true;
        }
        if (rateItem3.hasPendingBindings()) {
            AppMethodBeat.o(3345);
            return true;
        }
        if (rateItem6.hasPendingBindings()) {
            AppMethodBeat.o(3345);
            return true;
        }
        if (rateItem5.hasPendingBindings()) {
            AppMethodBeat.o(3345);
            return true;
        }
        // Reached only when this binding's word is zero and no child reports pending work.
        AppMethodBeat.o(3345);
        return false;
    }

    /**
     * Declares no variables of its own: accepts any id and value, stores nothing and reports true
     * without reading either argument.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    /**
     * Dispatches a change notification by local field id to the matching handler; only ids 0 to 24
     * exist, and any other id falls through and returns false, meaning no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Trace entry marker; there is a single exit marker at the end because every case breaks
        // out of the switch.
        AppMethodBeat.i(3391);
        // Defaults to false so an id outside 0 to 24 reports no change.
        boolean flag = false;
        // Each case casts the notifying object to LayoutItemRateBinding; a different object type
        // arriving under these ids would throw ClassCastException here.
        switch (localFieldId) {
            case 0 :
                // Id 0 feeds the first handler; the handlers differ only in which bit they set.
                flag = onChangeRateItem0((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                break;
            case 1 :
                flag = onChangeRateItem1((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                break;
            case 2 :
                flag = onChangeRateItem2((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                break;
            case 3 :
                flag = onChangeRateItem3((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                break;
            case 4 :
                flag = onChangeRateItem4((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                break;
            case 5 :
                flag = onChangeRateItem5((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                break;
            case 6 :
                flag = onChangeRateItem6((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                break;
            case 7 :
                flag = onChangeRateItem7((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                break;
            case 8 :
                flag = onChangeRateItem8((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                break;
            case 9 :
                flag = onChangeRateItem9((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                break;
            case 10 :
                flag = onChangeRateItem10((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                break;
            case 11 :
                flag = onChangeRateItem11((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                break;
            case 12 :
                flag = onChangeRateItem12((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                break;
            case 13 :
                flag = onChangeRateItem13((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                break;
            case 14 :
                flag = onChangeRateItem14((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                break;
            case 15 :
                flag = onChangeRateItem15((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                break;
            case 16 :
                flag = onChangeRateItem16((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                break;
            case 17 :
                flag = onChangeRateItem17((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                break;
            case 18 :
                flag = onChangeRateItem18((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                break;
            case 19 :
                flag = onChangeRateItem19((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                break;
            case 20 :
                flag = onChangeRateItem20((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                break;
            case 21 :
                flag = onChangeRateItem21((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                break;
            case 22 :
                flag = onChangeRateItem22((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                break;
            case 23 :
                flag = onChangeRateItem23((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                break;
            case 24 :
                flag = onChangeRateItem24((com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding) object, fieldId);
                break;
        }
        AppMethodBeat.o(3391);
        return flag;
    }
    /**
     * Sets bit 0 when the item reports a whole-object change; the n-th handler sets bit n, e.g.
     * handler 10 sets 0x400 = 1L << 10, and handler 24 sets 0x1000000 = 1L << 24.
     */
    private boolean onChangeRateItem0(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding RateItem, int fieldId) {
        // Only BR._all, meaning every property changed, marks this binding dirty; a change to a
        // single named property returns false and triggers nothing here.
        if (fieldId == BR._all) {
            // Same monitor as invalidateAll and executeBindings, so the OR cannot be lost between
            // their read and clear of the word.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True tells the framework a rebind is needed.
            return true;
        }
        // Any specific field id is ignored by this binding.
        return false;
    }
    /**
     * Id 1 sets bit 1 (0x2) on a whole-object change; otherwise identical to the handler for id 0.
     */
    private boolean onChangeRateItem1(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding RateItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateItem2(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding RateItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateItem3(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding RateItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateItem4(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding RateItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateItem5(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding RateItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateItem6(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding RateItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateItem7(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding RateItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateItem8(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding RateItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateItem9(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding RateItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateItem10(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding RateItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateItem11(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding RateItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 sets 0x1000 = 1L << 12, following the same one-bit-per-id pattern.
     */
    private boolean onChangeRateItem12(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding RateItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateItem13(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding RateItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateItem14(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding RateItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateItem15(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding RateItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateItem16(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding RateItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateItem17(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding RateItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateItem18(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding RateItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateItem19(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding RateItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateItem20(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding RateItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateItem21(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding RateItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateItem22(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding RateItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateItem23(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding RateItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last handler: id 24 sets bit 24 (0x1000000), the highest per-item bit; bit 25 is reserved
     * for the full refresh set by invalidateAll, so a 26th tracked item would need the next free
     * bit and a matching check.
     */
    private boolean onChangeRateItem24(com.ixdevo.shouyintongagent.databinding.LayoutItemRateBinding RateItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // After this OR the word is non-zero, so hasPendingBindings returns true until
                    // executeBindings clears it.
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner to this binding and then to every child, so LiveData or other
     * lifecycle-aware values inside the item layouts observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Trace entry marker for lifecycle propagation.
        AppMethodBeat.i(3390);
        // The superclass call comes first so this binding's own owner is set before any child's.
        super.setLifecycleOwner(lifecycleOwner);
        // Each of the 25 children receives the same owner; a child left out would keep its old
        // owner or none.
        rateItem23.setLifecycleOwner(lifecycleOwner);
        rateItem22.setLifecycleOwner(lifecycleOwner);
        rateItem1.setLifecycleOwner(lifecycleOwner);
        rateItem17.setLifecycleOwner(lifecycleOwner);
        rateItem19.setLifecycleOwner(lifecycleOwner);
        rateItem13.setLifecycleOwner(lifecycleOwner);
        rateItem15.setLifecycleOwner(lifecycleOwner);
        rateItem24.setLifecycleOwner(lifecycleOwner);
        rateItem2.setLifecycleOwner(lifecycleOwner);
        rateItem18.setLifecycleOwner(lifecycleOwner);
        rateItem20.setLifecycleOwner(lifecycleOwner);
        rateItem14.setLifecycleOwner(lifecycleOwner);
        rateItem16.setLifecycleOwner(lifecycleOwner);
        rateItem21.setLifecycleOwner(lifecycleOwner);
        rateItem25.setLifecycleOwner(lifecycleOwner);
        rateItem10.setLifecycleOwner(lifecycleOwner);
        rateItem9.setLifecycleOwner(lifecycleOwner);
        rateItem11.setLifecycleOwner(lifecycleOwner);
        rateItem12.setLifecycleOwner(lifecycleOwner);
        rateItem8.setLifecycleOwner(lifecycleOwner);
        rateItem4.setLifecycleOwner(lifecycleOwner);
        rateItem7.setLifecycleOwner(lifecycleOwner);
        rateItem3.setLifecycleOwner(lifecycleOwner);
        rateItem6.setLifecycleOwner(lifecycleOwner);
        rateItem5.setLifecycleOwner(lifecycleOwner);
        // Trace exit marker after all 25 children are updated.
        AppMethodBeat.o(3390);
    }

    /**
     * Runs one bind pass: takes and clears the dirty word, sets the fixed labels if a full refresh
     * was requested, then forces every child to run its own pending bindings.
     */
    @Override
    protected void executeBindings() {
        // Trace entry marker for the bind pass.
        AppMethodBeat.i(3402);
        // Local copy so the checks below work on a stable snapshot.
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a change that arrives while this pass runs sets
        // fresh bits that survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared before any view work, so a word of 0x2000001 becomes 0 here and only the
            // 0x2000000 part affects the labels below.
            mDirtyFlags = 0;
        }
        // set by invalidateAll: bind the fixed card labels
        if ((dirtyFlags & 0x2000000L) != 0) {
            // Labels are read from the root view's resources on each full refresh; items 13, 14,
            // 17 and 18 get the close_credit_card string.
            this.rateItem13.setLabel(getRoot().getResources().getString(com.ixdevo.shouyintongagent.R.string.close_credit_card));
            this.rateItem14.setLabel(getRoot().getResources().getString(com.ixdevo.shouyintongagent.R.string.close_credit_card));
            this.rateItem17.setLabel(getRoot().getResources().getString(com.ixdevo.shouyintongagent.R.string.close_credit_card));
            this.rateItem18.setLabel(getRoot().getResources().getString(com.ixdevo.shouyintongagent.R.string.close_credit_card));
            // Items 19 and 20 get the close_debit_card string; the other 19 items receive no label
            // from this binding.
            this.rateItem19.setLabel(getRoot().getResources().getString(com.ixdevo.shouyintongagent.R.string.close_debit_card));
            this.rateItem20.setLabel(getRoot().getResources().getString(com.ixdevo.shouyintongagent.R.string.close_debit_card));
        }
        // executeBindingsOn makes each child apply its pending changes now, in this fixed order,
        // rather than waiting for its own scheduled pass; it runs whether or not any bit was set,
        // so children are flushed on every pass.
        executeBindingsOn(rateItem23);
        executeBindingsOn(rateItem22);
        executeBindingsOn(rateItem1);
        executeBindingsOn(rateItem17);
        executeBindingsOn(rateItem19);
        executeBindingsOn(rateItem13);
        executeBindingsOn(rateItem15);
        executeBindingsOn(rateItem24);
        executeBindingsOn(rateItem2);
        executeBindingsOn(rateItem18);
        executeBindingsOn(rateItem20);
        executeBindingsOn(rateItem14);
        executeBindingsOn(rateItem16);
        executeBindingsOn(rateItem21);
        executeBindingsOn(rateItem25);
        executeBindingsOn(rateItem10);
        executeBindingsOn(rateItem9);
        executeBindingsOn(rateItem11);
        executeBindingsOn(rateItem12);
        executeBindingsOn(rateItem8);
        executeBindingsOn(rateItem4);
        executeBindingsOn(rateItem7);
        executeBindingsOn(rateItem3);
        executeBindingsOn(rateItem6);
        // Last of the 25 child flushes; a new included item needs its own line here as well as in
        // invalidateAll, hasPendingBindings and setLifecycleOwner.
        executeBindingsOn(rateItem5);
        // Trace exit marker closing the bind pass.
        AppMethodBeat.o(3402);
    }
    // dirty flag
    private  long mDirtyFlags;
}
