/*
 * Mirrors a nested response: a status plus a data object whose own data field is the list of goods
 * names. A name is therefore read as getData().getData().get(i).getGoods_name().
 */
package com.jalmelin.user.bean;

import java.util.List;

/**
 * Response of Goods/index.
 */
public class GoodsNameBean {
    private int status;
    private DataDTOX data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataDTOX getData() {
        return data;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    /**
     * Wrapper layer between the response and its list; it holds nothing but that list.
     */
    public static class DataDTOX {
        private List<GoodsName> data;

        public List<GoodsName> getData() {
            return data;
        }

        public void setData(List<GoodsName> data) {
            this.data = data;
        }

        public static class GoodsName {
            private String goods_name;

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }
        }
    }
}
