/* Stand-in for Aliyun Sophix (com.taobao.sophix, hot-fix SDK, not served): the context its utilities read, set at start. */
package com.taobao.sophix.core;

import android.content.Context;

public class ContextHolder {
    public static Context context;
    public static Context appContext;
    public static boolean ignoreJitCheck;
}
