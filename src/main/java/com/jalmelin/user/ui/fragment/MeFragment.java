/*
 * Builds the shipper's profile screen: an action bar with settings and profile-editing icons, a
 * user card, a wallet link and a four-column grid of menu items. Each start refetches member info
 * through a fragment-scoped MemberInfoViewModel. The observer attached in onViewCreated then fills
 * the card's name, certification badge, company and avatar. The click handlers open the matching
 * activities.
 */
package com.jalmelin.user.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.bean.MemberInfoBean;
import com.jalmelin.cuslib.custom.CustomIconText;
import com.jalmelin.cuslib.databinding.FragmentMeBinding;
import com.jalmelin.cuslib.type.MyItem;
import com.jalmelin.cuslib.type.UserUtil;
import com.jalmelin.cuslib.view.AttentionPeopleActivity;
import com.jalmelin.cuslib.view.BaseFragment;
import com.jalmelin.cuslib.view.MyAdapter;
import com.jalmelin.cuslib.view.PersonalInfoShipperActivity;
import com.jalmelin.cuslib.view.ReputationActivity;
import com.jalmelin.cuslib.view.SettingActivity;
import com.jalmelin.cuslib.viewmodel.MemberInfoViewModel;
import com.jalmelin.cuslib.viewnew.WalletActivity;

import java.util.List;

public class MeFragment extends BaseFragment {

    private FragmentMeBinding mBinding;

    private CustomIconText mActionLeftSetting;
    private CustomIconText mActionRight1PersonalInfo;

    private RecyclerView mRecycler;

    private CustomIconText mUserCardReputation;
    private TextView mUserCardAttentionPeople;

    private TextView mGoWallet;

    private MemberInfoViewModel mMemberInfoViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentMeBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // initRecycleView depends on mRecycler, which initView assigns. initEvent attaches to the
        // icons and card views that initView finds, so the two must run after it.
        initRecycleView();
        initViewModel();
        initEvent();
    }

    private void initView(View view) {
        // The action bar is set up first; the getters below then return the icons used for
        // settings and profile editing.
        initActionBar(view, true, false,
                false, false, true);
        mActionLeftSetting = getActionLeft(R.drawable.shezhi, "设置");
        mActionRight1PersonalInfo = getActionRight1(R.drawable.geren_accent, "个人资料更改");

        View userCardView = view.findViewById(R.id.user_card);
        mUserCardReputation = userCardView.findViewById(R.id.user_card_reputation);
        // The card's attention label is renamed to followed vehicle owners, and its find-goods
        // record and new-order entries are hidden.
        mUserCardAttentionPeople = userCardView.findViewById(R.id.user_card_attention_people);
        mUserCardAttentionPeople.setText("关注车主");
        userCardView.findViewById(R.id.user_card_find_goods_record).setVisibility(View.GONE);
        userCardView.findViewById(R.id.user_card_new_order).setVisibility(View.GONE);

        // The wallet link sits inside the my_wallet view, so it is looked up from that view rather
        // than from the root.
        mGoWallet = view.findViewById(R.id.my_wallet).findViewById(R.id.go_wallet);

        mRecycler = view.findViewById(R.id.recycler);
    }

    private void initRecycleView() {
        List<MyItem> items = UserUtil.getDataHY();
        // The grid has four spans. Items of view type 5 take one span, and all others take the
        // full row. For example, a header followed by five type-5 items gives a header row, a row
        // of four and a row of one.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                if (items.get(i).getViewType() == 5) {
                    return 1;
                } else {
                    return 4;
                }
            }
        });
        // The module string given here is the same value that the settings screen receives as its
        // MODULE_YMM extra.
        final MyAdapter adapter = new MyAdapter(items, "MODULE_HUOYUAN");
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(adapter);
    }

    private void initViewModel() {
        mMemberInfoViewModel = new ViewModelProvider(this).get(MemberInfoViewModel.class);
        mMemberInfoViewModel.getFetchStateLiveData().observe(getViewLifecycleOwner(), fetchState -> {
        });
        mMemberInfoViewModel.getMemberInfoLiveData().observe(getViewLifecycleOwner(), new Observer<MemberInfoBean.MemberInfo>() {
            @Override
            public void onChanged(MemberInfoBean.MemberInfo memberInfoBean) {
                // The observer runs on each new member info value. The certification badge is
                // hidden when getIs_auth() returns 0 and shown for any other value, such as 1.
                mBinding.userCard.name.setText(memberInfoBean.getNickname());
                mBinding.userCard.certification.setVisibility(memberInfoBean.getIs_auth() == 0?View.GONE:View.VISIBLE);
                mBinding.userCard.userInfo.setText(memberInfoBean.getCompanyname());
                // Glide is tied to the activity's lifecycle and loads the avatar into the card's
                // head icon.
                Glide.with(requireActivity())
                        .load(memberInfoBean.getAvatar())
                        .into(mBinding.userCard.headIcon);
            }
        });
    }

    private void initEvent() {
        mActionLeftSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                // Tells the settings screen which module opened it, using the same string that is
                // passed to MyAdapter.
                intent.putExtra("MODULE_YMM", "MODULE_HUOYUAN");
                startActivity(intent);
            }
        });
        mActionRight1PersonalInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), PersonalInfoShipperActivity.class));
            }
        });

        mUserCardReputation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ReputationActivity.class));
            }
        });
        mUserCardAttentionPeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AttentionPeopleActivity.class);
                startActivity(intent);
            }
        });

        mGoWallet.setOnClickListener(v -> startActivity(new Intent(getActivity(), WalletActivity.class)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, not only the first, so returning from the profile or settings
        // screens refetches member info. The observer is already attached, because onViewCreated
        // runs before onStart.
        mMemberInfoViewModel.getMemberInfo();
    }
}
