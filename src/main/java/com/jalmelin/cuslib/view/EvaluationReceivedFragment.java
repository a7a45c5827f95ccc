/*
 * Hosts the received-evaluation tabs: five labelled tabs above a ViewPager2 of five
 * EvaluationReceivedTabFragment pages. The tab listener and the page callback drive each other, so
 * tapping a tab or swiping a page keeps both on the same index. The selected tab's label is
 * rendered bold and the others normal.
 */
package com.jalmelin.cuslib.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jalmelin.cuslib.MyViewPagerAdapter;
import com.jalmelin.cuslib.databinding.FragmentEvaluationReceivedBinding;

import java.util.ArrayList;
import java.util.List;

public class EvaluationReceivedFragment extends BaseFragment {
    private FragmentEvaluationReceivedBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentEvaluationReceivedBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initEvent();
    }

    private void initView(View view) {
        String[] strings = {"全部", "好评", "中评", "差评", "申诉记录"};
        for (int i = 0; i < strings.length; i++) {
            TabLayout.Tab tab = mBinding.tabLayout.newTab();
            tab.setTag(i);
            tab.setText(strings[i]);
            mBinding.tabLayout.addTab(tab);
        }
        // Five page instances match the five tab labels one to one. Tab i and page i must stay
        // aligned, because both listeners translate selection by position.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new EvaluationReceivedTabFragment());
        fragmentList.add(new EvaluationReceivedTabFragment());
        fragmentList.add(new EvaluationReceivedTabFragment());
        fragmentList.add(new EvaluationReceivedTabFragment());
        fragmentList.add(new EvaluationReceivedTabFragment());
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager(), getLifecycle(), fragmentList);
        mBinding.viewPager2.setAdapter(myViewPagerAdapter);
    }

    /**
     * Replaces the tab text with a span covering the whole label, bold when the tab is selected
     * and normal otherwise. Tabs with null text are left untouched.
     */
    private void setTabTextStyle(TabLayout.Tab tab) {
        if (tab != null && tab.getText() != null) {
            String tabText = tab.getText().toString();
            SpannableString spannableString = new SpannableString(tabText);
            StyleSpan styleSpan = tab.isSelected() ? new StyleSpan(Typeface.BOLD) : new StyleSpan(Typeface.NORMAL);
            spannableString.setSpan(styleSpan, 0, tabText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tab.setText(spannableString);
        }
    }

    private void initEvent() {
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabTextStyle(tab);
                mBinding.viewPager2.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabTextStyle(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mBinding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Selecting the tab that is already selected triggers onTabReselected, which does
                // nothing. A swipe and its tab update therefore do not bounce back into another
                // page change.
                mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(position));
            }
        });
        // TabLayout selects the first tab added, which happened in initView before this listener
        // existed. Without this call the initial tab would never be styled bold.
        setTabTextStyle(mBinding.tabLayout.getTabAt(0));

    }

}
