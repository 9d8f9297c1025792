/*
 * Carries two lists of PhotoInfo, one for necessary photo types and one for additional ones, each
 * filled from its own JSON key. A PhotoInfo's identity is its type alone: equals and hashCode both
 * use only type. Collections that rely on them therefore treat entries with the same type as one,
 * even when desc or fPhotoOnly differ.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.google.gson.annotations.SerializedName;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class MerchantPhotoConfigResponse extends BaseBean {

    /**
     * Filled from the JSON key "listBasicsNecessaryPicInfo"; the additional list below comes from
     * "listAdditionalPicInfo".
     */
    @SerializedName("listBasicsNecessaryPicInfo")
    private List<PhotoInfo> necessaryPhotos;

    @SerializedName("listAdditionalPicInfo")
    private List<PhotoInfo> additionalPhotos;

    public List<PhotoInfo> getAdditionalPhotos() {
        return additionalPhotos;
    }

    public void setAdditionalPhotos(List<PhotoInfo> additionalPhotos) {
        this.additionalPhotos = additionalPhotos;
    }

    public static class PhotoInfo implements Serializable {
        @SerializedName("fPicType")
        private String type;
        @SerializedName("fPicTypeDesc")
        private String desc;
        /**
         * An int that defaults to 0 when absent. toString shows it, but equals ignores it.
         */
        private int fPhotoOnly;

        public String getDesc() {
            return desc;
        }

        public String getType() {
            return type;
        }

        public int getfPhotoOnly() {
            return fPhotoOnly;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setfPhotoOnly(int fPhotoOnly) {
            this.fPhotoOnly = fPhotoOnly;
        }

        public String toString() {
            // The string is built into a local so the AppMethodBeat exit call comes before the
            // return.
            AppMethodBeat.i(5831);
            String string = "PhotoInfo{type='" + type + '\'' + ", desc='" + desc + '\'' + ", fPhotoOnly=" + fPhotoOnly + '}';
            AppMethodBeat.o(5831);
            return string;
        }

        /**
         * Needs the same exact class, so an instance of a subclass never matches. After that only
         * type is compared, and Objects.equals lets two null types match. Two entries with type
         * "A" but different desc are equal.
         */
        public boolean equals(Object obj) {
            AppMethodBeat.i(5832);
            if (this == obj) {
                AppMethodBeat.o(5832);
                return true;
            } else if (obj == null || getClass() != obj.getClass()) {
                AppMethodBeat.o(5832);
                return false;
            } else {
                PhotoInfo photoInfo = (PhotoInfo) obj;
                if (Objects.equals(this.type, photoInfo.type)) {
                    AppMethodBeat.o(5832);
                    return true;
                }
                AppMethodBeat.o(5832);
                return false;
            }
        }

        /**
         * Uses only type, to agree with equals; a null type hashes to 0.
         */
        public int hashCode() {
            return Objects.hashCode(type);
        }
    }

    public List<PhotoInfo> getNecessaryPhotos() {
        return necessaryPhotos;
    }

    public void setNecessaryPhotos(List<PhotoInfo> necessaryPhotos) {
        this.necessaryPhotos = necessaryPhotos;
    }

    /**
     * Prints only necessaryPhotos; additionalPhotos is not included in the text.
     */
    public String toString() {
        AppMethodBeat.i(5893);
        String string = "MerchantPhotoConfigResponse{" + "necessaryPhotos=" + necessaryPhotos + '}';
        AppMethodBeat.o(5893);
        return string;
    }
}
