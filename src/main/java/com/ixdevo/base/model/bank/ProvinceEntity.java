/*
 * Province code and name together with its list of cities. It is Serializable only, and
 * serializing it also writes the city list, which works because CityEntity is Serializable too.
 */
package com.ixdevo.base.model.bank;

import java.io.Serializable;
import java.util.List;

/**
 * 详细地址，省份数据
 */
public class ProvinceEntity implements Serializable {
    /**
     * 城市数据
     */
    private List<CityEntity> cityList;
    /**
     * 省份编码
     */
    private String provinceCode;
    /**
     * 省份名称
     */
    private String provinceName;

    /**
     * Returns the stored list itself, so callers that modify it change this province, and it is
     * null until setCityList is called.
     */
    public List<CityEntity> getCityList() {
        return cityList;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setCityList(List<CityEntity> cityList) {
        this.cityList = cityList;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
