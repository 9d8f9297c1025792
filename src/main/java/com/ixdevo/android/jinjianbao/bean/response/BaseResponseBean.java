/*
 * Response base that treats a code of 1 as success and always hands back a non-empty message,
 * falling back to a fixed text.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.goodbusiness.merchant.model.BaseBean;

public class BaseResponseBean extends BaseBean {

    private String msg = "";

    public String getMsg() {
        AppMethodBeat.i(5807);
        // TextUtils.isEmpty is true for both null and "", and the fallback is stored into msg, so
        // after one call toString shows it too.
        if(TextUtils.isEmpty(msg)){
           msg = "网络繁忙，请稍后再试";
        }
        AppMethodBeat.o(5807);
        return msg;
    }

    public boolean isHttpSuccess() {
        // code is inherited from BaseBean; only exactly 1 counts, so 0 or 200 both give false, and
        // isSucceed answers the same way.
        return code == 1;
    }

    @Override
    public boolean isSucceed() {
        AppMethodBeat.i(5808);
        boolean flag = isHttpSuccess();
        AppMethodBeat.o(5808);
        return flag;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(5809);
        String str = "BaseResponseBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                '}';
        AppMethodBeat.o(5809);
        return str;
    }
}
