/*
 * Screen where the user types an order number, searches for it and sees the found order in a
 * result panel. setContentLayout inflates the binding and wires the keyboard search action to the
 * presenter. initData then wires the back button and calls setupTransition, which decides when the
 * keyboard opens. binding is read by every other method, so setContentLayout must run first. The
 * presenter is an OrderQueryPresenterImpl, and it calls back into showOrder, hideKeyboard and
 * hideResult.
 */
package com.ixdevo.shouyintongagent.order;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.Transition;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.KeyboardUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.BaseCompatActivity;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.databinding.OrderActivityQueryBinding;
import com.ixdevo.shouyintongagent.util.transition.TransitionEndListener;

public class QueryOrderActivity extends BaseCompatActivity<OrderQueryContract.OrderQueryPresenter> implements OrderQueryContract.OrderQueryView {
    /**
     * Null until setContentLayout assigns it.
     */
    private OrderActivityQueryBinding binding;
    /**
     * Stored in a field so the listener stays reachable while it is attached to the enter
     * transition; it removes itself after firing once.
     */
    private TransitionEndListener transitionListener;

    /**
     * The keyboard is hidden before finishAfterTransition, so it does not stay on screen while the
     * activity closes.
     */
    private void onBackClicked(View view) {
        AppMethodBeat.i(2607);
        YkAutoTrackHelper.trackViewOnClick(view);
        hideKeyboard();
        ActivityCompat.finishAfterTransition(this);
        AppMethodBeat.o(2607);
    }

    private void setupTransition() {
        AppMethodBeat.i(2598);
        // Shared-element entry is only handled on API 21 and later. Older versions always show the
        // keyboard after 200 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = getIntent();
            // With no intent, or without the use_share_element extra, the keyboard opens after 200
            // ms and the method returns early. It calls o before returning so the trace calls stay
            // paired.
            if (intent == null || !intent.getBooleanExtra("use_share_element", false)) {
                QueryOrderActivity activity = this;
                this.binding.etOrderNo.postDelayed(() -> activity.showKeyboardDelayed(), 200L);
                AppMethodBeat.o(2598);
                return;
            }
            // Gives the field the transition name search_view so it can pair with a shared element
            // of that name.
            ViewCompat.setTransitionName(this.binding.etOrderNo, "search_view");
            Transition enterTransition = getWindow().getSharedElementEnterTransition();
            // Show the keyboard only after the shared element transition has finished
            TransitionEndListener listener = this.transitionListener = new TransitionEndListener() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    AppMethodBeat.i(84);
                    // Waits a further 100 ms after the animation ends, then focuses the field
                    // before showing the soft input.
                    QueryOrderActivity.this.binding.etOrderNo.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppMethodBeat.i(115);
                            QueryOrderActivity.this.binding.etOrderNo.requestFocus();
                            KeyboardUtils.showSoftInput(QueryOrderActivity.this.binding.etOrderNo);
                            AppMethodBeat.o(115);
                        }
                    }, 100L);
                    // The listener removes itself so the keyboard is not reopened if the
                    // transition fires again.
                    enterTransition.removeListener(this);
                    AppMethodBeat.o(84);
                }
            };
            // When there is no enter transition, the listener is never added, so the keyboard does
            // not open automatically in that case.
            if (enterTransition != null) {
                enterTransition.addListener(listener);
            }
        } else {
            QueryOrderActivity activity = this;
            this.binding.etOrderNo.postDelayed(() -> activity.showKeyboard(), 200L);
        }
        AppMethodBeat.o(2598);
    }

    /**
     * Has the same body as showKeyboardDelayed; the two differ only in their trace id.
     */
    private void showKeyboard() {
        AppMethodBeat.i(2605);
        KeyboardUtils.showSoftInput(binding.etOrderNo);
        AppMethodBeat.o(2605);
    }

    private void showKeyboardDelayed() {
        AppMethodBeat.i(2606);
        KeyboardUtils.showSoftInput(binding.etOrderNo);
        AppMethodBeat.o(2606);
    }

    @Override
    protected void initData(Bundle bundle) {
        AppMethodBeat.i(2595);
        QueryOrderActivity queryOrderActivity = this;
        // Clicks go through onBackClicked, so they are tracked and the keyboard is hidden before
        // the activity finishes.
        this.binding.btnBack.setOnClickListener(view -> queryOrderActivity.onBackClicked(view));
        setupTransition();
        AppMethodBeat.o(2595);
    }

    @Override
    public void showOrder(OrderDetail orderDetail) {
        AppMethodBeat.i(2602);
        // Shows the panel before filling it. Because hideResult uses INVISIBLE, the panel keeps
        // its space between queries.
        this.binding.layoutResult.setVisibility(View.VISIBLE);
        this.binding.tvOrderId.setText(orderDetail.getOrderId());
        this.binding.tvMerchantName.setText(orderDetail.getMerchantName());
        this.binding.tvAmount.setText(orderDetail.getAmount());
        this.binding.tvTime.setText(orderDetail.getTime());
        this.binding.tvPayType.setText(orderDetail.getPayType());
        this.binding.tvStatus.setText(orderDetail.getStatus());
        AppMethodBeat.o(2602);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_query;
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void hideKeyboard() {
        AppMethodBeat.i(2600);
        KeyboardUtils.hideSoftInput(this.binding.etOrderNo);
        AppMethodBeat.o(2600);
    }

    @Override
    public void hideResult() {
        AppMethodBeat.i(2601);
        this.binding.layoutResult.setVisibility(View.INVISIBLE);
        AppMethodBeat.o(2601);
    }

    /**
     * Creates a new presenter on every call; createPresenter delegates here.
     */
    public OrderQueryContract.OrderQueryPresenter createOrderPresenter() {
        AppMethodBeat.i(2603);
        OrderQueryPresenterImpl orderQueryPresenterImpl = new OrderQueryPresenterImpl();
        AppMethodBeat.o(2603);
        return orderQueryPresenterImpl;
    }

    @Override
    protected void setContentLayout() {
        AppMethodBeat.i(2599);
        // Inflates the same layout that getLayoutId returns, but through data binding, so the
        // generated binding object is kept.
        OrderActivityQueryBinding orderActivityQueryBinding = (OrderActivityQueryBinding) DataBindingUtil.setContentView(this, R.layout.order_activity_query);
        this.binding = orderActivityQueryBinding;
        orderActivityQueryBinding.etOrderNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean z = false;
                AppMethodBeat.i(87);
                // Only the IME search action starts a query and returns true to consume the event.
                // Other actions return false so they get their normal handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // Passes the raw text; the presenter itself handles empty input.
                    QueryOrderActivity.this.presenter.queryOrder(QueryOrderActivity.this.binding.etOrderNo.getText().toString());
                    z = true;
                }
                AppMethodBeat.o(87);
                return z;
            }
        });
        AppMethodBeat.o(2599);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Reports the focus change to the tracing library after the normal handling.
        AppMethodBeat.at(this, z);
    }

    @Override
    public OrderQueryContract.OrderQueryPresenter createPresenter() {
        AppMethodBeat.i(2604);
        OrderQueryContract.OrderQueryPresenter orderPresenter = createOrderPresenter();
        AppMethodBeat.o(2604);
        return orderPresenter;
    }
}
