/*
 * Static factories that build fixed lists of SettingItem rows, each a type code and a label. Each
 * call allocates a new ArrayList, so a caller may change its list without affecting later calls. A
 * consumer can switch on the type code to choose how to show each row.
 */
package com.jalmelin.cuslib.type;

import java.util.ArrayList;
import java.util.List;

public class SettingUtil {
    public static final int TYPE_MORE = 1;
    public static final int TYPE_CACHE = 2;
    public static final int TYPE_SWITCH = 3;

    /**
     * Builds seven TYPE_MORE rows followed by one TYPE_CACHE row, eight in all, so the cache row
     * is always last, at index 7.
     */
    public static List<SettingItem> getSettingDataHY() {
        List<SettingItem> items = new ArrayList<>();
        items.add(new SettingItem(TYPE_MORE, "消息设置"));
        items.add(new SettingItem(TYPE_MORE, "语音设置"));
        items.add(new SettingItem(TYPE_MORE, "收货地址"));
        items.add(new SettingItem(TYPE_MORE, "隐私"));
        items.add(new SettingItem(TYPE_MORE, "告诉好友"));
        items.add(new SettingItem(TYPE_MORE, "关于我们"));
        items.add(new SettingItem(TYPE_MORE, "网络检测"));
        items.add(new SettingItem(TYPE_CACHE, ""));
        return items;
    }
    /**
     * Builds the same eight rows in the same order as getSettingDataHY, as a separate list.
     */
    public static List<SettingItem> getSettingDataSJ() {
        List<SettingItem> items = new ArrayList<>();
        items.add(new SettingItem(TYPE_MORE, "消息设置"));
        items.add(new SettingItem(TYPE_MORE, "语音设置"));
        items.add(new SettingItem(TYPE_MORE, "收货地址"));
        items.add(new SettingItem(TYPE_MORE, "隐私"));
        items.add(new SettingItem(TYPE_MORE, "告诉好友"));
        items.add(new SettingItem(TYPE_MORE, "关于我们"));
        items.add(new SettingItem(TYPE_MORE, "网络检测"));
        items.add(new SettingItem(TYPE_CACHE, ""));
        return items;
    }
    /**
     * Builds six TYPE_MORE rows with no cache row, so a consumer that expects a trailing
     * TYPE_CACHE row will not find one here.
     */
    public static List<SettingItem> getDriverClassDataSJ() {
        List<SettingItem> items = new ArrayList<>();
        items.add(new SettingItem(TYPE_MORE, "新手教程"));
        items.add(new SettingItem(TYPE_MORE, "找货前的准备工作"));
        items.add(new SettingItem(TYPE_MORE, "找货时的注意事项"));
        items.add(new SettingItem(TYPE_MORE, "运货时的注意事项"));
        items.add(new SettingItem(TYPE_MORE, "在线支付教程"));
        items.add(new SettingItem(TYPE_MORE, "货运新手教程"));

        return items;
    }

}
