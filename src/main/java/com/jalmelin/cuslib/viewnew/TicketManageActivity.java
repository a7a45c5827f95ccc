/*
 * Hosts a two-page ticket screen: a tab strip and a ViewPager2 showing TicketManageAllFragment and
 * TicketManageCheckFragment in that order. Tab selection and page swipes are wired both ways, so
 * each follows the other. The fragments report their totals back through setTabLayoutTitleAll,
 * which rewrites one entry of the shared title array and pushes the whole array to the tab strip
 * again.
 */
package com.jalmelin.cuslib.viewnew;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalmelin.cuslib.MyViewPagerAdapter;
import com.jalmelin.cuslib.databinding.ActivityTicketManageBinding;
import com.jalmelin.cuslib.view.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TicketManageActivity extends BaseActivity {

    private ActivityTicketManageBinding mBinding;

    private String[] mTabLayoutTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityTicketManageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());


        initView();
        initEvent();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, false);
        getActionTitle("罚单管理");

        // Index 0 and 1 match TicketManageAdapter.TICKET_MANAGE_ALL and TICKET_MANAGE_CHECK, which
        // the fragments pass to setTabLayoutTitleAll, so tab order, fragment order and these
        // constants must stay aligned.
        mTabLayoutTitles = new String[]{"累计罚单", "待审核"};
        mBinding.tabLayout.setTitle(Arrays.asList(mTabLayoutTitles));

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new TicketManageAllFragment());
        fragments.add(new TicketManageCheckFragment());
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        mBinding.viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps both fragments attached while the other page is
        // shown, so neither fragment's view and loaded rows are torn down on a tab switch.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
    }

    private void initEvent() {
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The two listeners trigger each other, but the loop ends: re-selecting the
                // current tab only reaches the empty onTabReselected, and setCurrentItem on the
                // current page does not fire onPageSelected again.
                mBinding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(position));
            }
        });
    }

    /**
     * Must run after initView, which creates mTabLayoutTitles; position must be 0 or 1 or the
     * array write throws ArrayIndexOutOfBoundsException. The other title is re-sent unchanged,
     * e.g. (0, "累计罚单(7)") yields ["累计罚单(7)", "待审核"].
     */
    public void setTabLayoutTitleAll(int position, String title) {
        mTabLayoutTitles[position] = title;
        mBinding.tabLayout.setTitle(Arrays.asList(mTabLayoutTitles));
    }
}
