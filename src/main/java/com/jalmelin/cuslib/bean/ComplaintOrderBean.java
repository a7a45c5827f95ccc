/*
 * Holds a paged list of complaint records as plain mutable objects. The outer bean carries an int
 * status and one DataDTOX. That page object carries page counters and a list of ComplaintOrder
 * entries, and each entry may point to one DriverInfo and one MemberInfo. Nothing here computes or
 * validates: every setter stores its argument in a field and every getter returns a field
 * unchanged, so reading a value back yields exactly the last one set. Callers reach the records
 * through the chain getData().getData() and must check each link for null, because unset reference
 * fields start as null.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * A fresh instance has status 0 and data null, so code that reads getData() before anything is set
 * gets null rather than an empty page.
 */
public class ComplaintOrderBean {
    /**
     * No meaning is given to status values in this class, and an unset status reads as 0, which
     * cannot be told apart from an explicit 0.
     */
    private int status;
    /**
     * Single page object and the only route from this bean to the complaint list, so a null here
     * means no records can be reached at all.
     */
    private DataDTOX data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Hands back the stored reference itself, so changes a caller makes to the returned page are
     * seen by every other holder of this bean.
     */
    public DataDTOX getData() {
        return data;
    }

    /**
     * Accepts null and replaces any earlier page outright; nothing is merged, so records from the
     * previous page are no longer reachable through this bean.
     */
    public void setData(DataDTOX data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer ComplaintOrderBean. Accessors such as
     * getPer_page keep the underscore, so the JavaBeans property name they imply (per_page)
     * matches the field name exactly; renaming only the field or only the accessor breaks that
     * match.
     */
    public static class DataDTOX {
        /**
         * The four page counters are independent fields and nothing keeps them consistent. For
         * example, total 45 with per_page 20 implies three pages, yet last_page keeps whatever
         * value it is given.
         */
        private int total;
        private int per_page;
        /**
         * A loop that stops when current_page equals last_page would stop at once on an unset
         * object, because both read 0.
         */
        private int current_page;
        private int last_page;
        /**
         * Records on this page; the list is null until set, and its size is not tied to per_page
         * or total.
         */
        private List<ComplaintOrder> data;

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
         * Gives out the stored list reference, so adding or removing entries through it changes
         * what this object holds.
         */
        public List<ComplaintOrder> getData() {
            return data;
        }

        /**
         * Keeps the caller's list reference as is; later changes the caller makes to that list
         * show up here.
         */
        public void setData(List<ComplaintOrder> data) {
            this.data = data;
        }

        /**
         * One complaint record joined with its order's route, cargo, vehicle and party details.
         * Fields come in three kinds: ints that read 0 when unset, Strings that read null, and
         * Object fields that may hold a value of any type or null. Code reading an Object field
         * has to test its type with instanceof before casting, or a mismatched value throws
         * ClassCastException.
         */
        public static class ComplaintOrder {
            /**
             * complaint_id, member_id, reason_id, order_id and driver_id are plain ints with no
             * link enforced between them, and a zero cannot be told apart from an id that was
             * never set.
             */
            private int complaint_id;
            /**
             * complaint_reason holds text while reason_id holds a number; they are set separately,
             * so one can change without the other.
             */
            private String complaint_reason;
            private int member_id;
            private int reason_id;
            /**
             * status and type are raw ints with no values defined in this class; this status is
             * separate from the outer bean's status field.
             */
            private int status;
            private int type;
            private int order_id;
            /**
             * The price is kept as a String, so any arithmetic needs parsing first, and a
             * malformed or null value fails at that parse, not here.
             */
            private String member_price;
            private String order_sn;
            /**
             * An int rather than a boolean, so values other than 0 and 1 are stored without
             * complaint.
             */
            private int is_receipt;
            /**
             * The send_ and arrive_ groups mirror each other: each side has map, address, street,
             * poi, province, city and county text plus a longitude and latitude pair, all as
             * Strings.
             */
            private String send_map;
            private String send_address;
            private String send_street;
            /**
             * The numbered variants such as send_street2 and send_street3 are typed Object, so
             * whatever value is put in them keeps its own runtime type, and reading one as text
             * needs an instanceof String check.
             */
            private Object send_street2;
            private Object send_street3;
            private Object send_map2;
            private Object send_map3;
            private String send_poi;
            private String arrive_poi;
            private String send_province;
            private String send_city;
            private String send_county;
            /**
             * Coordinates are Strings; converting them with Double.parseDouble throws
             * NumberFormatException on non-numeric text and NullPointerException on null, so
             * parsing belongs after a null check and inside a try block.
             */
            private String send_longitude;
            private String send_latitude;
            private String arrive_map;
            private String arrive_address;
            private String arrive_street;
            private Object arrive_street2;
            private Object arrive_street3;
            private Object arrive_map2;
            private Object arrive_map3;
            /**
             * Contact name and phone text exist only on the arrive side; the send side has no
             * matching fields.
             */
            private String arrive_contact;
            private String arrive_mobile;
            /**
             * weight is an int while volume is a String, so weight works in arithmetic directly
             * but volume must be parsed first.
             */
            private int weight;
            private String volume;
            private String goods_name;
            /**
             * load_time and unload_time are ints with no unit fixed here, while their load_period
             * and unload_period partners are Object, so each pair can hold unrelated values and is
             * not kept in step.
             */
            private int load_time;
            private int unload_time;
            private Object load_period;
            private Object unload_period;
            /**
             * freight_type and invoice are raw ints with no allowed values defined in this class.
             */
            private int freight_type;
            private int invoice;
            /**
             * Time values use two types in this class: create_time is text while load_time and
             * unload_time are ints, so comparing them needs a conversion first.
             */
            private String create_time;
            private String arrive_province;
            private String arrive_city;
            private String arrive_county;
            private String arrive_longitude;
            private String arrive_latitude;
            /**
             * Further numbered Object variants for both ends; like the others they are null until
             * set and carry no fixed type.
             */
            private Object send_poi2;
            private Object send_poi3;
            private Object arrive_poi2;
            private Object arrive_poi3;
            private Object send_province2;
            private Object send_province3;
            private Object send_city2;
            private Object send_city3;
            private Object send_county2;
            private Object send_county3;
            private Object arrive_province2;
            private Object arrive_province3;
            private Object arrive_city2;
            private Object arrive_city3;
            private Object arrive_county2;
            private Object arrive_county3;
            private Object send_address2;
            private Object send_address3;
            private Object arrive_address2;
            private Object arrive_address3;
            private Object send_longitude2;
            private Object send_longitude3;
            private Object send_latitude2;
            private Object send_latitude3;
            private Object arrive_longitude2;
            private Object arrive_longitude3;
            private Object arrive_latitude2;
            private Object arrive_latitude3;
            /**
             * Numbered contact and mobile variants are Object even though arrive_contact and
             * arrive_mobile are Strings, so the same kind of data needs different handling
             * depending on which slot it is in.
             */
            private Object arrive_contact2;
            private Object arrive_contact3;
            private Object arrive_mobile2;
            private Object arrive_mobile3;
            /**
             * Null when absent, so chaining getDriver_info().getNickname() throws
             * NullPointerException unless the driver object is checked first.
             */
            private DriverInfo driver_info;
            /**
             * cartype_ids and carlength_ids are single Strings, not lists, so any splitting into
             * separate ids happens outside this class; the name fields beside them are stored
             * independently, so names and ids can disagree.
             */
            private String cartype_name;
            private String carlength_name;
            private String package_name;
            private String cartype_ids;
            private String carlength_ids;
            /**
             * Lengths and height are Strings, so a numeric comparison needs parsing and fails on
             * empty or non-numeric text.
             */
            private String goodslength;
            private String cargolength;
            private String cargoheight;
            /**
             * package_id and package_name are set separately, so nothing keeps the id and its name
             * consistent.
             */
            private int package_id;
            private String reason_ext;
            private int driver_id;
            /**
             * Same null rule as driver_info: an absent member leaves this null.
             */
            private MemberInfo member_info;
            /**
             * A raw int with no defined values here; an unset value reads 0.
             */
            private int hot_road;
            private String remark;

            /**
             * The int accessors below return 0 for any field never set, so a zero result does not
             * prove the field was sent.
             */
            public int getComplaint_id() {
                return complaint_id;
            }

            public void setComplaint_id(int complaint_id) {
                this.complaint_id = complaint_id;
            }

            public String getComplaint_reason() {
                return complaint_reason;
            }

            public void setComplaint_reason(String complaint_reason) {
                this.complaint_reason = complaint_reason;
            }

            public int getMember_id() {
                return member_id;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public int getReason_id() {
                return reason_id;
            }

            public void setReason_id(int reason_id) {
                this.reason_id = reason_id;
            }

            /**
             * Same name as the outer bean's getStatus but reads this record's own field, so the
             * two status values are independent.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public String getMember_price() {
                return member_price;
            }

            public void setMember_price(String member_price) {
                this.member_price = member_price;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public int getIs_receipt() {
                return is_receipt;
            }

            public void setIs_receipt(int is_receipt) {
                this.is_receipt = is_receipt;
            }

            public String getSend_map() {
                return send_map;
            }

            public void setSend_map(String send_map) {
                this.send_map = send_map;
            }

            public String getSend_address() {
                return send_address;
            }

            public void setSend_address(String send_address) {
                this.send_address = send_address;
            }

            public String getSend_street() {
                return send_street;
            }

            public void setSend_street(String send_street) {
                this.send_street = send_street;
            }

            /**
             * Gives the raw Object; a caller expecting text should check instanceof String first,
             * since casting another type throws ClassCastException.
             */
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

            public String getSend_poi() {
                return send_poi;
            }

            public void setSend_poi(String send_poi) {
                this.send_poi = send_poi;
            }

            public String getArrive_poi() {
                return arrive_poi;
            }

            public void setArrive_poi(String arrive_poi) {
                this.arrive_poi = arrive_poi;
            }

            public String getSend_province() {
                return send_province;
            }

            public void setSend_province(String send_province) {
                this.send_province = send_province;
            }

            public String getSend_city() {
                return send_city;
            }

            public void setSend_city(String send_city) {
                this.send_city = send_city;
            }

            public String getSend_county() {
                return send_county;
            }

            public void setSend_county(String send_county) {
                this.send_county = send_county;
            }

            /**
             * Hands back the coordinate text unparsed, so each caller chooses its own number
             * format and error handling.
             */
            public String getSend_longitude() {
                return send_longitude;
            }

            public void setSend_longitude(String send_longitude) {
                this.send_longitude = send_longitude;
            }

            public String getSend_latitude() {
                return send_latitude;
            }

            public void setSend_latitude(String send_latitude) {
                this.send_latitude = send_latitude;
            }

            public String getArrive_map() {
                return arrive_map;
            }

            public void setArrive_map(String arrive_map) {
                this.arrive_map = arrive_map;
            }

            public String getArrive_address() {
                return arrive_address;
            }

            public void setArrive_address(String arrive_address) {
                this.arrive_address = arrive_address;
            }

            public String getArrive_street() {
                return arrive_street;
            }

            public void setArrive_street(String arrive_street) {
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

            public String getArrive_contact() {
                return arrive_contact;
            }

            public void setArrive_contact(String arrive_contact) {
                this.arrive_contact = arrive_contact;
            }

            public String getArrive_mobile() {
                return arrive_mobile;
            }

            public void setArrive_mobile(String arrive_mobile) {
                this.arrive_mobile = arrive_mobile;
            }

            /**
             * Whole units only, since the field is an int; any fractional weight is not
             * representable here.
             */
            public int getWeight() {
                return weight;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public String getVolume() {
                return volume;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public int getLoad_time() {
                return load_time;
            }

            public void setLoad_time(int load_time) {
                this.load_time = load_time;
            }

            public int getUnload_time() {
                return unload_time;
            }

            public void setUnload_time(int unload_time) {
                this.unload_time = unload_time;
            }

            /**
             * The period value may be of any type or null, so callers must test its type before
             * use.
             */
            public Object getLoad_period() {
                return load_period;
            }

            public void setLoad_period(Object load_period) {
                this.load_period = load_period;
            }

            public Object getUnload_period() {
                return unload_period;
            }

            public void setUnload_period(Object unload_period) {
                this.unload_period = unload_period;
            }

            public int getFreight_type() {
                return freight_type;
            }

            public void setFreight_type(int freight_type) {
                this.freight_type = freight_type;
            }

            public int getInvoice() {
                return invoice;
            }

            public void setInvoice(int invoice) {
                this.invoice = invoice;
            }

            /**
             * Text as stored, with no parsing, so its format is whatever the setter was given.
             */
            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getArrive_province() {
                return arrive_province;
            }

            public void setArrive_province(String arrive_province) {
                this.arrive_province = arrive_province;
            }

            public String getArrive_city() {
                return arrive_city;
            }

            public void setArrive_city(String arrive_city) {
                this.arrive_city = arrive_city;
            }

            public String getArrive_county() {
                return arrive_county;
            }

            public void setArrive_county(String arrive_county) {
                this.arrive_county = arrive_county;
            }

            public String getArrive_longitude() {
                return arrive_longitude;
            }

            public void setArrive_longitude(String arrive_longitude) {
                this.arrive_longitude = arrive_longitude;
            }

            public String getArrive_latitude() {
                return arrive_latitude;
            }

            public void setArrive_latitude(String arrive_latitude) {
                this.arrive_latitude = arrive_latitude;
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

            /**
             * May return null; see the note on the driver_info field.
             */
            public DriverInfo getDriver_info() {
                return driver_info;
            }

            public void setDriver_info(DriverInfo driver_info) {
                this.driver_info = driver_info;
            }

            public String getCartype_name() {
                return cartype_name;
            }

            public void setCartype_name(String cartype_name) {
                this.cartype_name = cartype_name;
            }

            public String getCarlength_name() {
                return carlength_name;
            }

            public void setCarlength_name(String carlength_name) {
                this.carlength_name = carlength_name;
            }

            public String getPackage_name() {
                return package_name;
            }

            public void setPackage_name(String package_name) {
                this.package_name = package_name;
            }

            /**
             * Returns the joined id text unchanged; splitting is the caller's job.
             */
            public String getCartype_ids() {
                return cartype_ids;
            }

            public void setCartype_ids(String cartype_ids) {
                this.cartype_ids = cartype_ids;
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

            public int getPackage_id() {
                return package_id;
            }

            public void setPackage_id(int package_id) {
                this.package_id = package_id;
            }

            public String getReason_ext() {
                return reason_ext;
            }

            public void setReason_ext(String reason_ext) {
                this.reason_ext = reason_ext;
            }

            public int getDriver_id() {
                return driver_id;
            }

            public void setDriver_id(int driver_id) {
                this.driver_id = driver_id;
            }

            /**
             * May return null when no member details were set.
             */
            public MemberInfo getMember_info() {
                return member_info;
            }

            public void setMember_info(MemberInfo member_info) {
                this.member_info = member_info;
            }

            public int getHot_road() {
                return hot_road;
            }

            public void setHot_road(int hot_road) {
                this.hot_road = hot_road;
            }

            /**
             * Free text that may be null when unset.
             */
            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * Driver summary attached to a complaint. Its counters are ints that read 0 when
             * unset, and vip is text rather than a flag, so testing it needs a string comparison.
             */
            public static class DriverInfo {
                private String nickname;
                private String avatar;
                private String vip;
                private String mobile;
                private int score;
                private int trans_count;
                private int ship_count;
                /**
                 * Stored as given; nothing bounds it to 0 to 100 or derives it from trans_count or
                 * ship_count.
                 */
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

                /**
                 * Phone text as stored, possibly null; no format is checked.
                 */
                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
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
             * Shares several fields with DriverInfo (nickname, avatar, score, mobile, vip), but
             * the two classes have no common supertype, so code handling both must read each one
             * separately.
             */
            public static class MemberInfo {
                private String nickname;
                private String avatar;
                /**
                 * Typed Object, unlike nickname, so a caller needs a type check before treating it
                 * as text.
                 */
                private Object username;
                private int score;
                private int evaluate;
                private String mobile;
                private String vip;
                /**
                 * Counts transactions under a different field name than DriverInfo's trans_count,
                 * so code comparing driver and member activity has to read each class's own
                 * getter.
                 */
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

                /**
                 * Returns the raw Object, which may be null or of any type.
                 */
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

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getVip() {
                    return vip;
                }

                public void setVip(String vip) {
                    this.vip = vip;
                }

                /**
                 * Reads 0 when unset, the same as a real count of zero.
                 */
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
