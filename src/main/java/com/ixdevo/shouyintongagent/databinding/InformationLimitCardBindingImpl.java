/*
 * Turns one card limit bean into twelve text values through a dirty-flag cycle. setCard, or
 * setVariable with id 3, stores the bean in the inherited card field, sets bit 0x1 and asks for a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the
 * flags under the instance lock, walks from card to its T0, credit and debit beans and their
 * nested credit and debit beans, divides every once, day and month amount by 100, and writes each
 * result as a string. Each method's AppMethodBeat.i call is paired with an AppMethodBeat.o call
 * carrying the same number.
 */
package com.ixdevo.shouyintongagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.R;

/**
 * Binds one MyLimit.CardBean to twelve amount text views under a root LinearLayout. The top bar
 * and OK buttonOK are only handed to the base class. A null card, or any null nested bean, shows "0"
 * in the affected views instead of throwing.
 */
public class InformationLimitCardBindingImpl extends InformationLimitCardBinding {

    /**
     * No layouts are included, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(3912);
        sIncludes = null;
        // Only two views are found by id; topBar goes to slot 13 and buttonOK to slot 14 of the
        // bindings array, after the root and the twelve text views in slots 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor; if either moved,
        // bindings[13] or bindings[14] would hold the wrong view type and the cast would fail.
        sViewsWithIds.put(R.id.topBar, 13);
        sViewsWithIds.put(R.id.buttonOK, 14);
        AppMethodBeat.o(3912);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text views 1 to 12 receive, in order, the card debit, card credit, T0 debit and T0 credit
     * once, day and month amounts; each field's number is its slot in the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root and fills 15 slots: slots 0 to 12 come from the layout's binding tags
     * and slots 13 and 14 from sViewsWithIds. The private constructor then unpacks that array.
     */
    public InformationLimitCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
        AppMethodBeat.i(3896);
        AppMethodBeat.o(3896);
    }
    private InformationLimitCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets a local field count of 0, because no observable fields are watched,
        // plus the button from slot 14 and the top bar from slot 13.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (com.ixdevo.shouyintongagent.component.TopBar) bindings[13]
            );
        AppMethodBeat.i(3899);
        // Every dirty bit is set here, but invalidateAll at the end of the constructor replaces
        // this with 0x2, which still triggers a full first pass.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag that mapBindings used to find the view; all thirteen bound views
        // get the same call.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must run after every view field is assigned, because the rebind it schedules reads those
        // fields in executeBindings.
        invalidateAll();
        AppMethodBeat.o(3899);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(3901);
        synchronized(this) {
                // This assignment replaces any pending 0x1 card bit. That changes nothing, because
                // executeBindings tests both bits with the same 0x3 mask and rebinds all twelve
                // views either way.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now; invalidations made before that
        // pass runs are merged into it.
        requestRebind();
        AppMethodBeat.o(3901);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and with no included layouts there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(3906);
        boolean variableSet = true;
        // Id 3 is the same id setCard passes to notifyPropertyChanged. An object of another type
        // under this id fails the cast instead of returning false, while null is accepted.
        if (3 == variableId) {
            setCard((com.ixdevo.android.jinjianbao.bean.MyLimit.CardBean) variable);
        }
        else {
            // An unknown id leaves the flags untouched and reports false, so the caller learns
            // this layout has no such variable.
            variableSet = false;
        }
        AppMethodBeat.o(3906);
        return variableSet;
    }

    public void setCard(@Nullable com.ixdevo.android.jinjianbao.bean.MyLimit.CardBean Card) {
        AppMethodBeat.i(3908);
        // The field is written outside the lock and only the flag update is synchronized;
        // executeBindings copies this field into a local once per pass.
        this.card = Card;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that variable 3 changed before the views are actually
        // refreshed by the scheduled pass.
        notifyPropertyChanged(3);
        super.requestRebind();
        AppMethodBeat.o(3908);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(3911);
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed in one locked step, so a setCard that runs during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        com.ixdevo.android.jinjianbao.bean.MyLimit.CardBean card = this.card;
        // The card field was copied into a local just above, so every read in this pass uses one
        // bean. These nested-bean locals start null and the amounts start at 0, so any read that
        // is skipped leaves 0.
        com.ixdevo.android.jinjianbao.bean.MyLimit.CardBean.DebitBeanX cardDebit = null;
        com.ixdevo.android.jinjianbao.bean.MyLimit.CardBean.T0Bean.CreditBean t0CardCredit = null;
        com.ixdevo.android.jinjianbao.bean.MyLimit.CardBean.T0Bean.DebitBean t0CardDebit = null;
        com.ixdevo.android.jinjianbao.bean.MyLimit.CardBean.CreditBeanX cardCredit = null;
        com.ixdevo.android.jinjianbao.bean.MyLimit.CardBean.T0Bean t0Card = null;
        java.lang.String creditDebitStr2 = null;
        java.lang.String creditDebitStr0 = null;
        java.lang.String creditDebitStr1 = null;
        java.lang.String creditDebitStr = null;
        java.lang.String cT0DebitMonthAmountStr = null;
        java.lang.String cT0DebitDayAmountStr = null;
        java.lang.String t0CreditDebitMonthAmountStr = null;
        java.lang.String cT0DebitOnceAmountStr = null;
        java.lang.String t0CreditDebitDayAmountStr = null;
        java.lang.String t0CreditDebitOnceAmountStr = null;
        java.lang.String cCreditDayAmountStr = null;
        java.lang.String cCreditOnceAmountStr = null;
        long cardDebitMonthAmountInt = 0;
        long cardCreditMonthAmountInt = 0;
        long cardCreditDayAmountInt = 0;
        long t0CardDebitMonthAmountInt = 0;
        long t0CardDebitDayAmountInt = 0;
        long cardDebitOnceAmountInt = 0;
        long t0CreditMonthAmountInt = 0;
        long t0CreditOnceAmountInt = 0;
        long t0CreditDayAmountInt = 0;
        long cardDebitDayAmountInt = 0;
        long t0CardDebitOnceAmountInt = 0;
        long cardCreditOnceAmountInt = 0;

        // Either the card bit 0x1 or the invalidate bit 0x2 leads here. Each nested bean is read
        // only when its parent is non-null. For example, if card.getT0() returns null, then
        // t0CardCredit and t0CardDebit stay null, their six amounts stay 0 and views 7 to 12 get
        // "0". The card credit and debit views still show their own values.
        if ((dirtyFlags & 0x3L) != 0) {



                // read card.getT0()
                t0Card = (card != null) ? card.getT0() : null;
                // read card.getCredit()
                cardCredit = (card != null) ? card.getCredit() : null;
                // read card.getDebit()
                cardDebit = (card != null) ? card.getDebit() : null;


                // read t0Card.getCredit()
                t0CardCredit = (t0Card != null) ? t0Card.getCredit() : null;
                // read t0Card.getDebit()
                t0CardDebit = (t0Card != null) ? t0Card.getDebit() : null;
                // All three T0 credit amounts share one null check, so they are either all read or
                // all left at 0; the T0 debit, card debit and card credit beans below follow the
                // same rule.
                if (t0CardCredit != null) {
                    // read t0CardCredit.getDay_amount()
                    t0CreditDayAmountInt = t0CardCredit.getDay_amount();
                    // read t0CardCredit.getMonth_amount()
                    t0CreditMonthAmountInt = t0CardCredit.getMonth_amount();
                    // read t0CardCredit.getOnce_amount()
                    t0CreditOnceAmountInt = t0CardCredit.getOnce_amount();
                }
                if (t0CardDebit != null) {
                    // read t0CardDebit.getDay_amount()
                    t0CardDebitDayAmountInt = t0CardDebit.getDay_amount();
                    // read t0CardDebit.getMonth_amount()
                    t0CardDebitMonthAmountInt = t0CardDebit.getMonth_amount();
                    // read t0CardDebit.getOnce_amount()
                    t0CardDebitOnceAmountInt = t0CardDebit.getOnce_amount();
                }
                // read cardDebit.getDay_amount()
                if (cardDebit != null) {
                    // read cardDebit.getDay_amount()
                    cardDebitDayAmountInt = cardDebit.getDay_amount();
                    // read cardDebit.getMonth_amount()
                    cardDebitMonthAmountInt = cardDebit.getMonth_amount();
                    // read cardDebit.getOnce_amount()
                    cardDebitOnceAmountInt = cardDebit.getOnce_amount();
                }
                // read (cardCredit.getOnce_amount())
                if (cardCredit != null) {
                    // read cardCredit.getOnce_amount()
                    cardCreditOnceAmountInt = cardCredit.getOnce_amount();
                    // read cardCredit.getDay_amount()
                    cardCreditDayAmountInt = cardCredit.getDay_amount();
                    // read cardCredit.getMonth_amount()
                    cardCreditMonthAmountInt = cardCredit.getMonth_amount();
                }


                // read ((cardDebit.getOnce_amount()) / (100))
                creditDebitStr2 = String.valueOf(cardDebitOnceAmountInt / (100));
                // read ((cardDebit.getDay_amount()) / (100))
                creditDebitStr0 = String.valueOf(cardDebitDayAmountInt / (100));
                // read ((cardCredit.getMonth_amount()) / (100))
                creditDebitStr1 = String.valueOf(cardCreditMonthAmountInt / (100));
                // read ((cardDebit.getMonth_amount()) / (100))
                creditDebitStr = String.valueOf(cardDebitMonthAmountInt / (100));
                // read ((cardCredit.getDay_amount()) / (100))
                cCreditDayAmountStr = String.valueOf(cardCreditDayAmountInt / (100));
                // read ((cardCredit.getOnce_amount()) / (100))
                cCreditOnceAmountStr = String.valueOf(cardCreditOnceAmountInt / (100));
                // read ((t0CardDebit.getMonth_amount()) / (100))
                cT0DebitMonthAmountStr = String.valueOf(t0CardDebitMonthAmountInt / (100));
                // read ((t0CardDebit.getDay_amount()) / (100))
                cT0DebitDayAmountStr = String.valueOf(t0CardDebitDayAmountInt / (100));
                // read ((t0CardDebit.getOnce_amount()) / (100))
                cT0DebitOnceAmountStr = String.valueOf(t0CardDebitOnceAmountInt / (100));
                // read ((t0CardCredit.getOnce_amount()) / (100))
                t0CreditDebitOnceAmountStr = String.valueOf(t0CreditOnceAmountInt / (100));
                // read ((t0CardCredit.getDay_amount()) / (100))
                t0CreditDebitDayAmountStr = String.valueOf(t0CreditDayAmountInt / (100));
                // read ((t0CardCredit.getMonth_amount()) / (100))
                t0CreditDebitMonthAmountStr = String.valueOf(t0CreditMonthAmountInt / (100));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Each string here is a long amount divided by 100 with integer division, which drops
            // the remainder: 12345 becomes "123", 99 becomes "0" and -150 becomes "-1". Views 1 to
            // 3 take the card debit once, day and month strings, held in creditDebitStr2,
            // creditDebitStr0 and creditDebitStr.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, creditDebitStr2);
            // Views 10 to 12 take the T0 credit once, day and month strings; the order of the
            // calls does not matter, since each view gets exactly one string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, t0CreditDebitOnceAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, t0CreditDebitDayAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, t0CreditDebitMonthAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, creditDebitStr0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, creditDebitStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cCreditOnceAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cCreditDayAmountStr);
            // creditDebitStr1 holds the card credit month amount divided by 100.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, creditDebitStr1);
            // Views 7 to 9 take the T0 debit once, day and month strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, cT0DebitOnceAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, cT0DebitDayAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, cT0DebitMonthAmountStr);
        }
        AppMethodBeat.o(3911);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
