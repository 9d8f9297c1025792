/*
 * Connects the fee-rate layout to a FeeRateFragment.ClickHandler. The all-rates check box and the
 * save and cancel buttons get position-numbered listeners that call back into this binding, and
 * each event goes to whatever handler is set at that moment. Views are found once through
 * mapBindings into a 12-slot array, with the reject-reason header in slot 5, included inside the
 * container in slot 1. In mDirtyFlags, the bit set by invalidateAll makes executeBindings attach
 * the listeners, and every pass then runs the header's own bindings. Because callbacks read the
 * listener field at event time, replacing the handler needs no reattachment.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjianbao.core.signed.feerate.FeeRateFragment;
import com.ixdevo.android.jinjianbao.widget.RateView;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.listener.PositionCheckedListener;
import com.ixdevo.shouyintongagent.listener.PositionClickListener;

/**
 * Implements both callback interfaces so a single object routes every view event by the position
 * number given to its listener.
 */
public class FragmentFeeRateBindingImpl extends FragmentFeeRateBinding implements PositionCheckedListener.CheckedCallback, PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bit 0: included header changed, bit 1: listener set, bit 2: listeners still to be attached
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    private final Button btnSave;
    private final Button btnCancel;
    /**
     * Created once in the constructor and attached on the first pass; positions 1, 2 and 3
     * identify the check box, save and cancel events in the callback methods below.
     */
    private final CompoundButton.OnCheckedChangeListener mCheckedCallback;
    private final View.OnClickListener mSaveClickCallback;
    private final View.OnClickListener mCancelClickCallback;

    static {
        AppMethodBeat.i(2957);
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The header is included into slot 1 and occupies slot 5. Slots 0 to 4 (root, container,
        // all-rates box, save, cancel) have no id entry and are resolved through the tags the
        // constructor clears.
        sIncludes.setIncludes(1, new String[]{"partial_header_reject_reason"}, new int[]{5},
                new int[]{R.layout.partial_header_reject_reason});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rate_wechat, 6);
        sViewsWithIds.put(R.id.rate_alipay, 7);
        sViewsWithIds.put(R.id.cb_reason_1, 8);
        sViewsWithIds.put(R.id.cb_reason_2, 9);
        sViewsWithIds.put(R.id.cb_reason_3, 10);
        sViewsWithIds.put(R.id.edit_other_reason, 11);
        AppMethodBeat.o(2957);
    }

    public FragmentFeeRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 to 11, cover the highest index used by the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(2939);
        AppMethodBeat.o(2939);
    }
    private FragmentFeeRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which onFieldChange treats as the included header binding.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[8]
            , (CheckBox) bindings[9]
            , (CheckBox) bindings[10]
            , (CheckBox) bindings[2]
            , (EditText) bindings[11]
            , (PartialHeaderRejectReasonBinding) bindings[5]
            , (RateView) bindings[7]
            , (RateView) bindings[6]
            , (LinearLayout) bindings[1]
            );
        AppMethodBeat.i(2940);
        this.mDirtyFlags = -1L;
        this.cbAllRates.setTag(null);
        // Registers the header as contained in this binding so that a rebind request from it is
        // handled by this parent.
        setContainedBinding(this.partialHeaderRejectReason);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnSave = (Button) bindings[3];
        this.btnSave.setTag(null);
        this.btnCancel = (Button) bindings[4];
        this.btnCancel.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Built after all views are assigned and before invalidateAll, so the first
        // executeBindings attaches non-null listeners.
        mCheckedCallback = new PositionCheckedListener(this, 1);
        mSaveClickCallback = new PositionClickListener(this, 2);
        mCancelClickCallback = new PositionClickListener(this, 3);
        invalidateAll();
        AppMethodBeat.o(2940);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(2941);
        synchronized(this) {
                // Sets only bit 2, replacing the -1 from the constructor, so the next pass
                // attaches the three listeners; the header is invalidated too because its bindings
                // run from this binding's executeBindings.
                mDirtyFlags = 0x4L;
        }
        partialHeaderRejectReason.invalidateAll();
        requestRebind();
        AppMethodBeat.o(2941);
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(2942);
        synchronized(this) {
            // Pending work exists if this binding has dirty bits or the included header reports
            // its own.
            if (mDirtyFlags != 0) {
                AppMethodBeat.o(2942);
                return true;
            }
        }
        if (partialHeaderRejectReason.hasPendingBindings()) {
            AppMethodBeat.o(2942);
            return true;
        }
        AppMethodBeat.o(2942);
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(2944);
        // 5 is the id of the listener variable
        if (5 == variableId) {
            setListener((FeeRateFragment.ClickHandler) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
        AppMethodBeat.o(2944);
            
        return variableSet;
    }

    @Override
    public void setListener(@Nullable FeeRateFragment.ClickHandler Listener) {
        AppMethodBeat.i(2945);
        this.listener = Listener;
        synchronized(this) {
            // executeBindings acts only on bit 2, so setting the handler attaches nothing new; the
            // position callbacks pick up the field when an event fires.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 5, the same id that setVariable matches for the listener.
        notifyPropertyChanged(5);
        super.requestRebind();
        AppMethodBeat.o(2945);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        AppMethodBeat.i(2947);
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes the same lifecycle as this binding.
        partialHeaderRejectReason.setLifecycleOwner(lifecycleOwner);
        AppMethodBeat.o(2947);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(2949);
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included header; any other id falls through and returns
                // false, so no rebind is requested.
                boolean result = onChangePartialHeader((PartialHeaderRejectReasonBinding) object, fieldId);
                AppMethodBeat.o(2949);
                return result;
        }
        AppMethodBeat.o(2949);
        return false;
    }
    private boolean onChangePartialHeader(PartialHeaderRejectReasonBinding PartialHeader, int fieldId) {
        // field id 0 stands for a change of the whole included header
        if (fieldId == 0) {
            synchronized(this) {
                    // Records bit 0, and returning true asks the base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(2950);
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeeRateFragment.ClickHandler listener = this.listener;
        // Only bit 2 attaches the listeners, so later passes skip this block unless invalidateAll
        // sets the bit again.
        if ((dirtyFlags & 0x4L) != 0) {
            // A null InverseBindingListener means the checked state is not bound two-way;
            // mCheckedCallback only forwards to the handler.
            CompoundButtonBindingAdapter.setListeners(this.cbAllRates, mCheckedCallback, (InverseBindingListener)null);
            this.btnSave.setOnClickListener(mSaveClickCallback);
            this.btnCancel.setOnClickListener(mCancelClickCallback);
        }
        // Runs the header's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(partialHeaderRejectReason);
        AppMethodBeat.o(2950);
    }

    // position 2 is the save button, position 3 the cancel button
    @Override
    public final void onItemClick(int position, View callbackArg_1) {
        // Reads the listener when the click happens, so a handler set after binding still receives
        // the event, and a null handler drops it. Position 2 calls submit, position 3 calls
        // showRateRangeError, and any other position does nothing.
        AppMethodBeat.i(2955);
        boolean listenerJavaLangObjectNull = false;
        FeeRateFragment.ClickHandler listener = null;

        switch(position) {
            case 2: {
                listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.submit();
                }
                break;
            }
            case 3: {
                listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.showRateRangeError();
                }
                break;
            }
        }
        AppMethodBeat.o(2955);
    }
    @Override
    public final void onItemChecked(int position, CompoundButton view, boolean isChecked) {
        // Only position 1 is registered for checked events, so the position is not examined. The
        // check box state is passed straight on; for example, checking the all-rates box calls
        // setSubmitEnabled(true).
        AppMethodBeat.i(2952);
        boolean listenerJavaLangObjectNull = false;
        FeeRateFragment.ClickHandler listener = null;

        listener = this.listener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.setSubmitEnabled(isChecked);
        }
        AppMethodBeat.o(2952);
    }
}
