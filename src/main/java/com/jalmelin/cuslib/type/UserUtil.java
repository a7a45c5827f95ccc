/*
 * Static factories that return newly built lists for pickers and for a user page. Two methods
 * return plain string choices. Two return MyItem lists in which each USER_TITLE row carries a
 * MyItemTitle heading and the USER_FUNCTION rows after it carry a label and a drawable resource
 * id, until the next heading. A consumer that switches on getViewType knows which getter holds the
 * payload.
 */
package com.jalmelin.cuslib.type;

import com.jalmelin.cuslib.R;

import java.util.ArrayList;
import java.util.List;

public class UserUtil {
    /**
     * Returns three choices in fixed order, so a picker's selected index 0, 1 or 2 maps back to
     * these entries by position.
     */
    public static List<String> getDeliverDate() {
        List<String> list = new ArrayList<>();
        list.add("今天");
        list.add("明天");
        list.add("明天以后");
        return list;
    }

    /**
     * Returns two choices; index 0 is the first entry and index 1 the second.
     */
    public static List<String> getUseCarType() {
        List<String> list = new ArrayList<>();
        list.add("整车");
        list.add("零担拼车");
        return list;
    }

    /**
     * Builds 21 rows: three headings followed by 3, 3 and 12 function rows, 18 function rows in
     * all. Headings take list positions, so a function row's index is not its index among
     * functions. For example, the first function row sits at index 1 and the fourth function row
     * at index 5.
     */
    public static List<MyItem> getDataSJ(){
        List<MyItem> items = new ArrayList<>();
        // Only this heading passes a second text to MyItemTitle; the other headings use the
        // one-argument constructor.
        items.add(new MyItem(MyItemType.USER_TITLE, new MyItemTitle("我的订单", "所有订单>")));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("运输中", R.drawable.yunshuzhong)));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("待评价", R.drawable.daipingjia)));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("取消/退款", R.drawable.quxiaotuikuan)));
        items.add(new MyItem(MyItemType.USER_TITLE, new MyItemTitle("常用工具")));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("评价管理", R.drawable.pingjiaguanli)));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("意见反馈", R.drawable.yijianfankui)));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("里程计算", R.drawable.lichengjisuan)));
        items.add(new MyItem(MyItemType.USER_TITLE, new MyItemTitle("我的服务")));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("我的车型", R.drawable.wodechexing)));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("安全号服务", R.drawable.anquanhaofuwu)));

        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("回单管理", R.drawable.huidanguanli)));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("设置收款人", R.drawable.shezhishoukuanren)));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("活动中心", R.drawable.huodongzhongxin)));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("平台规则", R.drawable.pingtaiguize)));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("罚金管理", R.drawable.fadanguanli)));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("固定货源", R.drawable.gudinghuoyuan)));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("新手秘笈", R.drawable.xinshouketang)));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("积分表", R.drawable.jifenbiao)));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("投诉", R.drawable.tousu)));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("邀请二维码", R.drawable.yaoqingerweima)));
        return items;
    }
    /**
     * Builds 16 rows: two headings followed by 2 and 12 function rows, with no order heading.
     * Labels shared with getDataSJ reuse the same drawable ids, so the same entry shows the same
     * icon in both lists.
     */
    public static List<MyItem> getDataHY(){
        List<MyItem> items = new ArrayList<>();
        items.add(new MyItem(MyItemType.USER_TITLE, new MyItemTitle("常用工具")));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("评价管理", R.drawable.pingjiaguanli)));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("意见反馈", R.drawable.yijianfankui)));
        items.add(new MyItem(MyItemType.USER_TITLE, new MyItemTitle("我的服务")));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("安全号服务", R.drawable.anquanhaofuwu)));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("活动中心", R.drawable.huodongzhongxin)));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("里程计算", R.drawable.lichengjisuan)));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("我的熟车", R.drawable.wodeshuche)));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("平台规则", R.drawable.pingtaiguize)));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("保险", R.drawable.baoxian)));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("屏蔽司机", R.drawable.pingbisiji)));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("新手秘笈", R.drawable.xinshouketang)));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("罚金管理", R.drawable.fadanguanli)));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("企业认证", R.drawable.qiyerenzheng)));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("投诉", R.drawable.tousu)));
        items.add(new MyItem(MyItemType.USER_FUNCTION,
                new MyItemFunction("邀请二维码", R.drawable.yaoqingerweima)));
        return items;
    }
}
