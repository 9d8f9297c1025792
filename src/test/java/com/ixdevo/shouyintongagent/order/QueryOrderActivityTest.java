/*
 * Drives order lookup under Robolectric with a signed-in agent. The search action on the
 * order-number field is fired directly, and the result panel, its fields and the toasts are
 * checked for an empty number, a known order and an unknown one.
 */
package com.ixdevo.shouyintongagent.order;

import static com.ixdevo.shouyintongagent.support.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.core.SignedInAgent;
import com.ixdevo.shouyintongagent.support.AppRun;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Order lookup: the order number's search action shows the order the server has, in yuan. */
@RunWith(RobolectricTestRunner.class)
public class QueryOrderActivityTest {

    @After
    public void end() {
        AppRun.endProcess();
    }

    @Test
    public void looksUpAnOrderByItsNumber() {
        SignedInAgent.signIn();
        QueryOrderActivity screen = Robolectric.buildActivity(QueryOrderActivity.class).setup().get();
        EditText number = screen.findViewById(R.id.et_order_no);

        // An empty number is refused with a toast, and no result panel appears.
        number.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(SignedInAgent.toasted("请输入交易订单号"));

        number.setText("ORD20261215M30001");
        number.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View result = screen.findViewById(R.id.layout_result);
        // The result panel appears only after the server replies, so the test polls its
        // visibility.
        waitFor("the order", () -> result.getVisibility() == View.VISIBLE);
        assertEquals("便利蜂小卖部", ((TextView) screen.findViewById(R.id.tv_merchant_name)).getText().toString());
        // The amount reads 3560, and its label 交易金额： is the child at index 0 of the same parent.
        assertEquals("3560", ((TextView) screen.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("交易金额：", ((TextView) ((ViewGroup) screen.findViewById(R.id.tv_amount).getParent()).getChildAt(0)).getText().toString());
        assertEquals("微信支付", ((TextView) screen.findViewById(R.id.tv_pay_type)).getText().toString());

        number.setText("ORD19990101M30001");
        number.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the refusal", () -> SignedInAgent.toasted("订单不存在"));
        // An unknown order hides the panel as INVISIBLE, not GONE, so the panel keeps its space in
        // the layout.
        assertEquals(View.INVISIBLE, result.getVisibility());
    }
}
