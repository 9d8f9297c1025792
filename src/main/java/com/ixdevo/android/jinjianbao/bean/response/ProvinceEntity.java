/*
 * Models one province with its code, name and nested city list, following the JSON shape in the
 * block comment below; unlike the response beans around it, it extends no base class and is not
 * Serializable.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import java.util.List;

/**
 * @description: 加载所有省市区以及所对应的市
 */

public class ProvinceEntity{
    /*
        "provinceCode":"100000",//省id
        "provinceName":"北京",//省名称
        "cityList":[//该省下面的市
                    {
                        "cityCode":"100000",//市id
                        "cityName":"北京",//市名称
                        "counties":[{//该市下面的区
                                        "countyCode":"XXXXXX",//区的id
                                        "countyName":"XXX"//区的名称
                                    }]
                     }]
    */
    private List<CityEntity> cityList;
    /**
     * Province codes are kept as strings, so leading zeros or non-numeric codes survive unchanged.
     */
    private String provinceCode;
    private String provinceName;

    /**
     * Returns null rather than an empty list when no cities were set.
     */
    public List<CityEntity > getCityList() {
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
