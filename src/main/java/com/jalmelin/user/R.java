package com.jalmelin.user;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131165383;
        public static final int ic_launcher_foreground = 2131165384;
        public static final int selector_menu_me = 2131165467;
        public static final int selector_menu_order = 2131165468;
        public static final int selector_menu_shipment = 2131165469;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_bar = 2131230780;
        public static final int action_search = 2131230800;
        public static final int actual_pay = 2131230808;
        public static final int add_to_goods = 2131230811;
        public static final int amount = 2131230822;
        public static final int area_picker_end = 2131230830;
        public static final int area_picker_start = 2131230831;
        public static final int banner = 2131230846;
        public static final int bid_input = 2131230862;
        public static final int bid_title = 2131230863;
        public static final int btn_confirm = 2131230873;
        public static final int btn_deliver = 2131230874;
        public static final int btn_deliver_confirm = 2131230875;
        public static final int btn_next = 2131230879;
        public static final int btn_pay_now = 2131230881;
        public static final int car_long_title = 2131230905;
        public static final int car_long_type_more = 2131230906;
        public static final int car_long_type_title = 2131230907;
        public static final int check_box = 2131230954;
        public static final int city_2_city = 2131230967;
        public static final int container = 2131230980;
        public static final int deliver_again = 2131231017;
        public static final int deliver_date = 2131231018;
        public static final int deposit = 2131231021;
        public static final int detail_goods = 2131231029;
        public static final int detail_place = 2131231030;
        public static final int detail_shipper = 2131231031;
        public static final int expect_price = 2131231099;
        public static final int explain1 = 2131231100;
        public static final int explain2 = 2131231101;
        public static final int goods_detail = 2131231133;
        public static final int goods_hight = 2131231134;
        public static final int goods_info_more = 2131231135;
        public static final int goods_info_wrapper = 2131231136;
        public static final int goods_input_volume = 2131231137;
        public static final int goods_input_weight = 2131231138;
        public static final int goods_is_abnormal = 2131231139;
        public static final int goods_left_mark = 2131231140;
        public static final int goods_left_text = 2131231141;
        public static final int goods_line = 2131231142;
        public static final int goods_lond = 2131231143;
        public static final int goods_name = 2131231144;
        public static final int goods_pack_type = 2131231145;
        public static final int goods_package_more = 2131231146;
        public static final int goods_package_wrapper = 2131231147;
        public static final int goods_reelect = 2131231148;
        public static final int goods_right_content = 2131231149;
        public static final int goods_right_title_name = 2131231150;
        public static final int goods_right_title_operate = 2131231151;
        public static final int goods_selected_title = 2131231152;
        public static final int goods_title = 2131231153;
        public static final int goods_weight_volume = 2131231154;
        public static final int gradient_tab_layout = 2131231155;
        public static final int guide_content1 = 2131231163;
        public static final int guide_content2 = 2131231164;
        public static final int guide_go1 = 2131231165;
        public static final int guide_go2 = 2131231166;
        public static final int guide_icon = 2131231167;
        public static final int head_icon = 2131231171;
        public static final int icon1 = 2131231180;
        public static final int icon2 = 2131231181;
        public static final int include_filter = 2131231201;
        public static final int include_goods_filter = 2131231202;
        public static final int include_search = 2131231203;
        public static final int invoice_certificate_operate = 2131231218;
        public static final int invoice_certificate_title = 2131231219;
        public static final int invoice_no = 2131231220;
        public static final int invoice_no_check = 2131231221;
        public static final int invoice_no_desc = 2131231222;
        public static final int invoice_no_title = 2131231223;
        public static final int invoice_normal = 2131231224;
        public static final int invoice_normal_check = 2131231225;
        public static final int invoice_normal_desc = 2131231226;
        public static final int invoice_normal_title = 2131231227;
        public static final int invoice_special = 2131231228;
        public static final int invoice_special_check = 2131231229;
        public static final int invoice_special_desc = 2131231230;
        public static final int invoice_special_title = 2131231231;
        public static final int invoice_switch = 2131231232;
        public static final int invoice_type = 2131231234;
        public static final int invoice_type_operate = 2131231235;
        public static final int label_deliver_delete = 2131231255;
        public static final int label_delivering = 2131231256;
        public static final int line = 2131231268;
        public static final int line_off = 2131231273;
        public static final int load_date = 2131231279;
        public static final int load_time = 2131231290;
        public static final int map = 2131231297;
        public static final int mark_left = 2131231302;
        public static final int mark_right = 2131231304;
        public static final int menu_me = 2131231328;
        public static final int menu_order = 2131231329;
        public static final int menu_shipment = 2131231330;
        public static final int modify_bid = 2131231348;
        public static final int modify_price = 2131231349;
        public static final int my_bid_input = 2131231383;
        public static final int my_bid_title = 2131231384;
        public static final int national_express = 2131231387;
        public static final int navigation = 2131231388;
        public static final int normal_express = 2131231402;
        public static final int occupy_car_long = 2131231407;
        public static final int occupy_car_long_title = 2131231408;
        public static final int occupy_car_long_wrapper = 2131231409;
        public static final int order_state = 2131231433;
        public static final int order_state_description = 2131231434;
        public static final int pack_way_title = 2131231438;
        public static final int pay_offline = 2131231448;
        public static final int pay_offline_state = 2131231449;
        public static final int pay_offline_title = 2131231450;
        public static final int pay_online = 2131231451;
        public static final int pay_online_state = 2131231452;
        public static final int pay_online_title = 2131231453;
        public static final int pay_voucher = 2131231455;
        public static final int platform_security_desc = 2131231482;
        public static final int platform_security_title = 2131231483;
        public static final int pop_bar = 2131231488;
        public static final int radio_group_mode = 2131231531;
        public static final int radio_left = 2131231532;
        public static final int raido_right = 2131231533;
        public static final int receipt = 2131231542;
        public static final int refresh_footer = 2131231545;
        public static final int refresh_header = 2131231546;
        public static final int rvPlaceSmart = 2131231565;
        public static final int rv_car_long = 2131231571;
        public static final int rv_car_type = 2131231572;
        public static final int rv_goods_deliver_history = 2131231584;
        public static final int rv_goods_deliver_often = 2131231585;
        public static final int rv_goods_delivering = 2131231586;
        public static final int rv_goods_height = 2131231587;
        public static final int rv_goods_left = 2131231588;
        public static final int rv_goods_long = 2131231589;
        public static final int rv_goods_name = 2131231590;
        public static final int rv_goods_pack_type = 2131231591;
        public static final int rv_goods_right = 2131231592;
        public static final int rv_goods_selected = 2131231593;
        public static final int rv_pack_way = 2131231602;
        public static final int rv_special_require = 2131231610;
        public static final int save_often_deliver = 2131231615;
        public static final int service_and_note = 2131231641;
        public static final int service_note = 2131231642;
        public static final int single_btn = 2131231656;
        public static final int smart_confirm = 2131231659;
        public static final int smart_refresh = 2131231660;
        public static final int tab_layout = 2131231700;
        public static final int tab_layout_wrapper = 2131231702;
        public static final int tab_left = 2131231703;
        public static final int tab_right = 2131231704;
        public static final int title1 = 2131231747;
        public static final int title2 = 2131231748;
        public static final int unload_date = 2131231780;
        public static final int unload_time = 2131231784;
        public static final int view_pager = 2131231806;
        public static final int view_pager2 = 2131231807;
        public static final int weight_or_volume = 2131231818;
        public static final int wrapper_no_order = 2131231823;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_goods_info = 2131427378;
        public static final int activity_lclexpress = 2131427386;
        public static final int activity_main = 2131427388;
        public static final int activity_mileage_calc = 2131427391;
        public static final int activity_normal_express = 2131427395;
        public static final int activity_order_confirm = 2131427398;
        public static final int activity_pay = 2131427400;
        public static final int adapter_goods_category_left = 2131427432;
        public static final int adapter_goods_category_right1 = 2131427433;
        public static final int adapter_goods_category_right2 = 2131427434;
        public static final int adapter_goods_deliver_banner = 2131427435;
        public static final int adapter_goods_deliver_delivering = 2131427436;
        public static final int adapter_goods_deliver_driver = 2131427437;
        public static final int adapter_goods_deliver_filter = 2131427438;
        public static final int adapter_goods_deliver_newbie_guide = 2131427439;
        public static final int adapter_goods_deliver_order = 2131427440;
        public static final int adapter_goods_name = 2131427441;
        public static final int dialog_car_long_type = 2131427488;
        public static final int dialog_goods_info = 2131427498;
        public static final int dialog_goods_package = 2131427499;
        public static final int dialog_goods_reelect = 2131427500;
        public static final int dialog_invoice_type = 2131427502;
        public static final int dialog_mileage_calc_normal = 2131427504;
        public static final int dialog_place = 2131427505;
        public static final int dialog_place_smart = 2131427506;
        public static final int dialog_push_my_bid = 2131427507;
        public static final int dialog_service_and_note = 2131427508;
        public static final int fragment_goods_delivering = 2131427516;
        public static final int fragment_goods_history = 2131427517;
        public static final int fragment_goods_often = 2131427518;
        public static final int fragment_order = 2131427522;
        public static final int fragment_shipment = 2131427524;

        private layout() {
        }
    }

    public static final class menu {
        public static final int my_navigation_items = 2131492864;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int app_icon_bg = 2131558400;
        public static final int ic_launcher = 2131558401;
        public static final int ic_launcher_round = 2131558402;
        public static final int menu_me = 2131558403;
        public static final int menu_me_selected = 2131558404;
        public static final int menu_order = 2131558405;
        public static final int menu_order_selected = 2131558406;
        public static final int menu_shipment = 2131558407;
        public static final int menu_shipment_selected = 2131558408;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689499;
        public static final int hello_blank_fragment = 2131689514;
        public static final int menu_me = 2131689544;
        public static final int menu_order = 2131689545;
        public static final int menu_shipment = 2131689546;

        private string() {
        }
    }
}
