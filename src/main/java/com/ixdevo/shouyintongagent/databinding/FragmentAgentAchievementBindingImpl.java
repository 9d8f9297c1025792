/*
 * Binds the agent achievement page. mapBindings fills a 30-slot array: slots 1 to 6 are found from
 * layout tags and slots 7 to 29 come from the id table. The presenter is the only variable;
 * setting it raises flag 0x1, while a full invalidation raises 0x2, and only 0x2 makes
 * executeBindings attach the six click listeners. Each listener carries a position from 1 to 6,
 * and onItemClick switches on it to call one presenter method, reading the presenter field at
 * click time.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

public class FragmentAgentAchievementBindingImpl extends FragmentAgentAchievementBinding implements com.ixdevo.shouyintongagent.listener.PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(3467);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 7 because slot 0 is the root and slots 1 to 6 are filled from layout
        // tags, not from this table.
        sViewsWithIds.put(R.id.tvSlogan, 7);
        sViewsWithIds.put(R.id.ivQrCode, 8);
        sViewsWithIds.put(R.id.ivBell, 9);
        sViewsWithIds.put(R.id.tvUnRead, 10);
        sViewsWithIds.put(R.id.guideLineTop, 11);
        sViewsWithIds.put(R.id.guideLineInner, 12);
        sViewsWithIds.put(R.id.guideLineBottom, 13);
        sViewsWithIds.put(R.id.guideLineStart, 14);
        sViewsWithIds.put(R.id.guideLineEnd, 15);
        sViewsWithIds.put(R.id.tvYesterdayProfitTitle, 16);
        sViewsWithIds.put(R.id.tvYesterdayProfit, 17);
        sViewsWithIds.put(R.id.ivEye, 18);
        sViewsWithIds.put(R.id.space, 19);
        sViewsWithIds.put(R.id.layoutTransAmount, 20);
        sViewsWithIds.put(R.id.tvYesTransAmount, 21);
        sViewsWithIds.put(R.id.SubsidyOverageTitle, 22);
        sViewsWithIds.put(R.id.tvSubsidyOverage, 23);
        sViewsWithIds.put(R.id.overageGroup, 24);
        sViewsWithIds.put(R.id.layoutNotification, 25);
        sViewsWithIds.put(R.id.tvNumAdd, 26);
        sViewsWithIds.put(R.id.tvNumActive, 27);
        sViewsWithIds.put(R.id.tvNumLoss, 28);
        sViewsWithIds.put(R.id.layoutAdvertisement, 29);
        AppMethodBeat.o(3467);
    }

    // views
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView3;
    private final LinearLayout mboundView4;
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback9;
    /**
     * 0x1 means the presenter changed and 0x2 means a full rebind.
     */
    private long mDirtyFlags;

    public FragmentAgentAchievementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 30 is the root slot plus slots 1 to 29, and 29 is the highest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3452);
        AppMethodBeat.o(3452);
    }

    private FragmentAgentAchievementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: slot 22 comes first and slot 16 last. A
        // mismatch here would assign views to the wrong fields or fail the cast.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[22]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.FrameLayout) bindings[29]
                , (android.widget.FrameLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[20]
                , (androidx.constraintlayout.widget.Group) bindings[24]
                , (android.widget.Space) bindings[19]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                );
        AppMethodBeat.i(3455);
        Object[] bindings1 = bindings;

        // All bits stay dirty until invalidateAll sets 0x2.
        this.mDirtyFlags = -1;

        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings1[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings1[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings1[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings1[5];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings1[6];
        this.mboundView4.setTag(null);
        // These two superclass fields get their layout tags cleared like the local views, and they
        // receive positions 1 and 2 in executeBindings.
        this.tvActionPrimary.setTag(null);
        this.tvActionSecondary.setTag(null);

        setRootTag(root);
        // listeners
        mCallback12 = new com.ixdevo.shouyintongagent.listener.PositionClickListener(this, 5);
        mCallback10 = new com.ixdevo.shouyintongagent.listener.PositionClickListener(this, 3);
        mCallback8 = new com.ixdevo.shouyintongagent.listener.PositionClickListener(this, 1);
        mCallback13 = new com.ixdevo.shouyintongagent.listener.PositionClickListener(this, 6);
        mCallback11 = new com.ixdevo.shouyintongagent.listener.PositionClickListener(this, 4);
        mCallback9 = new com.ixdevo.shouyintongagent.listener.PositionClickListener(this, 2);
        invalidateAll();
        AppMethodBeat.o(3455);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3458);
        synchronized (this) {
            // The assignment drops a pending 0x1, which costs nothing because executeBindings does
            // no work for that bit alone.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(3458);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        AppMethodBeat.i(3461);
        boolean variableSet = true;
        // 11 is the presenter's variable id. Any other id returns false so the caller knows the
        // value was not used, and a value of the wrong type throws ClassCastException at the cast.
        if (11 == variableId) {
            setPresenter((com.ixdevo.shouyintongagent.core.achievement.AchievementContract.AchievementPresenter) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(3461);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPresenter(com.ixdevo.shouyintongagent.core.achievement.AchievementContract.AchievementPresenter Presenter) {
        AppMethodBeat.i(3462);
        // The field is written before the flag and notification, so a click handled after this
        // call already sees the new presenter.
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 11 that the presenter changed.
        notifyPropertyChanged(11);
        super.requestRebind();
        AppMethodBeat.o(3462);
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3465);
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step keeps any flag set during this rebind
        // for the next rebind instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdevo.shouyintongagent.core.achievement.AchievementContract.AchievementPresenter presenterVal = presenter;
        // Listeners are attached only on a full rebind. They need no update when the presenter
        // changes, because onItemClick reads presenter on every click. For example, setPresenter
        // alone leaves dirtyFlags at 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback10);
            this.mboundView2.setOnClickListener(mCallback11);
            this.mboundView3.setOnClickListener(mCallback12);
            this.mboundView4.setOnClickListener(mCallback13);
            this.tvActionPrimary.setOnClickListener(mCallback8);
            this.tvActionSecondary.setOnClickListener(mCallback9);
        }
        AppMethodBeat.o(3465);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Maps positions to presenter calls: 1 openProfitDetail, 2 openSummaryPage, 3
        // openBusinessPage, 4 openTeamPage, 5 openRankPage and 6 openMerchantPage. The view
        // argument is unused, and a position outside 1 to 6 does nothing.
        AppMethodBeat.i(3466);
        // localize variables for thread safety
        // presenter.openProfitDetail()
        boolean presenterJavaLangObjectNull = false;
        // presenter.openSummaryPage()
        boolean presenterJavaLangObjectNull1 = false;
        // Each case checks this one local copy, so a null presenter turns the click into a no-op
        // instead of throwing.
        com.ixdevo.shouyintongagent.core.achievement.AchievementContract.AchievementPresenter presenterVal = presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull2 = false;
        // presenter.openBusinessPage()
        boolean presenterJavaLangObjectNull3 = false;
        // presenter.openTeamPage()
        boolean presenterJavaLangObjectNull4 = false;
        // presenter.openRankPage()
        boolean presenterJavaLangObjectNull5 = false;
        // presenter.openMerchantPage()
        boolean presenterJavaLangObjectNull6 = false;


        // For example, tapping mboundView1 (slot 3) fires mCallback10, which carries position 3
        // and reaches openBusinessPage.
        switch (callbackArg_0) {
        case 1: {
            // presenter.openProfitDetail()
            presenterJavaLangObjectNull = (presenterVal) != (null);
            // presenter != null
            presenterJavaLangObjectNull2 = presenterJavaLangObjectNull;
            if (presenterJavaLangObjectNull2) {
                presenterVal.openProfitDetail();
            }
            break;
        }
        case 2: {
            // presenter.openSummaryPage()
            presenterJavaLangObjectNull1 = (presenterVal) != (null);
            // presenter != null
            presenterJavaLangObjectNull2 = presenterJavaLangObjectNull1;
            if (presenterJavaLangObjectNull2) {
                presenterVal.openSummaryPage();
            }
            break;
        }
        case 3: {
            // presenter.openBusinessPage()
            presenterJavaLangObjectNull3 = (presenterVal) != (null);
            // presenter != null
            presenterJavaLangObjectNull2 = presenterJavaLangObjectNull3;
            if (presenterJavaLangObjectNull2) {
                presenterVal.openBusinessPage();
            }
            break;
        }
        case 4: {
            // presenter.openTeamPage()
            presenterJavaLangObjectNull4 = (presenterVal) != (null);
            // presenter != null
            presenterJavaLangObjectNull2 = presenterJavaLangObjectNull4;
            if (presenterJavaLangObjectNull2) {
                presenterVal.openTeamPage();
            }
            break;
        }
        case 5: {
            // presenter.openRankPage()
            presenterJavaLangObjectNull5 = (presenterVal) != (null);
            // presenter != null
            presenterJavaLangObjectNull2 = presenterJavaLangObjectNull5;
            if (presenterJavaLangObjectNull2) {
                presenterVal.openRankPage();
            }
            break;
        }
        case 6: {
            // presenter.openMerchantPage()
            presenterJavaLangObjectNull6 = (presenterVal) != (null);
            // presenter != null
            presenterJavaLangObjectNull2 = presenterJavaLangObjectNull6;
            if (presenterJavaLangObjectNull2) {
                presenterVal.openMerchantPage();
            }
            break;
        }
        }
        AppMethodBeat.o(3466);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
