/*
 * Holds the inputs for adding an order in one mutable object whose private fields are written only
 * through setters. There are no getters, so code outside the class can read the values only by
 * reflection. The fields form a main sender and receiver address block, two more blocks with the
 * same shape suffixed 2 and 3, and cargo, vehicle, time and billing values that exist once. Each
 * setter stores its argument unchanged, with no checks, so a later call replaces an earlier one
 * and null or empty text is kept as given.
 */
package com.jalmelin.user.apiparam;

/**
 * Every value is held as a String, numeric ones such as weight, volume, price and coordinates
 * included, so the caller decides the units and number format; nothing here parses or validates
 * them.
 */
public class OrderAddParam {
    //发货城市
    private String send_province;
    /**
     * City, county and street share the single sender-city comment above with the province, giving
     * four separate sender region fields that are each set on their own.
     */
    private String send_city;
    private String send_county;
    private String send_street;
    //发货信息详细地址
    private String send_poi;
    //收货城市
    private String  arrive_province;
    /**
     * The receiving side uses the same four-level split as the sender fields, and each part again
     * has its own setter.
     */
    private String arrive_city;
    private String arrive_county;
    private String arrive_street;
    //收货信息详情地址
    private String arrive_poi;
    //装货时间
    private String load_time;
    //卸货时间
    private String unload_time;
    //备注
    private String remark;
    //配送类型
    private String type;
    //是否需要发票
    private String invoice;
    //是否需要回单
    private String  is_receipt;
    //运费类型
    private String  freight_type;
    //发货经度
    private String send_longitude;
    //发货纬度
    private String send_latitude;
    //发货地址文字详细信息
    private String send_address;
    //收货经度
    private String arrive_longitude;
    //收货纬度
    private String arrive_latitude;
    //收货地址文字详细信息
    private String arrive_address;
    //货物名称
    private String goods_name;
    //套餐id
    private String package_id;
    //货物重量
    private String weight;
    //货物体积
    private String volume;
    //车长 数组
    private String[] carlength_ids;
    /**
     * Cargo length has no comment of its own; it is plain text and is set independently of the
     * carlength_ids array, with no link between the two.
     */
    private String cargolength;
    //货箱高度
    private String cargoheight;
    /**
     * Goods length is a separate value from cargolength and cargoheight; nothing in this class
     * relates or compares them.
     */
    private String goodslength;
    //车型 数组
    private String[] cartype_ids;
    //货物价值（会员价）
    private String member_price;
    //出车日期
    private String load_period;
    //卸货日期
    private String unload_period;


    //发货城市
    private String send_province2;
    /**
     * The second block repeats the main address and coordinate fields but not the shared cargo,
     * time or billing data; its fields stay null unless their own setters are called.
     */
    private String send_city2;
    private String send_county2;
    private String send_street2;
    //发货信息详细地址
    private String send_poi2;
    //收货城市
    private String  arrive_province2;
    private String arrive_city2;
    private String arrive_county2;
    private String arrive_street2;
    //收货信息详情地址
    private String arrive_poi2;
    //发货经度
    private String send_longitude2;
    //发货纬度
    private String send_latitude2;
    //发货地址文字详细信息
    private String send_address2;
    //收货经度
    private String arrive_longitude2;
    //收货纬度
    private String arrive_latitude2;
    //收货地址文字详细信息
    private String arrive_address2;

    //发货城市
    private String send_province3;
    /**
     * The third block mirrors the second one field for field, and any of its fields left unset
     * keeps the default null.
     */
    private String send_city3;
    private String send_county3;
    private String send_street3;
    //发货信息详细地址
    private String send_poi3;
    //收货城市
    private String  arrive_province3;
    private String arrive_city3;
    private String arrive_county3;
    private String arrive_street3;
    //收货信息详情地址
    private String arrive_poi3;

    //发货经度
    private String send_longitude3;
    //发货纬度
    private String send_latitude3;
    //发货地址文字详细信息
    private String send_address3;
    //收货经度
    private String arrive_longitude3;
    //收货纬度
    private String arrive_latitude3;
    //收货地址文字详细信息
    private String arrive_address3;




    /**
     * Setters follow one pattern of plain assignment, with no trimming, null check or return
     * value, so calling one twice keeps only the last value passed.
     */
    public void setSend_poi(String send_poi) {
        this.send_poi = send_poi;
    }

    public void setSend_province(String send_province) {
        this.send_province = send_province;
    }

    public void setSend_city(String send_city) {
        this.send_city = send_city;
    }

    public void setSend_county(String send_county) {
        this.send_county = send_county;
    }

    public void setArrive_poi(String arrive_poi) {
        this.arrive_poi = arrive_poi;
    }

    public void setArrive_province(String arrive_province) {
        this.arrive_province = arrive_province;
    }

    public void setArrive_city(String arrive_city) {
        this.arrive_city = arrive_city;
    }

    public void setArrive_county(String arrive_county) {
        this.arrive_county = arrive_county;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The invoice choice is text rather than a boolean, so how yes and no are spelled is left to
     * the caller.
     */
    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public void setSend_longitude(String send_longitude) {
        this.send_longitude = send_longitude;
    }

    public void setSend_latitude(String send_latitude) {
        this.send_latitude = send_latitude;
    }

    public void setSend_address(String send_address) {
        this.send_address = send_address;
    }

    public void setArrive_longitude(String arrive_longitude) {
        this.arrive_longitude = arrive_longitude;
    }

    public void setArrive_latitude(String arrive_latitude) {
        this.arrive_latitude = arrive_latitude;
    }

    public void setArrive_address(String arrive_address) {
        this.arrive_address = arrive_address;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setPackage_id(String package_id) {
        this.package_id = package_id;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * Cargo length and height are stored as separate strings; setting one has no effect on the
     * other or on goodslength.
     */
    public void setCargolength(String cargolength) {
        this.cargolength = cargolength;
    }

    public void setCargoheight(String cargoheight) {
        this.cargoheight = cargoheight;
    }

    /**
     * The array reference itself is stored, not a copy, so later changes to the caller's array
     * also change what this object holds.
     */
    public void setCarlength_ids(String[] carlength_ids) {
        this.carlength_ids = carlength_ids;
    }

    public void setGoodslength(String goodslength) {
        this.goodslength = goodslength;
    }

    /**
     * As with carlength_ids, the caller's array is kept as is, and a null or empty array is
     * accepted without complaint.
     */
    public void setCartype_ids(String[] cartype_ids) {
        this.cartype_ids = cartype_ids;
    }

    public void setMember_price(String member_price) {
        this.member_price = member_price;
    }

    /**
     * The freight type is free text, and no set of allowed values is enforced here.
     */
    public void setFreight_type(String freight_type) {
        this.freight_type = freight_type;
    }

    public void setLoad_time(String load_time) {
        this.load_time = load_time;
    }

    public void setUnload_time(String unload_time) {
        this.unload_time = unload_time;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The receipt flag is also a String, so its accepted spellings depend entirely on the caller.
     */
    public void setIs_receipt(String is_receipt) {
        this.is_receipt = is_receipt;
    }

    /**
     * Setters ending in 2 write only the second block and never touch the main address fields of
     * the same name.
     */
    public void setSend_longitude2(String send_longitude2) {
        this.send_longitude2 = send_longitude2;
    }

    public void setSend_latitude2(String send_latitude2) {
        this.send_latitude2 = send_latitude2;
    }

    public void setSend_poi2(String send_poi2) {
        this.send_poi2 = send_poi2;
    }

    public void setSend_province2(String send_province2) {
        this.send_province2 = send_province2;
    }

    public void setSend_city2(String send_city2) {
        this.send_city2 = send_city2;
    }

    public void setSend_county2(String send_county2) {
        this.send_county2 = send_county2;
    }

    public void setSend_address2(String send_address2) {
        this.send_address2 = send_address2;
    }

    public void setArrive_longitude2(String arrive_longitude2) {
        this.arrive_longitude2 = arrive_longitude2;
    }

    public void setArrive_latitude2(String arrive_latitude2) {
        this.arrive_latitude2 = arrive_latitude2;
    }

    public void setArrive_poi2(String arrive_poi2) {
        this.arrive_poi2 = arrive_poi2;
    }

    public void setArrive_province2(String arrive_province2) {
        this.arrive_province2 = arrive_province2;
    }

    public void setArrive_city2(String arrive_city2) {
        this.arrive_city2 = arrive_city2;
    }

    public void setArrive_county2(String arrive_county2) {
        this.arrive_county2 = arrive_county2;
    }

    public void setArrive_address2(String arrive_address2) {
        this.arrive_address2 = arrive_address2;
    }

    /**
     * Setters ending in 3 likewise write only the third block; the three blocks never share or
     * copy values between them.
     */
    public void setSend_longitude3(String send_longitude3) {
        this.send_longitude3 = send_longitude3;
    }

    public void setSend_latitude3(String send_latitude3) {
        this.send_latitude3 = send_latitude3;
    }

    public void setSend_poi3(String send_poi3) {
        this.send_poi3 = send_poi3;
    }

    public void setSend_province3(String send_province3) {
        this.send_province3 = send_province3;
    }

    public void setSend_city3(String send_city3) {
        this.send_city3 = send_city3;
    }

    public void setSend_county3(String send_county3) {
        this.send_county3 = send_county3;
    }

    public void setSend_address3(String send_address3) {
        this.send_address3 = send_address3;
    }

    public void setArrive_longitude3(String arrive_longitude3) {
        this.arrive_longitude3 = arrive_longitude3;
    }

    public void setArrive_latitude3(String arrive_latitude3) {
        this.arrive_latitude3 = arrive_latitude3;
    }

    public void setArrive_poi3(String arrive_poi3) {
        this.arrive_poi3 = arrive_poi3;
    }

    public void setArrive_province3(String arrive_province3) {
        this.arrive_province3 = arrive_province3;
    }

    public void setArrive_city3(String arrive_city3) {
        this.arrive_city3 = arrive_city3;
    }

    public void setArrive_county3(String arrive_county3) {
        this.arrive_county3 = arrive_county3;
    }

    public void setArrive_address3(String arrive_address3) {
        this.arrive_address3 = arrive_address3;
    }

    /**
     * The load period is kept apart from load_time, and neither is compared with the other or with
     * the unload values.
     */
    public void setLoad_period(String load_period) {
        this.load_period = load_period;
    }
    /**
     * The unload period likewise has no ordering check against load_period, so an unload earlier
     * than the load is stored unchanged.
     */
    public void setUnload_period(String unload_period) {
        this.unload_period = unload_period;
    }



    //发货街道
    public void setSend_street(String send_street) {
        this.send_street = send_street;
    }

    //发货街道
    public void setSend_street2(String send_street2) {
        this.send_street2 = send_street2;
    }

    //发货街道
    public void setSend_street3(String send_street3) {
        this.send_street3 = send_street3;
    }

    /**
     * The arrive street setters sit apart from the other arrive setters but work the same way,
     * each writing only the block its suffix names.
     */
    public void setArrive_street(String arrive_street) {
        this.arrive_street = arrive_street;
    }

    public void setArrive_street2(String arrive_street2) {
        this.arrive_street2 = arrive_street2;
    }

    public void setArrive_street3(String arrive_street3) {
        this.arrive_street3 = arrive_street3;
    }
}
