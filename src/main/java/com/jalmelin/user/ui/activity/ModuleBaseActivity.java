/*
 * Base for this module's activities. After the library's BaseActivity setup, it registers the
 * single LibAtyImpl instance as the library's navigation callback each time an activity is
 * created.
 */
package com.jalmelin.user.ui.activity;

import android.os.Bundle;

import com.jalmelin.cuslib.callback.LibAtyManager;
import com.jalmelin.cuslib.view.BaseActivity;
import com.jalmelin.user.impl.LibAtyImpl;

public class ModuleBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //注册公共库的页面跳转回调
        LibAtyManager.getInstance().registerIAtyCallback(LibAtyImpl.getInstance());
    }

}
