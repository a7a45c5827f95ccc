/*
 * Shows complaint history in two tabs, order complaints and complaints about users, each backed by
 * its own fragment in a ViewPager2. The titles array and fragmentList are matched by index, so tab
 * 0 is ComplaintOrderFragment and tab 1 is ComplaintUserFragment. Two listeners keep the tab strip
 * and the pager in step in both directions.
 */
package com.jalmelin.cuslib.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalmelin.cuslib.MyViewPagerAdapter;
import com.jalmelin.cuslib.databinding.ActivityComplaintListBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ComplaintListActivity extends BaseActivity {

    private ActivityComplaintListBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityComplaintListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initEvent();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, false);
        getActionTitle("投诉列表");

        // Adding a tab means adding a title here and a fragment below at the same index.
        String[] titles = {"订单投诉", "投诉用户"};
        mBinding.tabLayout.setTitle(Arrays.asList(titles));
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new ComplaintOrderFragment());
        fragmentList.add(new ComplaintUserFragment());
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragmentList);
        mBinding.viewPager.setAdapter(myViewPagerAdapter);
    }

    private void initEvent() {
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                mBinding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });

        // Swiping changes the page and this selects the matching tab; that tab's onTabSelected
        // then calls setCurrentItem with the page the pager is already on.
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(position));
            }
        });
    }
}
