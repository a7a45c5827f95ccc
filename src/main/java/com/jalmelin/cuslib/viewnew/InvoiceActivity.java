/*
 * Hosts three invoice tabs (pending, under review, opened) as a tab layout over a ViewPager2 whose
 * pages are three fragments in the same order. onCreate inflates the binding, then initView builds
 * the tabs, dividers and pager adapter, and initEvent links tab and pager in both directions. The
 * right action-bar button is created once and exposed through getActionSelectAll so the page
 * fragments can attach click listeners, while showAllHideAction changes its icon, text and
 * visibility to match the selected tab.
 */
package com.jalmelin.cuslib.viewnew;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalmelin.cuslib.MyViewPagerAdapter;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.custom.CustomIconText;
import com.jalmelin.cuslib.databinding.ActivityInvoiceBinding;
import com.jalmelin.cuslib.view.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InvoiceActivity extends BaseActivity {

    private ActivityInvoiceBinding mBinding;
    /**
     * Right action-bar button shared by all pages; it is null until initView runs, which
     * showAllHideAction guards against.
     */
    private CustomIconText mActionSelectAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityInvoiceBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initEvent();
    }

    public CustomIconText getActionSelectAll() {
        return mActionSelectAll;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When this instance receives a new intent it switches to page 1, the under-review tab,
        // and the page callback then selects the matching tab.
        mBinding.viewPager2.setCurrentItem(1);
    }

    private void initView() {
        initActionBar(true, false, false, false, false, true);
        // Starts with the select-all icon and text, the same ones showAllHideAction sets for tab
        // 0.
        mActionSelectAll = getActionRight1(R.drawable.xuanze_yuan, "一键全选");
        List<String> titleList = Arrays.asList("待开订单", "审核中", "已开订单");
        mBinding.gradientTabLayout.setTitle(titleList);
        //分割线
        LinearLayout childAt = (LinearLayout) mBinding.gradientTabLayout.getChildAt(0);
        childAt.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        childAt.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        childAt.setDividerPadding(Util.dip2px(this, 17.0F));
        //给ViewPager2设置适配器
        List<Fragment> fragmentList = new ArrayList<>();
        // 待开订单
        fragmentList.add(new InvoiceStayOpenFragment());
        //审核中
        fragmentList.add(new InvoiceCheckingFragment());
        //已开订单
        fragmentList.add(new InvoiceOpenedFragment());
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragmentList);
        mBinding.viewPager2.setAdapter(adapter);
    }

    private void initEvent() {
        mBinding.gradientTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //点击时 让viewpager滚动到指定位置
                mBinding.viewPager2.setCurrentItem(tab.getPosition());
                //控制 一键全选的显示
                showAllHideAction(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mBinding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                //viewPager滚动时 改变tab位置
                mBinding.gradientTabLayout.selectTab(mBinding.gradientTabLayout.getTabAt(position));
            }
        });
    }

    /**
     * Position 0 shows select-all, 1 shows help, and any other position hides the button with
     * INVISIBLE, so it keeps its space in the bar.
     */
    private void showAllHideAction(int position) {
        if (mActionSelectAll == null) {
            return;
        }
        //控制 一键全选的显示
        switch (position) {
            case 0:
                mActionSelectAll.setIconAndText(R.drawable.xuanze_yuan, "一键全选");
                mActionSelectAll.setVisibility(View.VISIBLE);
                break;
            case 1:
                mActionSelectAll.setIconAndText(R.drawable.bangzhu, "帮助");
                mActionSelectAll.setVisibility(View.VISIBLE);
                break;
            default:
                mActionSelectAll.setVisibility(View.INVISIBLE);
                break;
        }
    }

}
