/*
 * Holds one count as text, with its JSON key fixed by annotation.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.google.gson.annotations.SerializedName;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;

public class NfcNumBean extends BaseBean {
    /**
     * Gson reads the key NfcCount into nfcCount. Without this annotation, Gson would look for the
     * key nfcCount instead.
     */
    @SerializedName("NfcCount")
    private String nfcCount;

    public String getNfcCount() {
        return nfcCount;
    }

    public void setNfcCount(String nfcCount) {
        this.nfcCount = nfcCount;
    }
}
