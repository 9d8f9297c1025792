package com.ixdevo.android.jinjianbao.bean.response;

import com.ixdevo.android.jinjianbao.bean.response.base.data.ListData;
import com.ixdevo.shouyintongagent.bean.response.DataBean;

/**
 * 门店下的收款设备，分页
 */
public class StoreDeviceResponse extends DataBean<ListData<ReceiptDevice>> {
}
