/*
 * Wraps a nested Info record of text fields together with an originalPhotoUrl string. getData
 * never hands back null: it creates and stores an empty Info on demand, so later calls share that
 * instance.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.shouyintongagent.bean.response.BaseBean;

import java.io.Serializable;

public class OcrRecognizeResponse extends BaseBean {

    /**
     * data may be null before any set or after setData(null).
     */
    private Info data;

    /**
     * 原图片地址
     */
    private String originalPhotoUrl;

    /**
     * When data is null, stores a new empty Info before returning it. Edits made through the
     * returned object therefore persist, and after setData(null) the next call yields a fresh
     * empty Info.
     */
    public Info getData() {
        AppMethodBeat.i(5833);
        if (data == null) {
            data = new Info();
        }
        // Held in a local so the trace exit call runs before the return.
        Info info = data;
        AppMethodBeat.o(5833);
        return info;
    }

    public String getOriginalPhotoUrl() {
        return originalPhotoUrl;
    }

    public void setData(Info data) {
        this.data = data;
    }

    public void setOriginalPhotoUrl(String originalPhotoUrl) {
        this.originalPhotoUrl = originalPhotoUrl;
    }

    /**
     * Info is a static nested class, so an instance carries no reference to an outer object and
     * can be serialized on its own.
     */
    public static class Info implements Serializable {

        private String address;
        private String bankcardNo;
        private String birth;
        private String idcard;
        /**
         * idcardStart and idcardEnd have getters but no setters in this class.
         */
        private String idcardEnd;
        private String idcardStart;
        private String licenseNo;
        private String name;
        private String nation;
        private String sex;

        public String getAddress() {
            return address;
        }

        public String getBankcardNo() {
            return bankcardNo;
        }

        public String getBirth() {
            return birth;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getIdcardEnd() {
            return idcardEnd;
        }

        public String getIdcardStart() {
            return idcardStart;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public String getName() {
            return name;
        }

        public String getNation() {
            return nation;
        }

        public String getSex() {
            return sex;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBankcardNo(String bankcardNo) {
            this.bankcardNo = bankcardNo;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }
    }
}
