/*
 * Models a three-level reply, nested as Data, then Province, then City, then District. Each list
 * getter returns a new empty ArrayList when its field is null, so callers can loop without null
 * checks. Items added to that substitute list are not kept, because the list is not stored back
 * into the field. Code and name getters, and getData itself, return null when the reply leaves
 * them out.
 */
package com.ixdevo.android.jinjianbao.bean.response;

import com.ixdevo.shouyintongagent.bean.response.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区三级列表
 */
public class AreaResponse extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Province> list;

        public List<Province> getList() {
            // Example: for a reply with no list field, getList().size() is 0 instead of throwing
            // NullPointerException. A new list is built on every such call.
            return list == null ? new ArrayList<Province>() : list;
        }

        public static class Province {
            private String provinceCode;
            private String provinceName;
            private List<City> cityList;

            public String getProvinceCode() {
                return provinceCode;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public List<City> getCityList() {
                return cityList == null ? new ArrayList<City>() : cityList;
            }

            public static class City {
                private String cityCode;
                private String cityName;
                /**
                 * A city's districts are read from the areaList field and returned by getAreaList.
                 */
                private List<District> areaList;

                public String getCityCode() {
                    return cityCode;
                }

                public String getCityName() {
                    return cityName;
                }

                public List<District> getAreaList() {
                    return areaList == null ? new ArrayList<District>() : areaList;
                }

                public static class District {
                    private String areaCode;
                    private String areaName;

                    public String getAreaCode() {
                        return areaCode;
                    }

                    public String getAreaName() {
                        return areaName;
                    }
                }
            }
        }
    }
}
