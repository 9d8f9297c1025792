package com.ixdevo.android.jinjianbao.bean.response;

import com.ixdevo.android.jinjianbao.bean.response.base.data.ListData;
import com.ixdevo.shouyintongagent.bean.response.DataBean;

/**
 * 某城市内某银行的支行列表
 */
public class BankBranchesResponse extends DataBean<ListData<BankBranchEntity>> {
}
