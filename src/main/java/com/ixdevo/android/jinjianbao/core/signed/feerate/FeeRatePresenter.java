/*
 * Loads a merchant's fee-rate info and pushes it to FeeRateView. fetchData posts the merchant id
 * and, on success, shows both rates and maps the status code to the matching status-header style.
 */
package com.ixdevo.android.jinjianbao.core.signed.feerate;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.shouyintongagent.business.net.RequestParams;
import com.ixdevo.shouyintongagent.helper.RequestHelper;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.service.WebServiceProvider;

public class FeeRatePresenter extends BasePresenter<FeeRateView> {
    /**
     * Keeps the most recent successful response.
     */
    private FeeRateInfo feeRateInfo;
    private String merchantId;

    public FeeRatePresenter(String merchantId) {
        this.merchantId = merchantId;
    }

    @Override
    public void fetchData() {
        AppMethodBeat.i(4748);
        // The merchant id travels as the "merchantId" field of the request body.
        RequestHelper.request(WebServiceProvider.getCombinePayService().getFeeRateInfo(
            new RequestParams()
                .put("merchantId", (Object) merchantId)
                .toRequestBody()
        ), new ResultSubscriber<DataBean<FeeRateInfo>>(this, 4) {
            @Override
            public void onSuccess(DataBean<FeeRateInfo> data) {
                AppMethodBeat.i(4749);
                FeeRateInfo rateInfo = data.getData();
                feeRateInfo = rateInfo;
                // Fees arrive in tenths, so a wxFee of 38 displays as 3.8.
                view.showWechatRate(rateInfo.getWxFee() / 10.0f);
                view.showAlipayRate(rateInfo.getAliFee() / 10.0f);
                // Any non-zero status reveals the header first; a status outside 1–3 makes it
                // visible without applying a style.
                if(rateInfo.getStatus() != 0) {
                    view.showStatusView();
                }
                switch (rateInfo.getStatus()) {
                    case 0:
                        break;
                    case 1:
                        view.showReviewing();
                        break;
                    case 2:
                        view.showChangeSuccess();
                        break;
                    case 3:
                        // Status 3 shows the server's message with the reject style.
                        view.showStatusMessage(rateInfo.getMessage());
                        break;
                }
                AppMethodBeat.o(4749);
            }
        });
        AppMethodBeat.o(4748);
    }
}
