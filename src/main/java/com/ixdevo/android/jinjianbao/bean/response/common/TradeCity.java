/*
 * A serializable pair of a city id and a city name with plain getters and setters. Both fields
 * start null, and neither setter checks its value.
 */
package com.ixdevo.android.jinjianbao.bean.response.common;

import java.io.Serializable;

/**
 * 有交易数据的城市
 */
public class TradeCity implements Serializable {
    private String cityId;
    private String cityName;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
