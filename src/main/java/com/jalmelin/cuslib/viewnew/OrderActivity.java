/*
 * Hosts the order list screen: six tabs in a ViewPager2, each backed by an OrderAllFragment
 * filtered by a status code. The action bar adds a search box and an invoice button. initView
 * builds the tabs and pages, and initEvent wires the clicks and keeps tabs and pages in step in
 * both directions. The tab index from the starting intent is applied last, through a short timer.
 */
package com.jalmelin.cuslib.viewnew;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.jalmelin.cuslib.MyViewPagerAdapter;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.custom.CustomIconText;
import com.jalmelin.cuslib.databinding.ActivityOrderBinding;
import com.jalmelin.cuslib.view.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderActivity extends BaseActivity {

    private EditText mSearchBox;
    private View mActionSearchIcon;
    private String mKeyword;
    private CustomIconText mActionRight1;
    private ActivityOrderBinding mBinding;
    /**
     * The page to open at start comes from the "tab_index" extra. The default, 0, is the
     * all-orders page.
     */
    private int mTabIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityOrderBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mTabIndex = getIntent().getIntExtra("tab_index", 0);
        initView();
        initEvent();
    }

    private void initView() {
        initActionBar(true, false, false, true, false, false);
        mSearchBox = getActionSearchBox();
        mActionSearchIcon = getActionSearchIcon();
        mSearchBox.setHint("搜索订单");
        mActionRight1 = getActionRight1(R.drawable.kaipiao, "开票");

        // Titles and fragments are matched by position, so the two lists must keep the same order
        // and length.
        List<String> titles = Arrays.asList("全部", "待装货", "运输中", "待支付", "已完成", "取消");
        mBinding.gradientTabLayout.setTitle(titles);

        List<Fragment> fragments = new ArrayList<>();
        // Each page gets its own code: -1 for all orders, then 1, 3, 5, 6 and 9 for the five
        // statuses, in title order.
        OrderAllFragment orderAllFragment = new OrderAllFragment(-1);
        fragments.add(orderAllFragment);

        OrderAllFragment orderWaitGoodsFragment = new OrderAllFragment(1);
        fragments.add(orderWaitGoodsFragment);

        OrderAllFragment orderTransportFragment = new OrderAllFragment(3);
        fragments.add(orderTransportFragment);

        OrderAllFragment orderTBPFragment = new OrderAllFragment(5);
        fragments.add(orderTBPFragment);

        OrderAllFragment orderCompletedFragment = new OrderAllFragment(6);
        fragments.add(orderCompletedFragment);

        OrderAllFragment orderCancelFragment = new OrderAllFragment(9);
        fragments.add(orderCancelFragment);

        MyViewPagerAdapter viewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(),
                getLifecycle(), fragments);
        mBinding.viewPager2.setAdapter(viewPagerAdapter);
    }

    private void initEvent() {
        mActionRight1.setOnClickListener(v -> {
            Intent intent = new Intent(OrderActivity.this, InvoiceActivity.class);
            startActivity(intent);
        });

        // The keyword is trimmed, so a box holding only spaces counts as empty. In that case a
        // toast is shown and the search screen is not opened.
        mActionSearchIcon.setOnClickListener(view -> {
            mKeyword = mSearchBox.getText().toString().trim();
            if ("".equals(mKeyword)) {
                ToastUtils.showShort("请输入搜索词！");
                return;
            }
            Intent intent = new Intent(OrderActivity.this, OrderSearchActivity.class);
            intent.putExtra("keyword", mKeyword);
            startActivity(intent);
        });

        // Tab taps move the pager, and page swipes select the tab. Selecting a tab that is already
        // selected only fires onTabReselected, which does nothing, so the two listeners do not
        // loop.
        mBinding.gradientTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mBinding.viewPager2.setCurrentItem(tab.getPosition());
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
                mBinding.gradientTabLayout.selectTab(mBinding.gradientTabLayout.getTabAt(position));
            }
        });

        // The timer finishes about 100 ms after onCreate and only then moves the pager to
        // mTabIndex. The page callback then selects the matching tab.
        new CountDownTimer(100, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                mBinding.viewPager2.setCurrentItem(mTabIndex);
            }
        }.start();

    }
}
