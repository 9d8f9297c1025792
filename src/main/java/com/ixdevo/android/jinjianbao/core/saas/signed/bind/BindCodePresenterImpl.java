/*
 * Turns a bind request into one call on the pay service, chosen by bind type, and runs it with
 * RxSchedulers.ioToMain. On success it shows a message, posts a DeviceUnbindEvent and calls the
 * view's onBindSuccess. On failure it runs the base failure handling and then the view's
 * hideLoading.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.bind;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.jinjian.api.CombinePayRepository;
import com.ixdevo.android.jinjianbao.core.saas.signed.store.device.DeviceUnbindEvent;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;
import com.ixdevo.shouyintongagent.service.ResultSubscriber;
import com.ixdevo.shouyintongagent.core.eventbus.EventBusUtils;
import com.ixdevo.shouyintongagent.utils.RxSchedulers;

import io.reactivex.Single;

public class BindCodePresenterImpl extends BindCodeContract.BindCodePresenter {
    @Override
    void bindCode(String merchantId, String code, int bindType) {
        AppMethodBeat.i(5182);
        // Null and empty codes both stop here with a prompt and no request.
        if (TextUtils.isEmpty(code)) {
            view.showText((CharSequence) "请输入收款码SN号");
        } else {
            Single<BaseBean> observable = null;
            // 0 binds a QR code, 1 binds a device
            if (bindType == 0) {
                observable = CombinePayRepository.getInstance().getPayService().bindQrCode(merchantId, code);
            } else if (bindType == 1) {
                observable = CombinePayRepository.getInstance().getPayService().bindDevice(merchantId, code);
            }

            // Any bind type other than 0 or 1 leaves observable null, so the method returns with
            // no request and no message; the trace exit is recorded before returning so that each
            // entry has a matching exit.
            if (observable == null) {
                AppMethodBeat.o(5182);
                return;
            }

            observable.toObservable()
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new ResultSubscriber<BaseBean>(this, "处理中，请稍候...") {
                        @Override
                        public void onSuccess(BaseBean response) {
                            AppMethodBeat.i(5188);
                            view.showText((CharSequence) "绑定成功");
                            EventBusUtils.postSticky(new DeviceUnbindEvent());
                            view.onBindSuccess();
                            AppMethodBeat.o(5188);
                        }

                        @Override
                        protected void handleFailure(BaseView baseView, String msg) {
                            AppMethodBeat.i(5189);
                            // The base failure handling runs first, and then the view is told
                            // through hideLoading.
                            super.handleFailure(baseView, msg);
                            view.hideLoading();
                            AppMethodBeat.o(5189);
                        }
                    });
        }
        AppMethodBeat.o(5182);
    }
}
