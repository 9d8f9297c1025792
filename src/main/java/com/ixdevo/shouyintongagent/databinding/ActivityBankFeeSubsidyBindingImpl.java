/*
 * Maps a CoordinatorLayout root with an app bar, a collapsing toolbar, two toolbars, several back
 * buttons and titles, three tab layouts with their tab items, a search field and a RecyclerView
 * into typed fields. It binds no data. mapBindings fills a 30-slot array, and the private
 * constructor passes those slots up to the parent type. Slot 0 is the root, slot 1 a
 * ConstraintLayout with no id entry here, and slots 2 to 29 come from sViewsWithIds. mDirtyFlags
 * goes from -1L to 1 on construction and back to 0 after the first rebind.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class ActivityBankFeeSubsidyBindingImpl extends ActivityBankFeeSubsidyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Opens a trace mark under the same id that AppMethodBeat.o closes at the end of this
        // static block.
        AppMethodBeat.i(3827);
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array; slot 1 has no entry, so
        // that view is not located by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewEmpty, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolBarLayout, 4);
        sViewsWithIds.put(R.id.ivBackground, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.layoutTitle, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.tvRightButton, 10);
        sViewsWithIds.put(R.id.layoutTitle2, 11);
        sViewsWithIds.put(R.id.ivBack2, 12);
        sViewsWithIds.put(R.id.tlUser2, 13);
        sViewsWithIds.put(R.id.tabMerchant2, 14);
        sViewsWithIds.put(R.id.tabAgent2, 15);
        sViewsWithIds.put(R.id.tlUser, 16);
        sViewsWithIds.put(R.id.tabMerchant, 17);
        sViewsWithIds.put(R.id.tabAgent, 18);
        sViewsWithIds.put(R.id.viewRound, 19);
        sViewsWithIds.put(R.id.toolbar3, 20);
        sViewsWithIds.put(R.id.ivBack3, 21);
        sViewsWithIds.put(R.id.tvRightButton1, 22);
        sViewsWithIds.put(R.id.etSearch, 23);
        sViewsWithIds.put(R.id.tlReturn, 24);
        sViewsWithIds.put(R.id.tabRealtime, 25);
        sViewsWithIds.put(R.id.tabMonthly, 26);
        sViewsWithIds.put(R.id.viewDivider, 27);
        sViewsWithIds.put(R.id.groupReturn, 28);
        // The highest slot is 29, which is why mapBindings is asked for 30 entries.
        sViewsWithIds.put(R.id.recycler_view, 29);
        AppMethodBeat.o(3827);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityBankFeeSubsidyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 = the root at slot 0 plus slots 1 through 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3823);
        AppMethodBeat.o(3823);
    }
    private ActivityBankFeeSubsidyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // slot 3 (appBarLayout) is passed first, while slot 2 (viewEmpty) comes near the end.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (EditText) bindings[23]
            , (Group) bindings[28]
            , (ImageView) bindings[8]
            , (ImageView) bindings[12]
            , (ImageView) bindings[21]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[11]
            , (RecyclerView) bindings[29]
            , (TabItem) bindings[18]
            , (TabItem) bindings[15]
            , (TabItem) bindings[17]
            , (TabItem) bindings[14]
            , (TabItem) bindings[26]
            , (TabItem) bindings[25]
            , (TabLayout) bindings[24]
            , (TabLayout) bindings[16]
            , (TabLayout) bindings[13]
            , (CollapsingToolbarLayout) bindings[4]
            , (Toolbar) bindings[6]
            , (Toolbar) bindings[20]
            , (TextView) bindings[10]
            , (TextView) bindings[22]
            , (TextView) bindings[9]
            , (View) bindings[27]
            , (View) bindings[2]
            , (View) bindings[19]
            );
        // Placed after super(...) because Java requires the superclass call to come first.
        AppMethodBeat.i(3824);
        this.mDirtyFlags = -1L;
        // layoutContainer is a field of the parent type; its tag is cleared like the root's below.
        this.layoutContainer.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Leaves exactly one dirty bit set and schedules the first pass.
        invalidateAll();
        AppMethodBeat.o(3824);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(3825);
            synchronized(this) {
                    // Single flag bit; any nonzero value means a pass is owed.
                    mDirtyFlags = 0x1L;
            }
            // Schedules executeBindings, which here only resets the flag.
            requestRebind();
            AppMethodBeat.o(3825);
        } catch (Throwable ex) {
            throw ex;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings runs, since nothing
            // else sets bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId although no variable is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the parent was given a local field count of 0, so there are no
        // observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view expressions exist, so a pass consists only of clearing the dirty state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags;
}
