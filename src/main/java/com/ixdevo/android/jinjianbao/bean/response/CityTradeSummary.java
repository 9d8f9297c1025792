/*
 * Can only be read after parsing: the four fields have getters but no setters. The trade count and
 * the active-merchant count are kept as strings, so they must be parsed before any arithmetic.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import java.io.Serializable;

/**
 * 城市交易汇总：城市、交易笔数与动销商户数
 */
public class CityTradeSummary implements Serializable {
    private String cityId;
    private String cityName;
    private String tradeNum;
    private String actNum;

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getTradeNum() {
        return tradeNum;
    }

    public String getActNum() {
        return actNum;
    }
}
