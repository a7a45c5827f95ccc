/*
 * Shows the shipper's orders as seven status tabs over a ViewPager2, plus a search box and an
 * invoice shortcut in the action bar. Each tab holds an OrderAllFragment built with a status code.
 * The tab layout and the pager are kept in step in both directions. Search opens
 * OrderSearchActivity with the trimmed keyword.
 */
package com.jalmelin.user.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.jalmelin.cuslib.MyViewPagerAdapter;
import com.jalmelin.cuslib.custom.CustomIconText;
import com.jalmelin.cuslib.view.BaseFragment;
import com.jalmelin.cuslib.viewnew.InvoiceActivity;
import com.jalmelin.cuslib.viewnew.OrderAllFragment;
import com.jalmelin.cuslib.viewnew.OrderSearchActivity;
import com.jalmelin.user.R;
import com.jalmelin.user.databinding.FragmentOrderBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderFragment extends BaseFragment {

    private FragmentOrderBinding mBinding;

    private View mActionSearchIcon;
    private CustomIconText mOpenInvoice;

    private EditText mSearchBox;
    private String mKeyword;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentOrderBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initEvent();
    }

    private void initView(View view) {
        initActionBar(view, false, false,
                true, false, true);
        mSearchBox = getActionSearchBox();
        mActionSearchIcon = getActionSearchIcon();
        mSearchBox.setHint("搜索订单");
        mOpenInvoice = getActionRight1(R.drawable.kaipiao, "开票");

        // Titles and pages are matched by position, so tab i shows entry i of fragmentList. Both
        // lists must keep the same order and the same length, seven.
        List<String> titles = Arrays.asList("全部", "待接单", "待装货", "运输中", "待支付", "已完成", "取消");
        mBinding.gradientTabLayout.setTitle(titles);

        List<Fragment> fragmentList = new ArrayList<>();
        // Each page gets a status code. -1 goes with the first title, and the other codes follow
        // the remaining titles in order.
        fragmentList.add(new OrderAllFragment(-1));
        fragmentList.add(new OrderAllFragment(0));
        fragmentList.add(new OrderAllFragment(1));
        fragmentList.add(new OrderAllFragment(3));
        fragmentList.add(new OrderAllFragment(5));
        fragmentList.add(new OrderAllFragment(6));
        fragmentList.add(new OrderAllFragment(9));

        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getChildFragmentManager(), getLifecycle(), fragmentList);
        mBinding.viewPager2.setAdapter(adapter);
    }

    private void initEvent() {
        mActionSearchIcon.setOnClickListener(v -> {
            // The text is trimmed, so input made only of spaces counts as empty and shows the
            // toast instead of opening search.
            mKeyword = mSearchBox.getText().toString().trim();
            if ("".equals(mKeyword)) {
                ToastUtils.showShort("请输入搜索词！");
            } else {
                Intent intent = new Intent(getContext(), OrderSearchActivity.class);
                intent.putExtra("keyword", mKeyword);
                startActivity(intent);
            }
        });

        mOpenInvoice.setOnClickListener(v -> startActivity(new Intent(getContext(), InvoiceActivity.class)));

        mBinding.gradientTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tapping a tab moves the pager to the page at the same position.
                mBinding.viewPager2.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // A swipe selects the matching tab. If that tab is already selected, the empty reselect
        // callback runs instead, so the two listeners do not keep triggering each other.
        mBinding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.gradientTabLayout.selectTab(mBinding.gradientTabLayout.getTabAt(position));
            }
        });
    }
}
