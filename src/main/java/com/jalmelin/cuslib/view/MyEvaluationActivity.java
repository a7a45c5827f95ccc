/*
 * Evaluation screen with two tabs, pending evaluations and received evaluations, each backed by a
 * fragment in a ViewPager2. The tab bar and the pager stay in step in both directions: choosing a
 * tab moves the pager, and swiping the pager selects the matching tab. The second action-bar
 * button calls Util.goDial.
 */
package com.jalmelin.cuslib.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalmelin.cuslib.MyViewPagerAdapter;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.custom.CustomIconText;
import com.jalmelin.cuslib.databinding.ActivityMyEvaluationBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyEvaluationActivity extends BaseActivity {
    private ActivityMyEvaluationBinding mBinding;
    private CustomIconText mActionRight2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMyEvaluationBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initEvent();
    }

    private void initView() {
        initActionBar(true, false, false, false, true, true);
        mActionRight2 = getActionRight2(R.drawable.zaixiankefu, "在线客服");
        getActionRight1(R.drawable.bangzhu2, "规则介绍");


        // Titles and fragments are listed in the same order, so tab position n shows fragment n.
        // For example, tab 1, "收到的评价", shows EvaluationReceivedFragment.
        String[] tabTitles = {"待评价", "收到的评价"};
        mBinding.gradientTabLayout.setTitle(Arrays.asList(tabTitles));

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new EvaluationRemainFragment());
        fragmentList.add(new EvaluationReceivedFragment());

        MyViewPagerAdapter pagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragmentList);
        mBinding.viewPager2.setAdapter(pagerAdapter);
    }

    private void initEvent() {
        mActionRight2.setOnClickListener(v -> Util.goDial(null));

        mBinding.gradientTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // When the pager already shows this position, setCurrentItem changes nothing. That
                // stops the tab and pager callbacks from calling each other in a loop.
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
                // Selecting the tab that is already selected only reaches onTabReselected, which
                // does nothing here, so a swipe ends after one round.
                mBinding.gradientTabLayout.selectTab(mBinding.gradientTabLayout.getTabAt(position));
            }
        });
    }

}
