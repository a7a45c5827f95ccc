/*
 * Holds a paged list of ticket records in three nested layers of plain mutable objects. The outer
 * object pairs an int status with a DataDTOX page, the page carries paging counters and a list of
 * TicketManage entries, and each entry may point to one MemberInfoDTO. No method computes or
 * checks anything: each getter returns its field as stored and each setter replaces it, so a
 * filled graph is exactly what the calling code put into it. Unset int fields read as 0 and unset
 * reference fields read as null, so a missing value and a real zero cannot be told apart.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * A new instance has status 0 and a null page until something sets them, so callers must check
 * getData() for null before walking into the page and its list.
 */
public class TicketManageBean {

    /**
     * Independent of the per-entry status field in TicketManage; the two live in different
     * classes, and setting one never changes the other.
     */
    private int status;
    /**
     * The only link from the outer object to the page; if it is null, no counters or entries can
     * be reached.
     */
    private DataDTOX data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored page object itself, so changes made through the result are seen by every
     * other holder of this bean.
     */
    public DataDTOX getData() {
        return data;
    }

    /**
     * Stores the given reference with no copy and no null check; passing null drops the page and
     * everything under it.
     */
    public void setData(DataDTOX data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created as new TicketManageBean.DataDTOX() without an outer
     * instance; it keeps the paging counters next to the list they describe.
     */
    public static class DataDTOX {

        /**
         * None of the four counters is derived from another or from the list: total, per_page,
         * current_page and last_page hold only what was set. Nothing here checks that current_page
         * lies within 1..last_page or that the list has at most per_page entries. A caller that
         * wants the page count from total 45 and per_page 20 must compute (45 + 20 - 1) / 20 = 3
         * itself, and a per_page of 0 would make that int division throw ArithmeticException.
         */
        private int total;
        /**
         * The underscore in the field name carries into the accessor names getPer_page and
         * setPer_page, so the bean property name is per_page. Any code that maps by field or
         * property name depends on this exact spelling, and renaming a field or accessor changes
         * that mapping.
         */
        private int per_page;
        private int current_page;
        private int last_page;
        /**
         * Null until set. An empty list and a null list are different states, and getData()
         * returns whichever reference was stored, so code that iterates it must handle null.
         */
        private List<TicketManage> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPer_page() {
            return per_page;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        /**
         * Returns the live list, not a copy, so adding or removing entries through the result
         * changes this page for everyone holding it.
         */
        public List<TicketManage> getData() {
            return data;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here as well.
         */
        public void setData(List<TicketManage> data) {
            this.data = data;
        }

        /**
         * One ticket record. It holds identifiers, a send location and an arrive location each
         * spread over many parallel fields, cargo and vehicle description, timing values, flags
         * and an optional MemberInfoDTO. Every accessor is a direct read or write of a single
         * field, and no field is kept in step with any other.
         */
        public static class TicketManage {

            /**
             * The int ids id, order_id, driver_id, reason_id, package_id and member_id read 0 when
             * never set, so 0 doubles as the not-set value for each of them.
             */
            private int id;
            private int order_id;
            private int driver_id;
            /**
             * reason and reason_id are independent fields; setting one leaves the other unchanged.
             */
            private String reason;
            private int reason_id;
            private String order_sn;
            /**
             * type and invoice are plain ints with no constant set or range check in this class,
             * so any int value is accepted and stored.
             */
            private int type;
            private int invoice;
            /**
             * The send location is split into groups for longitude, latitude, poi, province, city,
             * county and address, each with a String base field and Object fields suffixed 2 and
             * 3. Coordinates are held as text, so numeric use needs parsing; for example,
             * Double.parseDouble throws NumberFormatException on non-numeric text and
             * NullPointerException on null.
             */
            private String send_longitude;
            /**
             * The suffixed fields are typed Object, so getSend_longitude2 and its siblings can
             * return any type or null. Callers need an instanceof check or a cast before they use
             * the value.
             */
            private Object send_longitude2;
            private Object send_longitude3;
            private String send_latitude;
            private Object send_latitude2;
            private Object send_latitude3;
            private String send_poi;
            private Object send_poi2;
            private Object send_poi3;
            private String send_province;
            private Object send_province2;
            private Object send_province3;
            private String send_city;
            private Object send_city2;
            private Object send_city3;
            private String send_county;
            private Object send_county2;
            private Object send_county3;
            private String send_address;
            private Object send_address2;
            private Object send_address3;
            /**
             * send_street and send_map have no String base field: all three fields in each of
             * these groups are Object.
             */
            private Object send_street;
            private Object send_street2;
            private Object send_street3;
            private Object send_map;
            private Object send_map2;
            private Object send_map3;
            /**
             * The arrive location repeats the send groups with the same 2 and 3 suffix pattern. It
             * adds contact and mobile groups that have no send counterpart.
             */
            private String arrive_longitude;
            private Object arrive_longitude2;
            private Object arrive_longitude3;
            private String arrive_latitude;
            private Object arrive_latitude2;
            private Object arrive_latitude3;
            private String arrive_poi;
            private Object arrive_poi2;
            private Object arrive_poi3;
            /**
             * Unlike send_province, arrive_province is typed Object, so getArrive_province does
             * not return a String. Code that treats both provinces alike must check and convert
             * this one.
             */
            private Object arrive_province;
            private Object arrive_province2;
            private Object arrive_province3;
            private String arrive_city;
            private Object arrive_city2;
            private Object arrive_city3;
            private String arrive_county;
            private Object arrive_county2;
            private Object arrive_county3;
            private Object arrive_street;
            private Object arrive_street2;
            private Object arrive_street3;
            private String arrive_address;
            private Object arrive_address2;
            private Object arrive_address3;
            private Object arrive_map;
            private Object arrive_map2;
            private Object arrive_map3;
            /**
             * All three contact fields and all three mobile fields are Object, so none of them can
             * be read as a String without a check.
             */
            private Object arrive_contact;
            private Object arrive_contact2;
            private Object arrive_contact3;
            private Object arrive_mobile;
            private Object arrive_mobile2;
            private Object arrive_mobile3;
            private String goods_name;
            private int package_id;
            /**
             * weight, volume, cargolength, cargoheight, goodslength and member_price are Strings,
             * not numbers. Arithmetic on them needs parsing first, and nothing here guarantees
             * that the text is numeric or non-null.
             */
            private String weight;
            private String volume;
            private String cargolength;
            private String cargoheight;
            /**
             * carlength_ids and cartype_ids are each held as a single String, and this class does
             * not split them. carlength_name and cartype_name further down are set independently
             * rather than looked up from them.
             */
            private String carlength_ids;
            private String goodslength;
            private String cartype_ids;
            private String member_price;
            private int member_id;
            private int freight_type;
            /**
             * Per-ticket status, distinct from the status on the outer TicketManageBean.
             */
            private int status;
            /**
             * Kept as unparsed text, so any ordering or date arithmetic needs the caller to parse
             * it first.
             */
            private String create_time;
            /**
             * hot_road and is_receipt are plain ints with no range check; an unset value reads as
             * 0.
             */
            private int hot_road;
            /**
             * load_time and unload_time are ints, while load_period and unload_period are Object.
             * The two halves of each pair have different types and are set independently.
             */
            private int load_time;
            private Object load_period;
            private int unload_time;
            private Object unload_period;
            private int is_receipt;
            private String remark;
            /**
             * Null until set, and getMember_info returns that null, so callers must check it
             * before reading nickname or score.
             */
            private MemberInfoDTO member_info;
            /**
             * Stored separately from package_id and not derived from it; changing one leaves the
             * other as it was.
             */
            private String package_name;
            private String carlength_name;
            private String cartype_name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public int getDriver_id() {
                return driver_id;
            }

            public void setDriver_id(int driver_id) {
                this.driver_id = driver_id;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public int getReason_id() {
                return reason_id;
            }

            public void setReason_id(int reason_id) {
                this.reason_id = reason_id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getInvoice() {
                return invoice;
            }

            public void setInvoice(int invoice) {
                this.invoice = invoice;
            }

            public String getSend_longitude() {
                return send_longitude;
            }

            public void setSend_longitude(String send_longitude) {
                this.send_longitude = send_longitude;
            }

            public Object getSend_longitude2() {
                return send_longitude2;
            }

            public void setSend_longitude2(Object send_longitude2) {
                this.send_longitude2 = send_longitude2;
            }

            public Object getSend_longitude3() {
                return send_longitude3;
            }

            public void setSend_longitude3(Object send_longitude3) {
                this.send_longitude3 = send_longitude3;
            }

            public String getSend_latitude() {
                return send_latitude;
            }

            public void setSend_latitude(String send_latitude) {
                this.send_latitude = send_latitude;
            }

            public Object getSend_latitude2() {
                return send_latitude2;
            }

            public void setSend_latitude2(Object send_latitude2) {
                this.send_latitude2 = send_latitude2;
            }

            public Object getSend_latitude3() {
                return send_latitude3;
            }

            public void setSend_latitude3(Object send_latitude3) {
                this.send_latitude3 = send_latitude3;
            }

            public String getSend_poi() {
                return send_poi;
            }

            public void setSend_poi(String send_poi) {
                this.send_poi = send_poi;
            }

            public Object getSend_poi2() {
                return send_poi2;
            }

            public void setSend_poi2(Object send_poi2) {
                this.send_poi2 = send_poi2;
            }

            public Object getSend_poi3() {
                return send_poi3;
            }

            public void setSend_poi3(Object send_poi3) {
                this.send_poi3 = send_poi3;
            }

            public String getSend_province() {
                return send_province;
            }

            public void setSend_province(String send_province) {
                this.send_province = send_province;
            }

            public Object getSend_province2() {
                return send_province2;
            }

            public void setSend_province2(Object send_province2) {
                this.send_province2 = send_province2;
            }

            public Object getSend_province3() {
                return send_province3;
            }

            public void setSend_province3(Object send_province3) {
                this.send_province3 = send_province3;
            }

            public String getSend_city() {
                return send_city;
            }

            public void setSend_city(String send_city) {
                this.send_city = send_city;
            }

            public Object getSend_city2() {
                return send_city2;
            }

            public void setSend_city2(Object send_city2) {
                this.send_city2 = send_city2;
            }

            public Object getSend_city3() {
                return send_city3;
            }

            public void setSend_city3(Object send_city3) {
                this.send_city3 = send_city3;
            }

            public String getSend_county() {
                return send_county;
            }

            public void setSend_county(String send_county) {
                this.send_county = send_county;
            }

            public Object getSend_county2() {
                return send_county2;
            }

            public void setSend_county2(Object send_county2) {
                this.send_county2 = send_county2;
            }

            public Object getSend_county3() {
                return send_county3;
            }

            public void setSend_county3(Object send_county3) {
                this.send_county3 = send_county3;
            }

            public String getSend_address() {
                return send_address;
            }

            public void setSend_address(String send_address) {
                this.send_address = send_address;
            }

            public Object getSend_address2() {
                return send_address2;
            }

            public void setSend_address2(Object send_address2) {
                this.send_address2 = send_address2;
            }

            public Object getSend_address3() {
                return send_address3;
            }

            public void setSend_address3(Object send_address3) {
                this.send_address3 = send_address3;
            }

            public Object getSend_street() {
                return send_street;
            }

            public void setSend_street(Object send_street) {
                this.send_street = send_street;
            }

            public Object getSend_street2() {
                return send_street2;
            }

            public void setSend_street2(Object send_street2) {
                this.send_street2 = send_street2;
            }

            public Object getSend_street3() {
                return send_street3;
            }

            public void setSend_street3(Object send_street3) {
                this.send_street3 = send_street3;
            }

            public Object getSend_map() {
                return send_map;
            }

            public void setSend_map(Object send_map) {
                this.send_map = send_map;
            }

            public Object getSend_map2() {
                return send_map2;
            }

            public void setSend_map2(Object send_map2) {
                this.send_map2 = send_map2;
            }

            public Object getSend_map3() {
                return send_map3;
            }

            public void setSend_map3(Object send_map3) {
                this.send_map3 = send_map3;
            }

            public String getArrive_longitude() {
                return arrive_longitude;
            }

            public void setArrive_longitude(String arrive_longitude) {
                this.arrive_longitude = arrive_longitude;
            }

            public Object getArrive_longitude2() {
                return arrive_longitude2;
            }

            public void setArrive_longitude2(Object arrive_longitude2) {
                this.arrive_longitude2 = arrive_longitude2;
            }

            public Object getArrive_longitude3() {
                return arrive_longitude3;
            }

            public void setArrive_longitude3(Object arrive_longitude3) {
                this.arrive_longitude3 = arrive_longitude3;
            }

            public String getArrive_latitude() {
                return arrive_latitude;
            }

            public void setArrive_latitude(String arrive_latitude) {
                this.arrive_latitude = arrive_latitude;
            }

            public Object getArrive_latitude2() {
                return arrive_latitude2;
            }

            public void setArrive_latitude2(Object arrive_latitude2) {
                this.arrive_latitude2 = arrive_latitude2;
            }

            public Object getArrive_latitude3() {
                return arrive_latitude3;
            }

            public void setArrive_latitude3(Object arrive_latitude3) {
                this.arrive_latitude3 = arrive_latitude3;
            }

            public String getArrive_poi() {
                return arrive_poi;
            }

            public void setArrive_poi(String arrive_poi) {
                this.arrive_poi = arrive_poi;
            }

            public Object getArrive_poi2() {
                return arrive_poi2;
            }

            public void setArrive_poi2(Object arrive_poi2) {
                this.arrive_poi2 = arrive_poi2;
            }

            public Object getArrive_poi3() {
                return arrive_poi3;
            }

            public void setArrive_poi3(Object arrive_poi3) {
                this.arrive_poi3 = arrive_poi3;
            }

            public Object getArrive_province() {
                return arrive_province;
            }

            public void setArrive_province(Object arrive_province) {
                this.arrive_province = arrive_province;
            }

            public Object getArrive_province2() {
                return arrive_province2;
            }

            public void setArrive_province2(Object arrive_province2) {
                this.arrive_province2 = arrive_province2;
            }

            public Object getArrive_province3() {
                return arrive_province3;
            }

            public void setArrive_province3(Object arrive_province3) {
                this.arrive_province3 = arrive_province3;
            }

            public String getArrive_city() {
                return arrive_city;
            }

            public void setArrive_city(String arrive_city) {
                this.arrive_city = arrive_city;
            }

            public Object getArrive_city2() {
                return arrive_city2;
            }

            public void setArrive_city2(Object arrive_city2) {
                this.arrive_city2 = arrive_city2;
            }

            public Object getArrive_city3() {
                return arrive_city3;
            }

            public void setArrive_city3(Object arrive_city3) {
                this.arrive_city3 = arrive_city3;
            }

            public String getArrive_county() {
                return arrive_county;
            }

            public void setArrive_county(String arrive_county) {
                this.arrive_county = arrive_county;
            }

            public Object getArrive_county2() {
                return arrive_county2;
            }

            public void setArrive_county2(Object arrive_county2) {
                this.arrive_county2 = arrive_county2;
            }

            public Object getArrive_county3() {
                return arrive_county3;
            }

            public void setArrive_county3(Object arrive_county3) {
                this.arrive_county3 = arrive_county3;
            }

            public Object getArrive_street() {
                return arrive_street;
            }

            public void setArrive_street(Object arrive_street) {
                this.arrive_street = arrive_street;
            }

            public Object getArrive_street2() {
                return arrive_street2;
            }

            public void setArrive_street2(Object arrive_street2) {
                this.arrive_street2 = arrive_street2;
            }

            public Object getArrive_street3() {
                return arrive_street3;
            }

            public void setArrive_street3(Object arrive_street3) {
                this.arrive_street3 = arrive_street3;
            }

            public String getArrive_address() {
                return arrive_address;
            }

            public void setArrive_address(String arrive_address) {
                this.arrive_address = arrive_address;
            }

            public Object getArrive_address2() {
                return arrive_address2;
            }

            public void setArrive_address2(Object arrive_address2) {
                this.arrive_address2 = arrive_address2;
            }

            public Object getArrive_address3() {
                return arrive_address3;
            }

            public void setArrive_address3(Object arrive_address3) {
                this.arrive_address3 = arrive_address3;
            }

            public Object getArrive_map() {
                return arrive_map;
            }

            public void setArrive_map(Object arrive_map) {
                this.arrive_map = arrive_map;
            }

            public Object getArrive_map2() {
                return arrive_map2;
            }

            public void setArrive_map2(Object arrive_map2) {
                this.arrive_map2 = arrive_map2;
            }

            public Object getArrive_map3() {
                return arrive_map3;
            }

            public void setArrive_map3(Object arrive_map3) {
                this.arrive_map3 = arrive_map3;
            }

            public Object getArrive_contact() {
                return arrive_contact;
            }

            public void setArrive_contact(Object arrive_contact) {
                this.arrive_contact = arrive_contact;
            }

            public Object getArrive_contact2() {
                return arrive_contact2;
            }

            public void setArrive_contact2(Object arrive_contact2) {
                this.arrive_contact2 = arrive_contact2;
            }

            public Object getArrive_contact3() {
                return arrive_contact3;
            }

            public void setArrive_contact3(Object arrive_contact3) {
                this.arrive_contact3 = arrive_contact3;
            }

            public Object getArrive_mobile() {
                return arrive_mobile;
            }

            public void setArrive_mobile(Object arrive_mobile) {
                this.arrive_mobile = arrive_mobile;
            }

            public Object getArrive_mobile2() {
                return arrive_mobile2;
            }

            public void setArrive_mobile2(Object arrive_mobile2) {
                this.arrive_mobile2 = arrive_mobile2;
            }

            public Object getArrive_mobile3() {
                return arrive_mobile3;
            }

            public void setArrive_mobile3(Object arrive_mobile3) {
                this.arrive_mobile3 = arrive_mobile3;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public int getPackage_id() {
                return package_id;
            }

            public void setPackage_id(int package_id) {
                this.package_id = package_id;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getVolume() {
                return volume;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }

            public String getCargolength() {
                return cargolength;
            }

            public void setCargolength(String cargolength) {
                this.cargolength = cargolength;
            }

            public String getCargoheight() {
                return cargoheight;
            }

            public void setCargoheight(String cargoheight) {
                this.cargoheight = cargoheight;
            }

            public String getCarlength_ids() {
                return carlength_ids;
            }

            public void setCarlength_ids(String carlength_ids) {
                this.carlength_ids = carlength_ids;
            }

            public String getGoodslength() {
                return goodslength;
            }

            public void setGoodslength(String goodslength) {
                this.goodslength = goodslength;
            }

            public String getCartype_ids() {
                return cartype_ids;
            }

            public void setCartype_ids(String cartype_ids) {
                this.cartype_ids = cartype_ids;
            }

            public String getMember_price() {
                return member_price;
            }

            public void setMember_price(String member_price) {
                this.member_price = member_price;
            }

            public int getMember_id() {
                return member_id;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public int getFreight_type() {
                return freight_type;
            }

            public void setFreight_type(int freight_type) {
                this.freight_type = freight_type;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getHot_road() {
                return hot_road;
            }

            public void setHot_road(int hot_road) {
                this.hot_road = hot_road;
            }

            public int getLoad_time() {
                return load_time;
            }

            public void setLoad_time(int load_time) {
                this.load_time = load_time;
            }

            public Object getLoad_period() {
                return load_period;
            }

            public void setLoad_period(Object load_period) {
                this.load_period = load_period;
            }

            public int getUnload_time() {
                return unload_time;
            }

            public void setUnload_time(int unload_time) {
                this.unload_time = unload_time;
            }

            public Object getUnload_period() {
                return unload_period;
            }

            public void setUnload_period(Object unload_period) {
                this.unload_period = unload_period;
            }

            public int getIs_receipt() {
                return is_receipt;
            }

            public void setIs_receipt(int is_receipt) {
                this.is_receipt = is_receipt;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public MemberInfoDTO getMember_info() {
                return member_info;
            }

            /**
             * Stores the given MemberInfoDTO by reference. One instance can therefore be shared by
             * several tickets, and a change made through any of them is visible through all.
             */
            public void setMember_info(MemberInfoDTO member_info) {
                this.member_info = member_info;
            }

            public String getPackage_name() {
                return package_name;
            }

            public void setPackage_name(String package_name) {
                this.package_name = package_name;
            }

            public String getCarlength_name() {
                return carlength_name;
            }

            public void setCarlength_name(String carlength_name) {
                this.carlength_name = carlength_name;
            }

            public String getCartype_name() {
                return cartype_name;
            }

            public void setCartype_name(String cartype_name) {
                this.cartype_name = cartype_name;
            }

            /**
             * Member summary attached to a ticket. It is static nested, so it is created without
             * an enclosing TicketManage and can outlive or be shared across entries.
             */
            public static class MemberInfoDTO {

                private String nickname;
                private String avatar;
                /**
                 * username is Object while nickname is String, so only nickname can be used as
                 * text without a type check.
                 */
                private Object username;
                /**
                 * score, evaluate and number_of_transactions are ints that read 0 when unset and
                 * accept any value, negatives included. vip is kept as a String rather than a
                 * boolean or an int, so tests on it must compare text.
                 */
                private int score;
                private int evaluate;
                private String vip;
                private int number_of_transactions;

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public Object getUsername() {
                    return username;
                }

                public void setUsername(Object username) {
                    this.username = username;
                }

                public int getScore() {
                    return score;
                }

                public void setScore(int score) {
                    this.score = score;
                }

                public int getEvaluate() {
                    return evaluate;
                }

                public void setEvaluate(int evaluate) {
                    this.evaluate = evaluate;
                }

                public String getVip() {
                    return vip;
                }

                public void setVip(String vip) {
                    this.vip = vip;
                }

                public int getNumber_of_transactions() {
                    return number_of_transactions;
                }

                public void setNumber_of_transactions(int number_of_transactions) {
                    this.number_of_transactions = number_of_transactions;
                }
            }
        }
    }
}
