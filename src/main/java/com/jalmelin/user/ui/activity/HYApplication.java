/*
 * Application class that leaves all startup work to BaseApplication.
 */
package com.jalmelin.user.ui.activity;

import com.jalmelin.cuslib.view.BaseApplication;

public class HYApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
