/*
 * Main screen of the module. It first checks a stored login flag: without a login it opens
 * LoginActivity and finishes, and with one it copies the token and channel into BaseApplication
 * and starts JPush. It then shows three tabs in one container by hiding and showing fragments, and
 * lastFragment records which tab is visible so that switchFragment can hide it.
 */
package com.jalmelin.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.jpush.android.api.JPushInterface;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalmelin.cuslib.callback.UserManager;
import com.jalmelin.cuslib.view.BaseApplication;
import com.jalmelin.cuslib.view.BaseFragment;
import com.jalmelin.cuslib.view.LoginActivity;
import com.jalmelin.user.R;
import com.jalmelin.user.ui.fragment.MeFragment;
import com.jalmelin.user.ui.fragment.OrderFragment;
import com.jalmelin.user.ui.fragment.ShipmentFragment;

public class MainActivity extends ModuleBaseActivity {

    private BottomNavigationView mNavigation;

    private ShipmentFragment mShipmentFragment;
    private OrderFragment mOrderFragment;
    private MeFragment mMeFragment;
    private FragmentManager mSupportFragmentManager;
    private BaseFragment lastFragment = null;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() only schedules the close, so when the user is logged out, the layout and tabs
        // below are still built before the activity goes away.
        checkLogin();

        setContentView(R.layout.activity_main);

        initView();
        initFragment();
        initEvent();
    }

    private void checkLogin() {
        SharedPreferences sharedPreferences =
                getSharedPreferences("SP_NAME_YMM", Context.MODE_PRIVATE);
        // The flag defaults to false, so a fresh install with no stored preferences goes to the
        // login screen.
        boolean isLogin = sharedPreferences.getBoolean("SP_KEY_IS_LOGIN", false);
        if(!isLogin) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("MODULE_YMM", "MODULE_HUOYUAN");
            startActivity(intent);
            finish();
        } else {
            // The token and channel are kept on the BaseApplication instance for use outside this
            // activity.
            BaseApplication.inst().token = UserManager.getShipperUser().getToken();
            BaseApplication.inst().channel = "member";
            // JPush is started only on the logged-in path, with debug logging on.
            JPushInterface.setDebugMode(true);
            JPushInterface.init(this);
        }
    }

    private void initView() {
        mNavigation = findViewById(R.id.navigation);
        // A null tint list leaves the menu icons in their own colours instead of tinting them.
        mNavigation.setItemIconTintList(null);
    }

    private void initFragment() {
        mSupportFragmentManager = getSupportFragmentManager();
        // Fragments restored after recreation are reused instead of adding new instances.
        for (Fragment f : mSupportFragmentManager.getFragments()) {
            if (f instanceof ShipmentFragment) mShipmentFragment = (ShipmentFragment) f;
            else if (f instanceof OrderFragment) mOrderFragment = (OrderFragment) f;
            else if (f instanceof MeFragment) mMeFragment = (MeFragment) f;
        }
        if (mShipmentFragment == null) mShipmentFragment = new ShipmentFragment();
        if (mOrderFragment == null) mOrderFragment = new OrderFragment();
        if (mMeFragment == null) mMeFragment = new MeFragment();

        // After recreation, the tab that is added and not hidden becomes lastFragment. If the
        // Order tab was showing before a rotation, no new transaction is run, and the later
        // switches hide the right tab.
        BaseFragment[] tabs = {mShipmentFragment, mOrderFragment, mMeFragment};
        for (BaseFragment tab : tabs) {
            if (tab.isAdded() && !tab.isHidden()) lastFragment = tab;
        }
        // On a fresh start no tab is added yet, so the Shipment tab is added and shown as the
        // default.
        if (lastFragment == null) {
            switchFragment(mShipmentFragment);
        }
    }

    private void initEvent() {
        mNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.menu_me:
                        switchFragment(mMeFragment);
                        break;
                    case R.id.menu_order:
                        switchFragment(mOrderFragment);
                        break;
                    case R.id.menu_shipment:
                        switchFragment(mShipmentFragment);
                        break;
                }
                // Returning true marks the tapped item as selected, even for an id that none of
                // the cases handle.
                return true;
            }
        });

    }

    private void switchFragment(BaseFragment fragment) {
        // Tapping the current tab again does nothing, so it is not hidden and shown again.
        if (fragment == lastFragment)
            return;

        FragmentTransaction ft = mSupportFragmentManager.beginTransaction();
        // A tab is added to the container only once; later switches just hide and show it, so each
        // tab keeps its view and state.
        if(!fragment.isAdded()) {
            ft.add(R.id.container, fragment);
        }
        if (lastFragment != null) {
            ft.hide(lastFragment);
        }
        ft.show(fragment);
        ft.commit();
        // commit() runs later, but lastFragment is set at once, so a second quick tap compares
        // against the newly chosen tab.
        lastFragment = fragment;
    }

}
