/*
 * Serves as the process-wide application object: onCreate stores itself in a static field returned
 * by inst(), starts Bugly crash reporting, reports map-location privacy consent and sets the
 * refresh library's footer texts. Its public string fields are mutable holders that other classes
 * read and write, such as customerTel set by BaseActivity.
 */
package com.jalmelin.cuslib.view;

import android.app.Application;

import com.amap.api.location.AMapLocationClient;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.bugly.Bugly;

public class BaseApplication extends Application {

    /**
     * Assigned in onCreate; inst() returns null before that.
     */
    private static BaseApplication baseApplication;

    public  String token;     // 登陆token
    public  String channel;   // 渠道编码
    public  String ocrToken; // 图片ocr识别

    /**
     * Written by BaseActivity's observer from the first phone entry; null until that data arrives.
     */
    public  String customerTel; // 客服电话
    @Override
    public void onCreate() {
        super.onCreate();

        baseApplication = this;
        // 崩溃日志初始化
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        // 高德地图用户隐私声明
        AMapLocationClient.updatePrivacyShow(this,true,true);
        AMapLocationClient.updatePrivacyAgree(this,true);

        // 配置全局上拉刷新文字
        initRefreshFooter();
    }

    /**
     * 全局配置上拉加载文字
     **/
    private void initRefreshFooter() {
        // 上拉加载更多
        ClassicsFooter.REFRESH_FOOTER_PULLING = "上拉加载更多";
        // 释放立即加载
        ClassicsFooter.REFRESH_FOOTER_RELEASE = "释放立即加载";
        // 正在加载
        ClassicsFooter.REFRESH_FOOTER_LOADING = "正在加载";
        // 正在刷新
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = "正在刷新";
        // 加载完成
        ClassicsFooter.REFRESH_FOOTER_FINISH = "";
        // 加载失败
        ClassicsFooter.REFRESH_FOOTER_FAILED = "";
        // 全部加载完成
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "我是有底线的~";
    }

    public static BaseApplication inst() {
        return baseApplication;
    }
}
