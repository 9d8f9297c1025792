package com.ixdevo.android.jinjianbao.bean.response;

import com.ixdevo.android.jinjianbao.bean.response.base.data.ListData;
import com.ixdevo.shouyintongagent.bean.response.DataBean;

/**
 * 开户行所在的省及其城市
 */
public class BankProvinceCityResponse extends DataBean<ListData<ProvinceEntity>> {
}
