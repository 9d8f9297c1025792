/*
 * Counts a result as succeeded only when the inherited getCode equals 200; every other code,
 * including 0, is a failure.
 */
package com.ixdevo.android.jinjianbao.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.goodbusiness.merchant.model.BaseBean;

/**
 * 代理商接口返回的标准Bean
 *
 */
public class BaseApiBean extends BaseBean {
    private final static int CODE_SUCCESS = 200;

    @Override
    public boolean isSucceed() {
        AppMethodBeat.i(5882);
        boolean succeed = getCode() == CODE_SUCCESS;
        AppMethodBeat.o(5882);
        return succeed;
    }

}
