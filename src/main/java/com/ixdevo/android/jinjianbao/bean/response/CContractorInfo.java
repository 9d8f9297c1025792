/*
 * Holds a college contractor's record: college name, keeper id and name, licence name, merchant id
 * and pass time, all strings. It implements Serializable, so instances can be written with Java
 * serialization.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import java.io.Serializable;

/**
 * 校院行业，校园承包商信息
 */

public class CContractorInfo implements Serializable {
    /**
     * The fields are public as well as having getters and setters, so code can change them
     * directly, without going through the setters.
     */
    public String collegeName;
    public String keeperId;
    public String keeperName;
    public String licenseName;
    public String merchantId;
    /**
     * passTime is kept as text; no date format is parsed or checked here.
     */
    public String passTime;

    public String getCollegeName() {
        return collegeName;
    }

    public String getKeeperId() {
        return keeperId;
    }

    public String getKeeperName() {
        return keeperName;
    }

    public String getLicenseName() {
        return licenseName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getPassTime() {
        return passTime;
    }

    public void setCollegeName(String collegeName) {
        this.collegeName = collegeName;
    }

    public void setKeeperId(String keeperId) {
        this.keeperId = keeperId;
    }

    public void setKeeperName(String keeperName) {
        this.keeperName = keeperName;
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setPassTime(String passTime) {
        this.passTime = passTime;
    }
}
