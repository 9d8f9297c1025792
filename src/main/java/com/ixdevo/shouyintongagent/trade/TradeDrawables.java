/*
 * Shows a sort indicator at the right of a TextView: unselected when unchecked, otherwise positive
 * for up or reversed for down.
 */
package com.ixdevo.shouyintongagent.trade;

import android.widget.TextView;

import com.ixdevo.shouyintongagent.R;

public class TradeDrawables {
    public static void setOrderDrawable(TextView tv, boolean isChecked, boolean isUp) {
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, isChecked ? (isUp ? R.drawable.ic_order_positive : R.drawable.ic_order_reversed) : R.drawable.ic_order_unselected, 0);
    }
}
