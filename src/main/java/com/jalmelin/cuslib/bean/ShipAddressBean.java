/*
 * Holds the receiveaddress/index reply as a status plus a DataDTOX wrapper, whose own data field
 * lists ShipAddress entries. Each entry keeps the receiver name, phone, address, detail, two tag
 * fields, an int def_option and an int receive_addr_id. An entry is read through
 * getData().getData().get(i), and the wrapper, the list and each entry may be null. Every getter
 * returns the stored reference without copying.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of receiveaddress/index.
 */
public class ShipAddressBean {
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
     * This DataDTOX is a separate type from the classes of the same name nested in the other
     * beans, so an instance cannot be passed where one of those is expected.
     */
    public static class DataDTOX {
        private List<ShipAddress> data;

        public List<ShipAddress> getData() {
            return data;
        }

        public void setData(List<ShipAddress> data) {
            this.data = data;
        }

        public static class ShipAddress {
            private String receive_name;
            private String phone;
            private String address;
            private String detail;
            /**
             * tag_id is held as a String, while addr_tag_id in ShipAddressLabelBean is an int, so
             * comparing the two needs a conversion such as String.valueOf first.
             */
            private String tag_id;
            /**
             * An int that reads 0 until set; no method here gives its values any meaning.
             */
            private int def_option;
            /**
             * Reads 0 until set, so an unset id cannot be told apart from an id of 0.
             */
            private int receive_addr_id;
            private String tag_name;

            public String getReceive_name() {
                return receive_name;
            }

            public void setReceive_name(String receive_name) {
                this.receive_name = receive_name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public String getTag_id() {
                return tag_id;
            }

            public void setTag_id(String tag_id) {
                this.tag_id = tag_id;
            }

            public int getDef_option() {
                return def_option;
            }

            public void setDef_option(int def_option) {
                this.def_option = def_option;
            }

            public int getReceive_addr_id() {
                return receive_addr_id;
            }

            public void setReceive_addr_id(int receive_addr_id) {
                this.receive_addr_id = receive_addr_id;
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
