/*
 * Pairs a photo URL with the status of another BaseBean. The constructor copies that bean's
 * message and code into this object's error fields once, so baseBean must not be null, and later
 * changes to it are not seen here.
 */
package com.ixdevo.android.jinjianbao.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;

public class SavePhotoBean extends BaseBean {
    private String photoUrl;

    public SavePhotoBean(String photoUrl, BaseBean baseBean) {
        AppMethodBeat.i(6010);
        this.photoUrl = photoUrl;
        setError_msg(baseBean.getMessage());
        setError_code(baseBean.getCode());
        AppMethodBeat.o(6010);
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
