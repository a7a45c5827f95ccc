/*
 * Models a three-level area tree. Each province holds a list of cities, and each city holds its
 * districts as plain name strings.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * One province of the area3.json asset: its cities and their districts.
 */
public class AreaBean {
    private String name;
    private List<CityBean> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    public static class CityBean {
        private String name;
        /**
         * District names only, with no ids. getArea returns null until setArea is called, so check
         * for null before iterating.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
