/*
 * Holds one paged response of orders as plain mutable fields: an outer status code plus a DataDTOX
 * page, whose data list carries Order records, each of which may point to a DriverInfo and a
 * MemberInfo. No method computes, validates or converts anything; every getter returns the stored
 * field and every setter overwrites it, so values go in through setters or reflective field access
 * and come out unchanged. Because accessor names repeat the snake_case field names, bean
 * introspection and field-based mapping see the same property names, such as per_page. Instances
 * share no state and need no call order, though unset references stay null.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * A new instance has status 0 and data null until set, so callers reading getData().getData() must
 * check both levels for null.
 */
public class OrderBean {

    /**
     * Whole-response status code, kept apart from each Order's own status field; any int is
     * accepted, and 0 is also what an unset instance reports.
     */
    private int status;
    /**
     * The page wrapper; it shares the name data with the order list one level down, so code
     * reaching the orders goes through getData() twice.
     */
    private DataDTOX data;


    /**
     * Returns the outer code unchanged; 0 when it was never set, since an int field cannot be
     * null.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored page reference itself, so changes made through it are visible to every
     * holder of this OrderBean.
     */
    public DataDTOX getData() {
        return data;
    }

    /**
     * Replaces the page outright; null is accepted and leaves later getData() callers to handle
     * the missing page.
     */
    public void setData(DataDTOX data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an OrderBean instance, which reflective
     * construction needs; it holds the paging counters and the order list for one page.
     */
    public static class DataDTOX {

        /**
         * Total is stored as set and never derived from the list size, so a total of 45 stays 45
         * even if data holds only 20 orders.
         */
        private int total;
        /**
         * per_page, current_page and last_page are three independent ints; none is checked against
         * another, so total 45, per_page 20, current_page 5 and last_page 3 are all stored as
         * given.
         */
        private int per_page;
        private int current_page;
        private int last_page;
        /**
         * Orders on this page; null when never set, so callers must tell null apart from an empty
         * list before iterating.
         */
        private List<Order> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Accessor names keep the underscore, so the bean property derived from getPer_page is
         * per_page, matching the field name.
         */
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
         * Returns the list reference held here, not a copy, so adding or removing through the
         * result changes this page's contents.
         */
        public List<Order> getData() {
            return data;
        }

        /**
         * Stores the caller's list reference directly; later changes the caller makes to that list
         * show up through getData().
         */
        public void setData(List<Order> data) {
            this.data = data;
        }

        /**
         * Static nested record for one order; the class ties no field to another, and its ints
         * default to 0 while its strings and objects default to null.
         */
        public static class Order {

            /**
             * Numeric order key; 0 cannot be told apart from an unset value, since an int has no
             * null.
             */
            private int order_id;
            /**
             * Kept as a String alongside order_id, so the two can differ and nothing here links
             * them.
             */
            private String order_sn;
            /**
             * type and invoice are plain int codes; no range is enforced, so any int, negatives
             * included, is stored.
             */
            private int type;
            private int invoice;
            /**
             * Longitude values are Strings, not numbers, so a caller needing arithmetic must parse
             * them and handle null or non-numeric text; the plain, 2 and 3 fields are parallel
             * slots that nothing requires to be filled together.
             */
            private String send_longitude;
            private String send_longitude2;
            private String send_longitude3;
            /**
             * Latitude sits in separate fields from longitude, so a slot's coordinate pair is
             * complete only when both the longitude and the latitude with the same suffix are set.
             */
            private String send_latitude;
            private String send_latitude2;
            private String send_latitude3;
            /**
             * The send_ group repeats as send_x, send_x2 and send_x3 for poi, province, city,
             * county, address and street; a suffix groups fields only by naming, not by any
             * structure the code enforces.
             */
            private String send_poi;
            private String send_poi2;
            private String send_poi3;
            private String send_province;
            private String send_province2;
            private String send_province3;
            private String send_city;
            private String send_city2;
            private String send_city3;
            private String send_county;
            private String send_county2;
            private String send_county3;
            private String send_address;
            private String send_address2;
            private String send_address3;
            private String send_street;
            private String send_street2;
            private String send_street3;
            /**
             * send_map, send_map2 and send_map3 are typed Object, so they hold whatever value was
             * assigned; readers must check the runtime type with instanceof before casting.
             */
            private Object send_map;
            private Object send_map2;
            private Object send_map3;
            /**
             * The arrive_ fields mirror the send_ fields one for one, including the three suffixed
             * slots, with the same String and Object typing.
             */
            private String arrive_longitude;
            private String arrive_longitude2;
            private String arrive_longitude3;
            private String arrive_latitude;
            private String arrive_latitude2;
            private String arrive_latitude3;
            private String arrive_poi;
            private String arrive_poi2;
            private String arrive_poi3;
            private String arrive_province;
            private String arrive_province2;
            private String arrive_province3;
            private String arrive_city;
            private String arrive_city2;
            private String arrive_city3;
            private String arrive_county;
            private String arrive_county2;
            private String arrive_county3;
            private String arrive_street;
            private String arrive_street2;
            private String arrive_street3;
            private String arrive_address;
            private String arrive_address2;
            private String arrive_address3;
            /**
             * Object-typed like send_map, so any value type may appear and casts need a type check
             * first.
             */
            private Object arrive_map;
            private Object arrive_map2;
            private Object arrive_map3;
            /**
             * arrive_contact and arrive_mobile slots are Object rather than String, so even
             * text-looking values must be type-checked before a cast; the send group has no
             * matching contact or mobile fields.
             */
            private Object arrive_contact;
            private Object arrive_contact2;
            private Object arrive_contact3;
            private Object arrive_mobile;
            private Object arrive_mobile2;
            private Object arrive_mobile3;
            /**
             * goods_name is free text with no length or emptiness check.
             */
            private String goods_name;
            /**
             * package_id is an int key while package_name below is a separate String, so this
             * class does not keep the two in step.
             */
            private int package_id;
            /**
             * weight, volume, cargolength, cargoheight and goodslength are Strings, so units and
             * number format are whatever the stored text carries; parsing and null handling fall
             * to the reader.
             */
            private String weight;
            private String volume;
            private String cargolength;
            private String cargoheight;
            /**
             * carlength_ids and cartype_ids are single Strings despite their plural names, so any
             * splitting into separate ids happens outside this class.
             */
            private String carlength_ids;
            private String goodslength;
            private String cartype_ids;
            /**
             * member_price is a String, not a numeric type, so it keeps any formatting it arrives
             * with and must be parsed before use in arithmetic.
             */
            private String member_price;
            /**
             * member_id and driver_id are plain ints reporting 0 when unset, and nothing links
             * them to member_info or driver_info.
             */
            private int member_id;
            private int driver_id;
            /**
             * freight_type and status are int codes with no range check; this status is per order
             * and separate from OrderBean's status.
             */
            private int freight_type;
            private int status;
            /**
             * create_time is kept as a String, so no date parsing or time zone handling happens
             * here.
             */
            private String create_time;
            private int hot_road;
            /**
             * load_time and unload_time are ints while load_period and unload_period are Strings;
             * each pair is stored independently and nothing checks one against the other.
             */
            private int load_time;
            private String load_period;
            private int unload_time;
            private String unload_period;
            /**
             * is_receipt is an int rather than a boolean, so values other than 0 and 1 are stored
             * as given.
             */
            private int is_receipt;
            private String remark;
            /**
             * Nested driver details; null when never set, so readers should check before calling
             * its getters.
             */
            private DriverInfo driver_info;
            /**
             * package_name, carlength_name and cartype_name are Strings set independently of
             * package_id, carlength_ids and cartype_ids; nothing keeps each name in step with its
             * id.
             */
            private String package_name;
            private String carlength_name;
            private String cartype_name;
            /**
             * Nested member details, declared last but whose accessors come first below; null when
             * never set.
             */
            private MemberInfo member_info;

            /**
             * Returns the MemberInfo reference itself, so edits through it change this order's
             * member details.
             */
            public MemberInfo getMember_info() {
                return member_info;
            }

            /**
             * Replaces member details outright; null is accepted and clears them.
             */
            public void setMember_info(MemberInfo member_info) {
                this.member_info = member_info;
            }

            /**
             * From here each accessor reads or writes one field directly, with no copying,
             * trimming or validation, following the field order.
             */
            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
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

            /**
             * Returns the raw String, which may be null or any text, since the setter stores
             * whatever it receives.
             */
            public String getSend_longitude() {
                return send_longitude;
            }

            public void setSend_longitude(String send_longitude) {
                this.send_longitude = send_longitude;
            }

            /**
             * Second longitude slot; reading it does not fall back to the first slot when it is
             * null.
             */
            public String getSend_longitude2() {
                return send_longitude2;
            }

            public void setSend_longitude2(String send_longitude2) {
                this.send_longitude2 = send_longitude2;
            }

            /**
             * Third slot follows the same rule: a suffixed getter returns only its own field.
             */
            public String getSend_longitude3() {
                return send_longitude3;
            }

            public void setSend_longitude3(String send_longitude3) {
                this.send_longitude3 = send_longitude3;
            }

            public String getSend_latitude() {
                return send_latitude;
            }

            public void setSend_latitude(String send_latitude) {
                this.send_latitude = send_latitude;
            }

            public String getSend_latitude2() {
                return send_latitude2;
            }

            public void setSend_latitude2(String send_latitude2) {
                this.send_latitude2 = send_latitude2;
            }

            public String getSend_latitude3() {
                return send_latitude3;
            }

            public void setSend_latitude3(String send_latitude3) {
                this.send_latitude3 = send_latitude3;
            }

            public String getSend_poi() {
                return send_poi;
            }

            public void setSend_poi(String send_poi) {
                this.send_poi = send_poi;
            }

            public String getSend_poi2() {
                return send_poi2;
            }

            public void setSend_poi2(String send_poi2) {
                this.send_poi2 = send_poi2;
            }

            public String getSend_poi3() {
                return send_poi3;
            }

            public void setSend_poi3(String send_poi3) {
                this.send_poi3 = send_poi3;
            }

            public String getSend_province() {
                return send_province;
            }

            public void setSend_province(String send_province) {
                this.send_province = send_province;
            }

            public String getSend_province2() {
                return send_province2;
            }

            public void setSend_province2(String send_province2) {
                this.send_province2 = send_province2;
            }

            public String getSend_province3() {
                return send_province3;
            }

            public void setSend_province3(String send_province3) {
                this.send_province3 = send_province3;
            }

            public String getSend_city() {
                return send_city;
            }

            public void setSend_city(String send_city) {
                this.send_city = send_city;
            }

            public String getSend_city2() {
                return send_city2;
            }

            public void setSend_city2(String send_city2) {
                this.send_city2 = send_city2;
            }

            public String getSend_city3() {
                return send_city3;
            }

            public void setSend_city3(String send_city3) {
                this.send_city3 = send_city3;
            }

            public String getSend_county() {
                return send_county;
            }

            public void setSend_county(String send_county) {
                this.send_county = send_county;
            }

            public String getSend_county2() {
                return send_county2;
            }

            public void setSend_county2(String send_county2) {
                this.send_county2 = send_county2;
            }

            public String getSend_county3() {
                return send_county3;
            }

            public void setSend_county3(String send_county3) {
                this.send_county3 = send_county3;
            }

            public String getSend_address() {
                return send_address;
            }

            public void setSend_address(String send_address) {
                this.send_address = send_address;
            }

            public String getSend_address2() {
                return send_address2;
            }

            public void setSend_address2(String send_address2) {
                this.send_address2 = send_address2;
            }

            public String getSend_address3() {
                return send_address3;
            }

            public void setSend_address3(String send_address3) {
                this.send_address3 = send_address3;
            }

            public String getSend_street() {
                return send_street;
            }

            public void setSend_street(String send_street) {
                this.send_street = send_street;
            }

            public String getSend_street2() {
                return send_street2;
            }

            public void setSend_street2(String send_street2) {
                this.send_street2 = send_street2;
            }

            public String getSend_street3() {
                return send_street3;
            }

            public void setSend_street3(String send_street3) {
                this.send_street3 = send_street3;
            }

            /**
             * Returns the Object as stored; if a String was set, casting the result to any other
             * type throws ClassCastException.
             */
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

            /**
             * Arrive accessors start here and follow the send accessors in pattern, one getter and
             * one setter per field.
             */
            public String getArrive_longitude() {
                return arrive_longitude;
            }

            public void setArrive_longitude(String arrive_longitude) {
                this.arrive_longitude = arrive_longitude;
            }

            public String getArrive_longitude2() {
                return arrive_longitude2;
            }

            public void setArrive_longitude2(String arrive_longitude2) {
                this.arrive_longitude2 = arrive_longitude2;
            }

            public String getArrive_longitude3() {
                return arrive_longitude3;
            }

            public void setArrive_longitude3(String arrive_longitude3) {
                this.arrive_longitude3 = arrive_longitude3;
            }

            public String getArrive_latitude() {
                return arrive_latitude;
            }

            public void setArrive_latitude(String arrive_latitude) {
                this.arrive_latitude = arrive_latitude;
            }

            public String getArrive_latitude2() {
                return arrive_latitude2;
            }

            public void setArrive_latitude2(String arrive_latitude2) {
                this.arrive_latitude2 = arrive_latitude2;
            }

            public String getArrive_latitude3() {
                return arrive_latitude3;
            }

            public void setArrive_latitude3(String arrive_latitude3) {
                this.arrive_latitude3 = arrive_latitude3;
            }

            public String getArrive_poi() {
                return arrive_poi;
            }

            public void setArrive_poi(String arrive_poi) {
                this.arrive_poi = arrive_poi;
            }

            public String getArrive_poi2() {
                return arrive_poi2;
            }

            public void setArrive_poi2(String arrive_poi2) {
                this.arrive_poi2 = arrive_poi2;
            }

            public String getArrive_poi3() {
                return arrive_poi3;
            }

            public void setArrive_poi3(String arrive_poi3) {
                this.arrive_poi3 = arrive_poi3;
            }

            public String getArrive_province() {
                return arrive_province;
            }

            public void setArrive_province(String arrive_province) {
                this.arrive_province = arrive_province;
            }

            public String getArrive_province2() {
                return arrive_province2;
            }

            public void setArrive_province2(String arrive_province2) {
                this.arrive_province2 = arrive_province2;
            }

            public String getArrive_province3() {
                return arrive_province3;
            }

            public void setArrive_province3(String arrive_province3) {
                this.arrive_province3 = arrive_province3;
            }

            public String getArrive_city() {
                return arrive_city;
            }

            public void setArrive_city(String arrive_city) {
                this.arrive_city = arrive_city;
            }

            public String getArrive_city2() {
                return arrive_city2;
            }

            public void setArrive_city2(String arrive_city2) {
                this.arrive_city2 = arrive_city2;
            }

            public String getArrive_city3() {
                return arrive_city3;
            }

            public void setArrive_city3(String arrive_city3) {
                this.arrive_city3 = arrive_city3;
            }

            public String getArrive_county() {
                return arrive_county;
            }

            public void setArrive_county(String arrive_county) {
                this.arrive_county = arrive_county;
            }

            public String getArrive_county2() {
                return arrive_county2;
            }

            public void setArrive_county2(String arrive_county2) {
                this.arrive_county2 = arrive_county2;
            }

            public String getArrive_county3() {
                return arrive_county3;
            }

            public void setArrive_county3(String arrive_county3) {
                this.arrive_county3 = arrive_county3;
            }

            public String getArrive_street() {
                return arrive_street;
            }

            public void setArrive_street(String arrive_street) {
                this.arrive_street = arrive_street;
            }

            public String getArrive_street2() {
                return arrive_street2;
            }

            public void setArrive_street2(String arrive_street2) {
                this.arrive_street2 = arrive_street2;
            }

            public String getArrive_street3() {
                return arrive_street3;
            }

            public void setArrive_street3(String arrive_street3) {
                this.arrive_street3 = arrive_street3;
            }

            public String getArrive_address() {
                return arrive_address;
            }

            public void setArrive_address(String arrive_address) {
                this.arrive_address = arrive_address;
            }

            public String getArrive_address2() {
                return arrive_address2;
            }

            public void setArrive_address2(String arrive_address2) {
                this.arrive_address2 = arrive_address2;
            }

            public String getArrive_address3() {
                return arrive_address3;
            }

            public void setArrive_address3(String arrive_address3) {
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

            /**
             * Returns an Object; callers expecting text should check instanceof String first.
             */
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

            /**
             * Same Object typing as arrive_contact; the value is not normalized or formatted.
             */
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

            /**
             * Weight comes back as the exact stored text, so a value like 1.5 reaches the caller
             * as a String, not a number.
             */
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

            /**
             * The raw id text is returned whole; no list of ids is built from it.
             */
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

            /**
             * Returns the price text unchanged; callers converting it should expect null when the
             * field was never set.
             */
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

            public int getDriver_id() {
                return driver_id;
            }

            public void setDriver_id(int driver_id) {
                this.driver_id = driver_id;
            }

            public int getFreight_type() {
                return freight_type;
            }

            public void setFreight_type(int freight_type) {
                this.freight_type = freight_type;
            }

            /**
             * Order-level status, independent of the outer OrderBean status.
             */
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

            /**
             * An int, unlike load_period which is a String, so the two load fields need different
             * handling.
             */
            public int getLoad_time() {
                return load_time;
            }

            public void setLoad_time(int load_time) {
                this.load_time = load_time;
            }

            public String getLoad_period() {
                return load_period;
            }

            public void setLoad_period(String load_period) {
                this.load_period = load_period;
            }

            public int getUnload_time() {
                return unload_time;
            }

            public void setUnload_time(int unload_time) {
                this.unload_time = unload_time;
            }

            public String getUnload_period() {
                return unload_period;
            }

            public void setUnload_period(String unload_period) {
                this.unload_period = unload_period;
            }

            /**
             * Returns the raw int; a caller testing it as a flag must decide how values other than
             * 0 and 1 are read.
             */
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

            /**
             * Returns the DriverInfo reference, not a copy; null when no driver details were set.
             */
            public DriverInfo getDriver_info() {
                return driver_info;
            }

            /**
             * Stores the given DriverInfo reference; later changes to that object show through
             * this order.
             */
            public void setDriver_info(DriverInfo driver_info) {
                this.driver_info = driver_info;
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
             * Static nested so it can be built on its own; holds driver profile values with no
             * link back to the order.
             */
            public static class DriverInfo {
                private String nickname;
                private String avatar;
                /**
                 * vip is a String here and in MemberInfo, not a boolean or int.
                 */
                private String vip;
                /**
                 * score, trans_count, ship_count and rate_percent are ints defaulting to 0;
                 * rate_percent has no 0 to 100 bound, so 150 would be stored as is.
                 */
                private int score;
                private int trans_count;
                private int ship_count;
                private int rate_percent;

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

                public String getVip() {
                    return vip;
                }

                public void setVip(String vip) {
                    this.vip = vip;
                }

                public int getScore() {
                    return score;
                }

                public void setScore(int score) {
                    this.score = score;
                }

                public int getTrans_count() {
                    return trans_count;
                }

                public void setTrans_count(int trans_count) {
                    this.trans_count = trans_count;
                }

                public int getShip_count() {
                    return ship_count;
                }

                public void setShip_count(int ship_count) {
                    this.ship_count = ship_count;
                }

                public int getRate_percent() {
                    return rate_percent;
                }

                public void setRate_percent(int rate_percent) {
                    this.rate_percent = rate_percent;
                }
            }

            /**
             * Static nested counterpart to DriverInfo for the member; the two share nickname,
             * avatar, score and vip but are separate classes with no common type.
             */
            public static class MemberInfo {

                private String nickname;
                private String avatar;
                /**
                 * username exists only here, not in DriverInfo.
                 */
                private String username;
                private int score;
                /**
                 * evaluate and number_of_transactions are ints defaulting to 0, with no bound
                 * enforced.
                 */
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

                public String getUsername() {
                    return username;
                }

                public void setUsername(String username) {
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

                /**
                 * Like every other setter it overwrites the field and returns void, so setter
                 * calls cannot be chained.
                 */
                public void setNumber_of_transactions(int number_of_transactions) {
                    this.number_of_transactions = number_of_transactions;
                }
            }
        }
    }
}
