package com.ixdevo.android.jinjianbao.bean.response;

import com.ixdevo.android.jinjianbao.bean.response.base.data.ListData;
import com.ixdevo.base.model.bank.BankEntity;
import com.ixdevo.shouyintongagent.bean.response.DataBean;

/**
 * 银行列表
 */
public class BanksResponse extends DataBean<ListData<BankEntity>> {
}
