/*
 * Defines the MVP pair for submitting one merchant for certification: the presenter validates an
 * id, checks the Wx binding, submits, and drives the view's three callbacks.
 */
package com.ixdevo.shouyintongagent.wechatcertification;

import com.ixdevo.base.mvp.BasePresenter;
import com.ixdevo.base.mvp.BaseView;

public interface CertificationContract
{
    interface CertificationView extends BaseView<CertificationPresenter>
    {
        void onMerchantIdValid();

        void showWxBindGuide();

        void finishSubmit();

    }

    abstract class CertificationPresenter extends BasePresenter<CertificationView>
    {

        public abstract void setMerchantId(String merchantId);

        public abstract void checkWxBind();

        public abstract void submitCertification();
    }
}
