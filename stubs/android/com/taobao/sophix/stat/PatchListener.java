/* Stand-in for Aliyun Sophix (com.taobao.sophix, hot-fix SDK, not served): the listener of patch statistics. */
package com.taobao.sophix.stat;

public interface PatchListener {
    void onStat(PatchStat stat);
}
