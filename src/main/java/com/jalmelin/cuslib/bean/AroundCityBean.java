/*
 * Wraps a status code and a list of nearby city entries, each carrying only a name.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of Region/regeo.
 */
public class AroundCityBean {
    private int status;
    /**
     * Null until set. getData returns the stored list itself, not a copy, so changes made through
     * it alter this bean.
     */
    private List<AroundCity> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<AroundCity> getData() {
        return data;
    }

    public void setData(List<AroundCity> data) {
        this.data = data;
    }

    public static class AroundCity {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
