/*
 * Pages fragments in a ViewPager2. Fragments are copied into an internal list at construction or
 * appended later, and each page returns the fragment stored at its index.
 */
package com.jalmelin.cuslib;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 adapter over a list of fragments; page i shows fragment i.
 */
public class MyViewPagerAdapter extends FragmentStateAdapter {

    private final List<Fragment> mFragmentList = new ArrayList<>();

    public MyViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragmentList) {
        super(fragmentManager, lifecycle);
        // The elements are copied, so later changes to the caller's list do not alter the pages.
        mFragmentList.addAll(fragmentList);
    }

    public MyViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * 追加页面
     */
    public void addFragmentList(List<Fragment> fragmentList) {
        // The size is taken before the append and marks the first new index: with 3 pages and 2
        // added, the reported range is (3, 2).
        int start = mFragmentList.size();
        mFragmentList.addAll(fragmentList);
        notifyItemRangeInserted(start, fragmentList.size());
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragmentList.size();
    }
}
