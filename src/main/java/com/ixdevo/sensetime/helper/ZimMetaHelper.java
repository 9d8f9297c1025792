/*
 * Reads device meta info from the ZIMFacade SDK, strips spaces and percent-encodes quotes and
 * braces, returning an empty string on any failure.
 */
package com.ixdevo.sensetime.helper;

import android.content.Context;
import android.text.TextUtils;

import com.aliyun.aliyunface.api.ZIMFacade;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 获取阿里接口参数
 */
public class ZimMetaHelper {

    /**
     * 获取阿里接口参数 metaInfo，去掉空格并转义引号和花括号；失败时返回空串
     * @param context 上下文
     * @return 阿里接口参数 metaInfo
     */
    public static String getZimMetaInfo(Context context) {
        AppMethodBeat.i(41651);
        String result = "";
        // A missing SDK class raises NoClassDefFoundError, which is an Error and not an Exception,
        // so it is named in the catch.
        try {
            ZIMFacade.install(context);
            result = ZIMFacade.getMetaInfos(context).trim();
            if (!TextUtils.isEmpty(result)) {
                result = result.replaceAll(" ", "");
            }
            // For example, {"a":1} becomes %7b%22a%22:1%7d.
            result = result.replace("\"", "%22")
                    .replace("{", "%7b")
                    .replace("}", "%7d");
        } catch (NoClassDefFoundError | Exception ignored) {
        }
        AppMethodBeat.o(41651);
        return result;
    }
}
