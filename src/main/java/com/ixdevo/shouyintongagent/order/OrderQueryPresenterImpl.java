/*
 * Looks up one order by its number and hands the result to the view. Control runs from queryOrder
 * through a repository request, with threading applied by RxSchedulers, to a ResultSubscriber
 * whose onSuccess turns the response into an OrderDetail.
 */
package com.ixdevo.shouyintongagent.order;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjianbao.bean.response.OrderInfoResp;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.utils.AmountFormatter;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

public class OrderQueryPresenterImpl extends OrderQueryContract.OrderQueryPresenter {

    @Override
    void queryOrder(String orderNo) {
        AppMethodBeat.i(3);
        // An empty or null order number shows a fixed message and sends no request.
        if (TextUtils.isEmpty(orderNo)) {
            view.showText((CharSequence) "\u8bf7\u8f93\u5165\u4ea4\u6613\u8ba2\u5355\u53f7");
        } else {
            // The keyboard and the previous result are hidden before the request, so a stale order
            // is not shown while the new one loads.
            view.hideKeyboard();
            view.hideResult();
            CombinePayRepository.getInstance()
                    .getPayService().queryOrderInfo(orderNo)
                    .toObservable()
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ResultSubscriber<OrderInfoResp>(this, "\u67e5\u8be2\u4e2d...") {
                        @Override
                        public void onSuccess(OrderInfoResp baseResp) {
                            AppMethodBeat.i(4);
                            // A successful response with null data updates nothing, so the result
                            // panel stays hidden.
                            if (baseResp.getData() != null) {
                                // The long amount is converted to a string and passed to
                                // AmountFormatter.divideAndFormat with 2 and 100. The other fields
                                // are copied as received.
                                OrderQueryPresenterImpl.this.view.showOrder(new OrderDetail(baseResp.getData().getFOrderId(), baseResp.getData().getFPayTypeStr(), baseResp.getData().getFTime(), AmountFormatter.divideAndFormat(Long.toString(baseResp.getData().getFAmount()), 2, 100), baseResp.getData().getFstatus(), baseResp.getData().getFMerchantName()));
                            }
                            AppMethodBeat.o(4);
                        }
                    });
        }
        AppMethodBeat.o(3);
    }
}
