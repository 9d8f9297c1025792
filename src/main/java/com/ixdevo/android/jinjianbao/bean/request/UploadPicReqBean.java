/*
 * Carries an image as a string plus its file extension for a picture upload, on top of whatever
 * BaseRequestBean holds. The Java field data is bound by Gson to the key picData, so renaming the
 * field leaves the request unchanged, but changing the annotation does not.
 */
package com.ixdevo.android.jinjianbao.bean.request;

import com.google.gson.annotations.SerializedName;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.foundation.camera.entity.BaseRequestBean;

/**
 * 上传图片(个人中心 使用)
 */

public class UploadPicReqBean extends BaseRequestBean {

    /**
     * picData	String	图片数据 base64编码
     * ext	String	图片扩展名
     */
    @SerializedName("picData")
    private String data;
    private String ext;

    public String getData() {
        return data;
    }

    public String getExt() {
        return ext;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    @Override
    public String toString() {
        // AppMethodBeat.i and o mark entry and exit for Matrix method tracing; the two calls use
        // the same id and must stay paired around the return.
        AppMethodBeat.i(5995);
        // super.toString() is appended after the closing brace, so base-class fields print after
        // this class's own; the whole image string is included, so the output can be very long.
        String str = "UploadPicReqBean{" +
                "data='" + data + '\'' +
                ", ext='" + ext + '\'' +
                "} " + super.toString();
        AppMethodBeat.o(5995);
        return str;
    }
}
