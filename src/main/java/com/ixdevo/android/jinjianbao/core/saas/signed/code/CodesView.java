/*
 * Paged list view for receipt QR codes that can also display the total code count.
 */
package com.ixdevo.android.jinjianbao.core.saas.signed.code;

import com.ixdevo.android.jinjianbao.bean.response.ReceiptQrCode;
import com.ixdevo.shouyintongagent.base.PagedListView;

public interface CodesView extends PagedListView<ReceiptQrCode,QrCodesPresenter> {
    void showQrCodeCount(int count);
}
