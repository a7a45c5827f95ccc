/*
 * Shows the activity-centre forum as tabs, with one BBSTabFragment per category loaded from
 * BBSCategoryViewModel. Each category emission rebuilds two parallel lists, where index i holds
 * both the tab title and the fragment for the same category. Those lists are pushed into the tab
 * layout and the pager adapter. Tab selection and page swipes are kept in step by position, so
 * both widgets must keep that same order.
 */
package com.jalmelin.cuslib.viewnew;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.jalmelin.cuslib.MyViewPagerAdapter;
import com.jalmelin.cuslib.bean.BBSCategoryBean;
import com.jalmelin.cuslib.databinding.ActivityBbsBinding;
import com.jalmelin.cuslib.view.BaseActivity;
import com.jalmelin.cuslib.viewmodel.BBSCategoryViewModel;

import java.util.ArrayList;
import java.util.List;

public class BBSActivity extends BaseActivity {
    private ActivityBbsBinding mBinding;
    private MyViewPagerAdapter mMyViewPagerAdapter;
    /**
     * Both lists are cleared and refilled together, so a title and its page always share an index.
     */
    private final List<String> mTabTitleList = new ArrayList<>();
    private final List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityBbsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initViewModel();
        initEvent();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, false);
        getActionTitle("活动中心");
        // The adapter is built on the activity's fragment manager and lifecycle, so the pages are
        // tied to this activity.
        mMyViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), getLifecycle());
        mBinding.viewPager2.setAdapter(mMyViewPagerAdapter);
    }

    private void initViewModel() {
        BBSCategoryViewModel bbsCategoryViewModel = new ViewModelProvider(this).get(BBSCategoryViewModel.class);
        bbsCategoryViewModel.getFetchStateLiveData().observe(this, fetchState -> {
            switch (fetchState) {
                case ERROR:
                    ToastUtils.showShort("网络错误，请返回重试！！");
                    break;
            }
        });
        bbsCategoryViewModel.getBBSCategoryLiveData().observe(this, bbsCategories -> {
            // Clearing first makes each new category list replace the tabs instead of adding to
            // them.
            mTabTitleList.clear();
            mFragmentList.clear();
            for (BBSCategoryBean.DataDTOX.BBSCategory bbsCategory : bbsCategories) {
                mTabTitleList.add(bbsCategory.getCategory_name());
                // Each page gets only its category id, which BBSTabFragment uses to load that
                // category's posts.
                mFragmentList.add(new BBSTabFragment(bbsCategory.getForcategory_id()));
            }
            mBinding.gradientTabLayout.setTitle(mTabTitleList);
            mMyViewPagerAdapter.addFragmentList(mFragmentList);
        });
    }

    private void initEvent() {
        // Tapping a tab moves the pager to the same index.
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

        // Swiping the pager selects the matching tab.
        mBinding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.gradientTabLayout.selectTab(mBinding.gradientTabLayout.getTabAt(position));
            }
        });
    }
}
