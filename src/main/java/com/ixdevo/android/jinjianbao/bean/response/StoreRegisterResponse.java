package com.ixdevo.android.jinjianbao.bean.response;

import com.ixdevo.shouyintongagent.bean.response.DataBean;

/**
 * 门店注册结果：data 为门店商户号
 */
public class StoreRegisterResponse extends DataBean<String> {
}
