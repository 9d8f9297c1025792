/*
 * Defines the paged certification list's MVP pair. The presenter holds the two state filters and
 * the search keyword that the next page load uses, and runs per-item actions: refresh, undo,
 * recommit and QR code query. The view receives single updated items, the recommit confirmation
 * prompt and the QR code dialog. requestRecommit only asks the view to confirm, while
 * recommitCertification makes the actual call.
 */
package com.ixdevo.shouyintongagent.wechatcertification;

import androidx.annotation.NonNull;

import com.ixdevo.shouyintongagent.base.PagedListPresenter;
import com.ixdevo.shouyintongagent.base.PagedListView;
import com.ixdevo.shouyintongagent.bean.wechatcertification.CertificationBean;
import com.ixdevo.shouyintongagent.bean.wechatcertification.CertificationQrCodeBean;

public interface CertificationListContract
{
    interface CertificationListView extends PagedListView<CertificationBean, CertificationListPresenter>
    {
        void updateCertification(CertificationBean cert);

        void showScreenshotTip(@NonNull String certificationId);

        void showQrCodeDialog(@NonNull CertificationQrCodeBean data);
    }

    abstract class CertificationListPresenter extends PagedListPresenter<CertificationListView>
    {
        public abstract void setFilterStates(int certificationState, int authorizationState);

        public abstract void search(String keyword);

        public abstract void refreshCertification(String certificationId, boolean notify);

        public abstract void undoCertification(String certificationId);

        public abstract void requestRecommit(@NonNull String certificationId);



        public abstract int getCertificationStateFilter();

        public abstract void recommitCertification(String certificationId);

        public abstract int getAuthorizationStateFilter();

        public abstract void queryQrCode(@NonNull String certificationId);
    }
}
