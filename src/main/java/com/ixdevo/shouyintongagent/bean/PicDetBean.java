/*
 * Tracks one picture by type and URL, with an int state that starts at 0 after construction.
 * Identity rests on picType alone. hashCode hashes only picType, matching equals, so hash-based
 * collections treat beans of the same type as one entry.
 */
package com.ixdevo.shouyintongagent.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.Objects;

public class PicDetBean implements Serializable {
    private String picType;
    private String picUrl;
    private int picState;

    public PicDetBean(String picType, String picUrl) {
        this.picType = picType;
        this.picUrl = picUrl;
    }

    // Equal when the picture type matches; a differing URL is copied onto the other bean and its state reset.
    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(43786);
        if (this == o) {
            AppMethodBeat.o(43786);
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            AppMethodBeat.o(43786);
            return false;
        } else {
            PicDetBean picDetBean = (PicDetBean) o;
            // Both picType and picUrl must be non-null on the receiver, or these equals calls
            // throw NullPointerException.
            if (!this.picType.equals(picDetBean.picType)) {
                AppMethodBeat.o(43786);
                return false;
            }
            if (!this.picUrl.equals(picDetBean.picUrl)) {
                // Example: take a=(type T, url u1) and b=(T, u2, state 2). a.equals(b) returns
                // true and leaves b at url u1, state 0. List.contains(x) calls x.equals on the
                // elements, so a matching element takes x's URL.
                picDetBean.picUrl = this.picUrl;
                picDetBean.picState = 0;
            }
            AppMethodBeat.o(43786);
            return true;
        }
    }

    public int getPicState() {
        return this.picState;
    }

    public String getPicType() {
        return this.picType;
    }

    public String getPicUrl() {
        return this.picUrl;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(43789);
        int hash = Objects.hash(this.picType);
        AppMethodBeat.o(43789);
        return hash;
    }

    public void setPicState(int i) {
        this.picState = i;
    }

    public void setPicType(String str) {
        this.picType = str;
    }

    public void setPicUrl(String str) {
        this.picUrl = str;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(43782);
        String str = "PicDetBean{picType='" + this.picType + '\'' + ", picUrl='" + this.picUrl + '\'' + ", picState=" + this.picState + '}';
        AppMethodBeat.o(43782);
        return str;
    }
}
