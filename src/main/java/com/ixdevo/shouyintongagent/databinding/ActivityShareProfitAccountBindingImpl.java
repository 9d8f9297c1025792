/*
 * Binds the share-profit account layout and renders one value from the bean: the withdrawable
 * amount in tvCanWithdrawal. setBean stores the bean, raises dirty bit 0x1 and requests a rebind,
 * and invalidateAll raises bit 0x2. executeBindings snapshots and clears the flags under the lock,
 * then rewrites the text when either bit is set. Every other view is only exposed, never written
 * here.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixdevo.android.jinjianbao.bean.shareProfit.ShareProfitAccountBean;
import com.ixdevo.shouyintongagent.BR;
import com.ixdevo.shouyintongagent.R;

public class ActivityShareProfitAccountBindingImpl extends ActivityShareProfitAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_can_withdrawal, 1);
        sViewsWithIds.put(R.id.tv_doubt_symbol, 2);
        sViewsWithIds.put(R.id.tv_current_month_net_growth_num, 3);
        sViewsWithIds.put(R.id.btn_withdrawal, 4);
        sViewsWithIds.put(R.id.btn_withdrawal_record, 5);
        sViewsWithIds.put(R.id.share_profit_confirm_layout, 6);
        sViewsWithIds.put(R.id.share_profit_record_layout, 7);
        sViewsWithIds.put(R.id.net_added_effective_record_layout, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 means the bean changed and bit 0x2 means everything must be redrawn; the initial -1
     * sets both until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityShareProfitAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityShareProfitAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 rather than 0x1, because bit 0x1 belongs to the bean variable.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted; the cast throws ClassCastException if the value is not a
        // ShareProfitAccountBean, while a null value is accepted and stored.
        if (BR.bean == variableId) {
            setBean((ShareProfitAccountBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable ShareProfitAccountBean bean) {
        this.mBean = bean;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from invalidateAll, so one rebind
            // covers both.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that bean changed.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear inside the lock, so a setBean arriving after this point raises its
            // bit again and gets its own rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareProfitAccountBean bean = mBean;
        double beanWithdrawMoney = 0;
        // the withdrawable amount, in the withdrawal page's words: 可提现金额%1$s元
        if ((dirtyFlags & 0x3L) != 0) {
            // Reached when either dirty bit is set (mask 0x3); a null bean skips the read and
            // leaves the amount at 0.
            if (bean != null) {
                beanWithdrawMoney = bean.getWithdrawMoney();
            }
            // String.valueOf on a double always gives a decimal form: 0 becomes "0.0", 12.5 stays
            // "12.5", 100 becomes "100.0" and 10000000 becomes "1.0E7", and that string fills the
            // placeholder of hint_can_withdrawal_num.
            TextViewBindingAdapter.setText(this.tvCanWithdrawal, String.format(
                    tvCanWithdrawal.getResources().getString(R.string.hint_can_withdrawal_num), String.valueOf(beanWithdrawMoney)));
        }
    }
}
