/*
 * Connects the views of the salesman achievement layout to an AchievementContract.Presenter
 * through eight click listeners, each numbered by position. The constructor takes every view out
 * of the array that mapBindings fills. It then creates one PositionClickListener per clickable
 * view and calls invalidateAll, so the first executeBindings pass attaches those listeners. Each
 * tap reaches onItemClick with its position; onItemClick reads the current presenter field and
 * calls the matching page method. dirtyFlags is shared state guarded by synchronizing on this: bit
 * 1 records a new presenter, bit 2 requests listener attachment, and executeBindings acts only on
 * bit 2.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.listener.PositionClickListener;
import com.ixdevo.shouyintongagent.core.achievement.AchievementContract;

public class FragmentSalemanAchievementBindingImpl extends FragmentSalemanAchievementBinding implements PositionClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps each view id that is located by id rather than by binding tag to its slot in the view
     * array. These are slots 9 through 28; the lower slots are left to tagged views.
     */
    private static final SparseIntArray valuesWithIds;
    /**
     * Bit 1 means the presenter changed and bit 2 means a full invalidation; the field is read and
     * written only inside synchronized (this).
     */
    private long dirtyFlags;
    private final ImageView ivHeader;
    /**
     * Each listener carries a fixed position from 1 to 8 that onItemClick switches on; all of them
     * are built once in the constructor and never replaced.
     */
    private final View.OnClickListener itemClickListener1;
    private final View.OnClickListener itemClickListener2;
    private final View.OnClickListener itemClickListener3;
    private final View.OnClickListener itemClickListener4;
    private final View.OnClickListener itemClickListener5;
    private final View.OnClickListener itemClickListener6;
    private final View.OnClickListener itemClickListener7;
    private final View.OnClickListener itemClickListener8;
    private final LinearLayout layoutAchievementOne;
    private final LinearLayout layoutAchievementThree;
    private final LinearLayout layoutAchievementTwo;
    private final NestedScrollView scrollView;

    static {
        // AppMethodBeat.i and AppMethodBeat.o bracket the block for Matrix method tracing, and the
        // pairs in the methods below do the same.
        AppMethodBeat.i(3931);
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        valuesWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvSlogan, 9);
        sparseIntArray.put(R.id.ivQrCode, 10);
        sparseIntArray.put(R.id.ivBell, 11);
        sparseIntArray.put(R.id.tvUnRead, 12);
        sparseIntArray.put(R.id.guideLineTop, 13);
        sparseIntArray.put(R.id.guideLineInner, 14);
        sparseIntArray.put(R.id.guideLineBottom, 15);
        sparseIntArray.put(R.id.guideLineStart, 16);
        sparseIntArray.put(R.id.guideLineEnd, 17);
        sparseIntArray.put(R.id.tvYesterdayActive, 18);
        sparseIntArray.put(R.id.tvActiveNum, 19);
        sparseIntArray.put(R.id.space, 20);
        sparseIntArray.put(R.id.tvNumAdd, 21);
        sparseIntArray.put(R.id.dividingLine, 22);
        sparseIntArray.put(R.id.tvNumLoss, 23);
        sparseIntArray.put(R.id.layoutNotification, 24);
        sparseIntArray.put(R.id.tvNotSubmitNum, 25);
        sparseIntArray.put(R.id.tvAuditingNum, 26);
        sparseIntArray.put(R.id.tvRejectNum, 27);
        sparseIntArray.put(R.id.layoutAdvertisement, 28);
        AppMethodBeat.o(3931);
    }

    public FragmentSalemanAchievementBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 29 is the size of the view array, covering slots 0 through 28 as used below and in
        // valuesWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 29, includes, valuesWithIds));
        AppMethodBeat.i(3916);
        AppMethodBeat.o(3916);
    }

    private FragmentSalemanAchievementBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 0 passed as the local field count means no observable objects are watched, which is
        // why onFieldChange returns false. Views from slots 9 to 28 and some tagged views go to
        // the parent's fields; the remaining tagged views are kept in this class's private fields.
        super(dataBindingComponent, view, 0, (View) objArr[22], (Guideline) objArr[15], (Guideline) objArr[17], (Guideline) objArr[14], (Guideline) objArr[16], (Guideline) objArr[13], (ImageView) objArr[11], (ImageView) objArr[10], (FrameLayout) objArr[28], (FrameLayout) objArr[8], (FrameLayout) objArr[24], (LinearLayout) objArr[1], (LinearLayout) objArr[3], (LinearLayout) objArr[4], (Space) objArr[20], (TextView) objArr[19], (TextView) objArr[26], (TextView) objArr[25], (TextView) objArr[21], (TextView) objArr[23], (TextView) objArr[27], (TextView) objArr[9], (TextView) objArr[12], (TextView) objArr[18]);
        AppMethodBeat.i(3919);
        // Every bit starts set until invalidateAll, at the end of the constructor, replaces the
        // flags with bit 2.
        this.dirtyFlags = -1L;
        // Removes the binding tag that mapBindings used to locate the view; each bound view below
        // gets the same treatment.
        this.layoutMerchant.setTag(null);
        this.layoutDetail.setTag(null);
        this.layoutCost.setTag(null);
        this.layoutSummary.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[0];
        this.scrollView = nestedScrollView;
        nestedScrollView.setTag(null);
        ImageView imageView = (ImageView) objArr[2];
        this.ivHeader = imageView;
        imageView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[5];
        this.layoutAchievementOne = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) objArr[6];
        this.layoutAchievementTwo = linearLayout2;
        linearLayout2.setTag(null);
        LinearLayout linearLayout3 = (LinearLayout) objArr[7];
        this.layoutAchievementThree = linearLayout3;
        linearLayout3.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(view);
        // The position number decides the presenter call in onItemClick. For example,
        // executeBindings gives layoutCost the listener with position 3, so a tap on it opens
        // showCost.
        this.itemClickListener8 = new PositionClickListener(this, 8);
        this.itemClickListener6 = new PositionClickListener(this, 6);
        this.itemClickListener4 = new PositionClickListener(this, 4);
        this.itemClickListener2 = new PositionClickListener(this, 2);
        this.itemClickListener1 = new PositionClickListener(this, 1);
        this.itemClickListener7 = new PositionClickListener(this, 7);
        this.itemClickListener5 = new PositionClickListener(this, 5);
        this.itemClickListener3 = new PositionClickListener(this, 3);
        // Must come after the listeners are created, because the pass it schedules hands these
        // final fields to setOnClickListener.
        invalidateAll();
        AppMethodBeat.o(3919);
    }

    @Override
    public final void onItemClick(int i, View view) {
        AppMethodBeat.i(3930);
        switch (i) {
            case 1:
                AchievementContract.Presenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.showDetailPage();
                    break;
                }
                break;
            case 2:
                AchievementContract.Presenter presenter2 = this.presenter;
                if (presenter2 != null) {
                    presenter2.showProfit();
                    break;
                }
                break;
            case 3:
                AchievementContract.Presenter presenter3 = this.presenter;
                if (presenter3 != null) {
                    presenter3.showCost();
                    break;
                }
                break;
            case 4:
                AchievementContract.Presenter presenter4 = this.presenter;
                if (presenter4 != null) {
                    presenter4.showSummary();
                    break;
                }
                break;
            case 5:
                AchievementContract.Presenter presenter5 = this.presenter;
                if (presenter5 != null) {
                    presenter5.showBusinessPage();
                    break;
                }
                break;
            case 6:
                AchievementContract.Presenter presenter6 = this.presenter;
                if (presenter6 != null) {
                    presenter6.showTeamPage();
                    break;
                }
                break;
            case 7:
                AchievementContract.Presenter presenter7 = this.presenter;
                if (presenter7 != null) {
                    presenter7.showRankPage();
                    break;
                }
                break;
            case 8:
                AchievementContract.Presenter presenter8 = this.presenter;
                if (presenter8 != null) {
                    presenter8.showMerchantPage();
                    break;
                }
                break;
        }
        AppMethodBeat.o(3930);
    }

    @Override
    public void setPresenter(AchievementContract.Presenter presenter) {
        AppMethodBeat.i(3927);
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        // The rebind this schedules finds only bit 1, which executeBindings does not test, so it
        // attaches nothing.
        super.requestRebind();
        AppMethodBeat.o(3927);
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3929);
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AchievementContract.Presenter presenter = this.presenter;
        // Bit 2 is only set by invalidateAll(), so the click listeners are bound once
        if ((flags & 2) != 0) {
            this.layoutMerchant.setOnClickListener(this.itemClickListener8);
            this.layoutDetail.setOnClickListener(this.itemClickListener1);
            this.layoutCost.setOnClickListener(this.itemClickListener3);
            this.layoutSummary.setOnClickListener(this.itemClickListener4);
            this.ivHeader.setOnClickListener(this.itemClickListener2);
            this.layoutAchievementOne.setOnClickListener(this.itemClickListener5);
            this.layoutAchievementTwo.setOnClickListener(this.itemClickListener6);
            this.layoutAchievementThree.setOnClickListener(this.itemClickListener7);
        }
        AppMethodBeat.o(3929);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including bit 1, which executeBindings never acts on.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3922);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
        AppMethodBeat.o(3922);
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z;
        AppMethodBeat.i(3926);
        if (11 == i) {
            setPresenter((AchievementContract.Presenter) obj);
            z = true;
        } else {
            z = false;
        }
        AppMethodBeat.o(3926);
        return z;
    }
}
