/*
 * Hosts the shipment section: an avatar, message and help icons in the action bar, and three tabs
 * over a ViewPager2. The tabs show the delivering, history and frequent-shipment fragments. A
 * fragment-scoped MemberInfoViewModel is refetched on each start, and only its avatar is shown
 * here. The tab layout and the pager are kept in step in both directions.
 */
package com.jalmelin.user.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.jalmelin.cuslib.MyViewPagerAdapter;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.custom.CustomIconText;
import com.jalmelin.cuslib.view.BaseFragment;
import com.jalmelin.cuslib.view.FreshClassDriverActivity;
import com.jalmelin.cuslib.view.MessageActivity;
import com.jalmelin.cuslib.viewmodel.MemberInfoViewModel;
import com.jalmelin.user.databinding.FragmentShipmentBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShipmentFragment extends BaseFragment {

    private FragmentShipmentBinding mBinding;

    private CustomIconText mActionRight2Message;
    private CustomIconText mActionRight1Help;

    private MemberInfoViewModel mMemberInfoViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentShipmentBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // initViewModel uses only the binding, but initEvent attaches to the icons and tab layout
        // that initView creates, so initEvent must come after initView.
        initViewModel();
        initEvent();
    }


    private void initViewModel() {
        mMemberInfoViewModel = new ViewModelProvider(this).get(MemberInfoViewModel.class);
        mMemberInfoViewModel.getFetchStateLiveData().observe(getViewLifecycleOwner(), fetchState -> {
        });
        // Only the avatar is taken from member info; Glide is tied to this fragment's lifecycle.
        mMemberInfoViewModel.getMemberInfoLiveData().observe(getViewLifecycleOwner(), memberInfoBean -> Glide.with(this).load(memberInfoBean.getAvatar()).into(mBinding.headIcon));
    }


    private void initView(View view) {
        initActionBar(view,
                false, false, false,
                true, true);
        // Both icons come from the action bar set up just above, so they are fetched after it.
        mActionRight2Message = getActionRight2(R.drawable.xiaoxi, "消息");
        mActionRight1Help = getActionRight1(R.drawable.help, "帮助");

        // Titles are matched to fragmentList by position, so the three titles and the three
        // fragments must stay in the same order.
        String[] titles = new String[]{"发货中", "发货历史", "常发货源"};
        mBinding.tabLayout.setTitle(Arrays.asList(titles));

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new GoodsDeliveringFragment());
        fragmentList.add(new GoodsDeliverHistoryFragment());
        fragmentList.add(new GoodsDeliverOftenFragment());

        // The child fragment manager and this fragment's lifecycle own the three pages, so the
        // pages live and die with this fragment.
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getChildFragmentManager(), getLifecycle(), fragmentList);
        mBinding.viewPager.setAdapter(adapter);
    }

    private void initEvent() {
        mActionRight2Message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), MessageActivity.class));
            }
        });
        mActionRight1Help.setOnClickListener(v -> startActivity(new Intent(requireActivity(), FreshClassDriverActivity.class)));
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tapping a tab moves the pager to the page at the same position.
                mBinding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // A swipe selects the matching tab. If that tab is already selected, only the empty
        // reselect callback runs, so the tab listener does not move the pager again.
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(position));
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so the avatar is refetched each time the section returns to
        // view. The observer was attached in onViewCreated, before this call.
        mMemberInfoViewModel.getMemberInfo();
    }
}
