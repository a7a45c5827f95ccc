package com.jalmelin.cuslib.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * JPush 推送服务
 */
public class JPushService extends JCommonService {

}
