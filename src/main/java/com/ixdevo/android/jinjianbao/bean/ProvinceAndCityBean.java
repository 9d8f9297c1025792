/*
 * Holds one province's name and number together with its list of CityBean entries. Each field is
 * stored and returned as given, so the ArrayList is shared with the caller, not copied, and city
 * stays null until setCity is called.
 */
package com.ixdevo.android.jinjianbao.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ProvinceAndCityBean implements Serializable {

    private ArrayList<CityBean> city;
    private String province_name;
    private String province_no;

    public ArrayList<CityBean> getCity() {
        return city;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getProvince_no() {
        return province_no;
    }

    public void setCity(ArrayList<CityBean> city) {
        this.city = city;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setProvince_no(String province_no) {
        this.province_no = province_no;
    }

}
