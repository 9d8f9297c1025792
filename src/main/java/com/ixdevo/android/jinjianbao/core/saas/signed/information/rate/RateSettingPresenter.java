/*
 * Sends merchant rate changes to the pay service and reports success to the view with a save toast
 * and a saved callback. submitRate posts a RateBean to modifyRate, while submitRateJson posts a
 * raw JsonObject to the separate modifySpecialRate call. Both requests run on an IO thread,
 * deliver on the main thread, and only call the view when the request succeeds.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.information.rate;

import android.content.Context;

import com.google.gson.JsonObject;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjianbao.bean.RateBean;
import com.ixdevo.lib.permission.R;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

/*
 * 费率设置Presenter
 */
public class RateSettingPresenter extends SwipeRateD0Contract.Presenter {
    public RateSettingPresenter(Context context, SwipeRateD0Contract.View view) {
        super(context, view);
    }

    /*
     * 保存费率数据
     */
    @Override
    public void submitRate(final RateBean jsonRate) {
        // This clears spRateT1 on the caller's own bean, so the bean later passed to onRateSaved
        // also has it null. A null bean skips the clear and is sent as is.
        if (jsonRate != null){
            jsonRate.setSpRateT1(null);
        }
        CombinePayRepository.getInstance().getPayService().modifyRate(jsonRate).compose(RxSchedulers.ioToMain()).subscribe(new ResultSubscriber<BaseBean>(this, true) {
            @Override
            public void onSuccess(BaseBean response) {
                view.showSuccessToast(R.string.save_success);
                view.onRateSaved(jsonRate);
            }
        });
    }

    @Override
    public void submitRateJson(JsonObject rate) {
        CombinePayRepository.getInstance().getPayService().modifySpecialRate(rate).compose(RxSchedulers.ioToMain()).subscribe(new ResultSubscriber<BaseBean>(this, true) {
            @Override
            public void onSuccess(BaseBean response) {
                view.showSuccessToast(R.string.save_success);
                // The view receives null because this path holds only a JsonObject and no
                // RateBean.
                view.onRateSaved(null);
            }
        });
    }
}
