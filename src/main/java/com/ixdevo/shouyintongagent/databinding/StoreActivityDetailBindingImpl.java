/*
 * Binds the store detail screen and turns taps on its rows and copy buttons into presenter calls.
 * Each clickable view gets a PositionClickListener carrying a fixed position, and every tap comes
 * back to onItemClick, which chooses the presenter method from that position. The presenter is the
 * only variable. Setting it marks bit 0x1 dirty, while invalidateAll marks 0x2, and listeners are
 * attached only when 0x2 is set. The handlers read mPresenter at tap time, so replacing the
 * presenter takes effect without reattaching listeners, and taps are ignored while it is null.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.core.saas.signed.store.detail.StoreDetailContract;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.listener.PositionClickListener;

public class StoreActivityDetailBindingImpl extends StoreActivityDetailBinding implements PositionClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(3223);
        sIncludes = null;
        // Views with ids take slots 11 to 24. Slots 0 to 10 hold the rows and copy buttons, which
        // are found by their tags, and together they fill the 25 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 11);
        sViewsWithIds.put(R.id.view_loading, 12);
        sViewsWithIds.put(R.id.text_store_merchant_id, 13);
        sViewsWithIds.put(R.id.text_store_id, 14);
        sViewsWithIds.put(R.id.text_store_name, 15);
        sViewsWithIds.put(R.id.text_store_status, 16);
        sViewsWithIds.put(R.id.text_manager_name, 17);
        sViewsWithIds.put(R.id.text_contact_number, 18);
        sViewsWithIds.put(R.id.text_store_created_time, 19);
        sViewsWithIds.put(R.id.text_store_area, 20);
        sViewsWithIds.put(R.id.text_store_address, 21);
        sViewsWithIds.put(R.id.text_head_merchant_name, 22);
        sViewsWithIds.put(R.id.btn_goto_head_store, 23);
        sViewsWithIds.put(R.id.text_head_merchant_id, 24);
        AppMethodBeat.o(3223);
    }
    // views
    private final LinearLayout mLayoutRow1;
    private final LinearLayout mLayoutRow2;
    private final LinearLayout mLayoutRow3;
    private final LinearLayout mLayoutRow4;
    private final LinearLayout mLayoutRow5;
    private final LinearLayout mLayoutRow6;
    // listeners
    private final View.OnClickListener mClickListener8;
    private final View.OnClickListener mClickListener6;
    private final View.OnClickListener mClickListener4;
    private final View.OnClickListener mClickListener2;
    private final View.OnClickListener mClickListener10;
    private final View.OnClickListener mClickListener9;
    private final View.OnClickListener mClickListener7;
    private final View.OnClickListener mClickListener5;
    private final View.OnClickListener mClickListener3;
    private final View.OnClickListener mClickListener1;

    public StoreActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 25 is the size of the slot array, one more than the highest slot in use (24).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3212);
        AppMethodBeat.o(3212);
    }

    private StoreActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts follows the superclass constructor's parameters, not slot order.
        // Slot 23 (btn_goto_head_store) is one of the buttons passed up, but this class attaches
        // no listener to it.
        super(bindingComponent, root, 0
                , (Button) bindings[7]
                , (Button) bindings[23]
                , (Button) bindings[10]
                , (Button) bindings[4]
                , (Button) bindings[5]
                , (Button) bindings[6]
                , (TextView) bindings[18]
                , (TextView) bindings[24]
                , (TextView) bindings[22]
                , (TextView) bindings[17]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (CustomTitleView) bindings[11]
                , (ScrollView) bindings[12]
        );
        AppMethodBeat.i(3215);
        // -1 is replaced at once by invalidateAll at the end of the constructor, which leaves only
        // bit 0x2 set.
        this.mDirtyFlags = -1L;
        // The copy buttons have no ids and are located by tag, so each tag is cleared after
        // mapBindings has used it.
        this.btnCopyMobile.setTag(null);
        this.btnCopyHeadMerchantId.setTag(null);
        this.btnCopyMerchantId.setTag(null);
        this.btnCopyShopNo.setTag(null);
        this.btnCopyShopName.setTag(null);
        // The six rows occupy slots 0, 1, 2, 3, 8 and 9. Row 1 is kept and its tag cleared, but
        // executeBindings attaches no listener to it.
        this.mLayoutRow1 = (LinearLayout) bindings[0];
        this.mLayoutRow1.setTag(null);
        this.mLayoutRow2 = (LinearLayout) bindings[1];
        this.mLayoutRow2.setTag(null);
        this.mLayoutRow3 = (LinearLayout) bindings[2];
        this.mLayoutRow3.setTag(null);
        this.mLayoutRow4 = (LinearLayout) bindings[3];
        this.mLayoutRow4.setTag(null);
        this.mLayoutRow5 = (LinearLayout) bindings[8];
        this.mLayoutRow5.setTag(null);
        this.mLayoutRow6 = (LinearLayout) bindings[9];
        this.mLayoutRow6.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener8 = new PositionClickListener(this, 8);
        mClickListener6 = new PositionClickListener(this, 6);
        mClickListener4 = new PositionClickListener(this, 4);
        mClickListener2 = new PositionClickListener(this, 2);
        mClickListener10 = new PositionClickListener(this, 10);
        mClickListener9 = new PositionClickListener(this, 9);
        mClickListener7 = new PositionClickListener(this, 7);
        mClickListener5 = new PositionClickListener(this, 5);
        mClickListener3 = new PositionClickListener(this, 3);
        mClickListener1 = new PositionClickListener(this, 1);
        invalidateAll();
        AppMethodBeat.o(3215);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3217);
        synchronized (this) {
            // 0x2 is the bit for the one-time listener setup, which is separate from the presenter
            // bit 0x1, so a full invalidate reattaches every listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(3217);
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
        AppMethodBeat.i(3218);
        boolean variableSet = true;
        // 11 is the variable id for the presenter, and notifyPropertyChanged in setPresenter uses
        // the same id. Any other id is rejected by returning false.
        if (11 == variableId) {
            setPresenter((StoreDetailContract.Presenter) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(3218);
        return variableSet;
    }

    @Override
    public void setPresenter(StoreDetailContract.Presenter Presenter) {
        AppMethodBeat.i(3219);
        this.mPresenter = Presenter;
        synchronized (this) {
            // The 0x1 bit records the presenter change. executeBindings has no work for that bit
            // alone, because the handlers read mPresenter when a tap happens.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 11 changed, then schedules a rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
        AppMethodBeat.o(3219);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3221);
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set during the bind below is kept
            // for the next pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
         // Field presenter
        StoreDetailContract.Presenter tPresenter = mPresenter;

        // Listeners are attached only on a full invalidate. For example, the constructor's
        // invalidateAll sets 0x2 and the first rebind attaches all ten listeners. A later
        // setPresenter sets only 0x1, so the next rebind leaves the listeners as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCopyMobile.setOnClickListener(mClickListener7);
            this.btnCopyHeadMerchantId.setOnClickListener(mClickListener10);
            this.btnCopyMerchantId.setOnClickListener(mClickListener4);
            this.btnCopyShopNo.setOnClickListener(mClickListener5);
            this.btnCopyShopName.setOnClickListener(mClickListener6);
            this.mLayoutRow2.setOnClickListener(mClickListener1);
            this.mLayoutRow3.setOnClickListener(mClickListener2);
            this.mLayoutRow4.setOnClickListener(mClickListener3);
            this.mLayoutRow5.setOnClickListener(mClickListener8);
            this.mLayoutRow6.setOnClickListener(mClickListener9);
        }
        AppMethodBeat.o(3221);
    }
    // callback impls

    @Override
    public final void onItemClick(int position, View view) {
        AppMethodBeat.i(3222);
        switch (position) {
            case 1: {

                StoreDetailContract.Presenter tPresenter = mPresenter;
                boolean tPresenterJavaLangObjectNull = false;



                tPresenterJavaLangObjectNull = (tPresenter) != (null);
                if (tPresenterJavaLangObjectNull) {




                    tPresenter.onFixClick();
                }
                break;
            }
            case 2: {

                StoreDetailContract.Presenter tPresenter = mPresenter;
                boolean tPresenterJavaLangObjectNull = false;



                tPresenterJavaLangObjectNull = (tPresenter) != (null);
                if (tPresenterJavaLangObjectNull) {




                    tPresenter.onDeviceClick();
                }
                break;
            }
            case 3: {

                StoreDetailContract.Presenter tPresenter = mPresenter;
                boolean tPresenterJavaLangObjectNull = false;



                tPresenterJavaLangObjectNull = (tPresenter) != (null);
                if (tPresenterJavaLangObjectNull) {




                    tPresenter.onTradesClick();
                }
                break;
            }
            case 4: {

                StoreDetailContract.Presenter tPresenter = mPresenter;
                boolean tPresenterJavaLangObjectNull = false;



                tPresenterJavaLangObjectNull = (tPresenter) != (null);
                if (tPresenterJavaLangObjectNull) {




                    // Each copy action receives the root view's context, so the presenter needs no
                    // context of its own. The same holds for cases 5, 6, 7 and 10.
                    tPresenter.copyMerchantId(getRoot().getContext());
                }
                break;
            }
            case 5: {

                StoreDetailContract.Presenter tPresenter = mPresenter;
                boolean tPresenterJavaLangObjectNull = false;



                tPresenterJavaLangObjectNull = (tPresenter) != (null);
                if (tPresenterJavaLangObjectNull) {




                    tPresenter.copyShopNo(getRoot().getContext());
                }
                break;
            }
            case 6: {

                StoreDetailContract.Presenter tPresenter = mPresenter;
                boolean tPresenterJavaLangObjectNull = false;



                tPresenterJavaLangObjectNull = (tPresenter) != (null);
                if (tPresenterJavaLangObjectNull) {




                    tPresenter.copyShopName(getRoot().getContext());
                }
                break;
            }
            case 7: {

                StoreDetailContract.Presenter tPresenter = mPresenter;
                boolean tPresenterJavaLangObjectNull = false;



                tPresenterJavaLangObjectNull = (tPresenter) != (null);
                if (tPresenterJavaLangObjectNull) {




                    tPresenter.copyMobile(getRoot().getContext());
                }
                break;
            }
            case 8: {

                StoreDetailContract.Presenter tPresenter = mPresenter;
                boolean tPresenterJavaLangObjectNull = false;



                tPresenterJavaLangObjectNull = (tPresenter) != (null);
                if (tPresenterJavaLangObjectNull) {




                    tPresenter.onQuotaClick();
                }
                break;
            }
            case 9: {

                StoreDetailContract.Presenter tPresenter = mPresenter;
                boolean tPresenterJavaLangObjectNull = false;



                tPresenterJavaLangObjectNull = (tPresenter) != (null);
                if (tPresenterJavaLangObjectNull) {




                    tPresenter.onEditClick();
                }
                break;
            }
            case 10: {

                StoreDetailContract.Presenter tPresenter = mPresenter;
                boolean tPresenterJavaLangObjectNull = false;



                tPresenterJavaLangObjectNull = (tPresenter) != (null);
                if (tPresenterJavaLangObjectNull) {




                    // Position 10 comes only from btnCopyHeadMerchantId, which gets
                    // mClickListener10 in executeBindings.
                    tPresenter.copyHeadMerchantId(getRoot().getContext());
                }
                break;
            }
        }
        AppMethodBeat.o(3222);
    }
    // dirty flag
    private  long mDirtyFlags;
}
