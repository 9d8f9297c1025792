/*
 * Holds a city's name and number with its list of AreaBean areas; Java serialization covers the
 * list because AreaBean is Serializable too.
 */
package com.ixdevo.android.jinjianbao.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CityBean implements Serializable{
    private String city_name;
    private String city_no;
    /**
     * Null until setArea runs; getArea returns the list itself, not a copy.
     */
    private ArrayList<AreaBean> area;

    public CityBean() {
    }

    public ArrayList<AreaBean> getArea() {
        return area;
    }

    public String getCity_name() {

        return city_name;
    }

    public String getCity_no() {
        return city_no;
    }

    public void setArea(ArrayList<AreaBean> area) {
        this.area = area;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCity_no(String city_no) {
        this.city_no = city_no;
    }
}
