/*
 * Holds the addresstag/index reply: a status plus a DataDTOX wrapper, whose own data field lists
 * ShipAddressLabel entries. Each entry pairs an int addr_tag_id with a tag_name. Access goes
 * getData().getData().get(i), and null is possible at each level.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of addresstag/index.
 */
public class ShipAddressLabelBean {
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

    public static class DataDTOX {
        private List<ShipAddressLabel> data;

        public List<ShipAddressLabel> getData() {
            return data;
        }

        public void setData(List<ShipAddressLabel> data) {
            this.data = data;
        }

        public static class ShipAddressLabel {
            /**
             * Reads 0 until set, so an unset id cannot be told apart from an id of 0. It is an
             * int, unlike the String tag_id in ShipAddressBean.
             */
            private int addr_tag_id;
            private String tag_name;

            public int getAddr_tag_id() {
                return addr_tag_id;
            }

            public void setAddr_tag_id(int addr_tag_id) {
                this.addr_tag_id = addr_tag_id;
            }

            public String getTag_name() {
                return tag_name;
            }

            public void setTag_name(String tag_name) {
                this.tag_name = tag_name;
            }
        }
    }
}
