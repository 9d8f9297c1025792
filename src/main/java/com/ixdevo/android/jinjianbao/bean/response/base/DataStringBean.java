package com.ixdevo.android.jinjianbao.bean.response.base;

import com.ixdevo.shouyintongagent.bean.response.DataBean;

/**
 * A reply whose data is a plain string.
 */
public class DataStringBean extends DataBean<String> {
}
