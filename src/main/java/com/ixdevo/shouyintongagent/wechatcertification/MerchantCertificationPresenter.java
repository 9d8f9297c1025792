/*
 * Drives a single merchant submission in a fixed order. setMerchantId validates and stores the id
 * and tells the view to continue. checkWxBind then queries the binding for that id: only a true
 * answer goes on to submitCertification, and anything else sends the view to the bind guide. A
 * successful submission shows a message and calls finishSubmit.
 */
package com.ixdevo.shouyintongagent.wechatcertification;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.shouyintongagent.R;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;
import com.ixdevo.shouyintongagent.bean.response.DataBean;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

public class MerchantCertificationPresenter extends CertificationContract.CertificationPresenter
{

    /**
     * Set only by setMerchantId with non-empty input. checkWxBind and submitCertification read it,
     * so without a prior valid setMerchantId they pass null to the service.
     */
    private String merchantId;

    @Override
    public void setMerchantId(String merchantId)
    {
        AppMethodBeat.i(1408);
        // TextUtils.isEmpty treats null and "" alike: both show the prompt and keep the previously
        // stored id.
        if (TextUtils.isEmpty(merchantId))
        {
            view.showTextRes(R.string.please_enter_merchant_id);
        }
        else
        {
            this.merchantId = merchantId;
            view.onMerchantIdValid();
        }
        AppMethodBeat.o(1408);
    }

    @Override
    public void checkWxBind()
    {
        AppMethodBeat.i(1410);
        CombinePayRepository
                .getInstance()
                .getPayService()
                .queryWxBind(merchantId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<DataBean<Boolean>>(this, true)
                {
                    @Override
                    public void onSuccess(DataBean<Boolean> result)
                    {
                        AppMethodBeat.i(1415);
                        // A null or false body both lead to the bind guide; only TRUE continues
                        // straight to submission.
                        if (Boolean.TRUE == result.getData())
                        {
                            submitCertification();
                        }
                        else
                        {
                            view.showWxBindGuide();
                        }
                        AppMethodBeat.o(1415);
                    }
                });
        AppMethodBeat.o(1410);
    }

    @Override
    public void submitCertification()
    {
        AppMethodBeat.i(1412);
        CombinePayRepository
                .getInstance()
                .getPayService()
                .manualCertification(merchantId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ResultSubscriber<BaseBean>(this,true)
                {
                    @Override
                    public void onSuccess(BaseBean result)
                    {
                        AppMethodBeat.i(1460);
                        view.showTextRes(R.string.submit_success);
                        view.finishSubmit();
                        AppMethodBeat.o(1460);
                    }
                });
        AppMethodBeat.o(1412);
    }
}
