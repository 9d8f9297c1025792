/*
 * Response type whose data payload is a SingleResultData, fixed through DataBean's generic
 * parameter.
 */
package com.ixdevo.android.jinjianbao.bean.response.base;

import com.ixdevo.android.jinjianbao.bean.response.base.data.SingleResultData;
import com.ixdevo.shouyintongagent.bean.response.DataBean;

public class ActionBean extends DataBean<SingleResultData> {
}
