/*
 * Shows a paged list of orders for one status and an optional keyword, with pull-to-refresh,
 * load-more, and row popups to follow a person or block a driver. Status and keyword travel
 * through the fragment arguments, so onCreate restores them whichever constructor built the page.
 * onViewCreated builds the list first, then the view models, then the listeners, because the
 * listeners use both the adapter and mOrderViewModel. Rows from the refresh LiveData replace the
 * adapter contents, and rows from the list LiveData are appended. Two pending flags limit the
 * follow and block toasts to requests the user confirmed on this page.
 */
package com.jalmelin.cuslib.viewnew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.databinding.FragmentOrderAllBinding;
import com.jalmelin.cuslib.view.BaseApplication;
import com.jalmelin.cuslib.view.BaseFragment;
import com.jalmelin.cuslib.viewmodel.AddOrCancelAttentionPeopleViewModel;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.cuslib.viewmodel.BlackListViewModel;
import com.jalmelin.cuslib.viewmodel.OrderViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class OrderAllFragment extends BaseFragment {
    /**
     * Status filter sent with every getOrder call; OrderSearchActivity passes -1.
     */
    private int mStatus;

    private String mKeyword;

    private FragmentOrderAllBinding mBinding;
    private OrderViewModel mOrderViewModel;
    private OrderAllAdapter mOrderAllAdapter;

    private AddOrCancelAttentionPeopleViewModel mAddAttentionPeopleViewModel;

    private BlackListViewModel mBlackListViewModel;
    /**
     * Set when a follow is confirmed and cleared by the first SUCCESS, ERROR or message result, so
     * state the view model posts for any other reason shows no toast.
     */
    private boolean mFollowPending;
    /**
     * Same rule as mFollowPending, for the block-driver request.
     */
    private boolean mBlockPending;

    /**
     * The system calls this when it recreates the page; onCreate takes the status and keyword back
     * from the arguments.
     */
    public OrderAllFragment() {
    }

    /**
     * Same as the two-argument form with a null keyword.
     */
    public OrderAllFragment(int status) {
        this(status, null);
    }

    /**
     * The fields are set right away, but onCreate overwrites them from this bundle, which is the
     * only copy that survives when the system rebuilds the fragment.
     */
    public OrderAllFragment(int status, String keyword) {
        this.mStatus = status;
        this.mKeyword = keyword;
        Bundle arguments = new Bundle();
        arguments.putInt("status", status);
        arguments.putString("keyword", keyword);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt falls back to 0 if the key is absent, and requireArguments throws if the fragment
        // has no arguments at all.
        mStatus = requireArguments().getInt("status");
        mKeyword = requireArguments().getString("keyword");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FragmentOrderAllBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);

        initViewModel();

        initEvent();
    }

    private void initView(View v) {
        mOrderAllAdapter = new OrderAllAdapter();
        mBinding.rvOrderAll.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvOrderAll.setAdapter(mOrderAllAdapter);

        mBinding.smartRefresh.setEnableRefresh(true);
        // Load-more runs only when the user pulls up, and not at all while the rows do not fill
        // the screen.
        mBinding.smartRefresh.setEnableAutoLoadMore(false);
        mBinding.smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.refreshFooter.setAccentColor(getActivity().getColor(R.color.color_i_am_bottom_line));
        mBinding.refreshFooter.setTextSizeTitle(13f);
    }

    private void initViewModel() {
        mOrderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        mOrderViewModel.getFetchStateLiveData().observe(getViewLifecycleOwner(), state -> {
            mBinding.wrapperNoOrder.setVisibility(state == BaseViewModel.FetchState.EMPTY ?
                    View.VISIBLE : View.GONE);

            // Any settled state ends both spinners; finishLoadMore(10) closes the footer after a
            // 10 ms delay.
            if (state != BaseViewModel.FetchState.LOADING) {
                mBinding.smartRefresh.finishRefresh();
                mBinding.smartRefresh.finishLoadMore(10);
            }

            switch (state) {
                case ERROR: {
                    ToastUtils.showShort("加载订单失败！！");

                    break;
                }
                case MORE_ERROR: {
                    ToastUtils.showShort("网络错误，请稍后重试！！");

                    break;
                }
                case EMPTY: {
                    // A refresh that finds no orders posts no list, so the old rows go here.
                    mOrderAllAdapter.clearAndNotifyOrderData();

                    break;
                }
                case MORE_EMPTY: {
                    // The footer switches to its no-more-data state, so further pull-ups stop
                    // requesting pages.
                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();

                    break;
                }
            }
        });
        // A refresh replaces all rows; for example, 20 old rows and a 5-row first page leave 5
        // rows.
        mOrderViewModel.getOrderListRefreshLiveData().observe(getViewLifecycleOwner(), list -> {
            mOrderAllAdapter.setOrderData(list);
        });
        // Each page delivered here is appended below the rows already shown.
        mOrderViewModel.getOrderListLiveData(mStatus, mKeyword).observe(getViewLifecycleOwner(), orderDataList -> {
            mOrderAllAdapter.addOrderData(orderDataList);
        });

        // These view models belong to the fragment, not its view, so they outlive view recreation,
        // while their observers end with the view.
        mAddAttentionPeopleViewModel = new ViewModelProvider(OrderAllFragment.this)
                .get(AddOrCancelAttentionPeopleViewModel.class);
        mAddAttentionPeopleViewModel.getFetchStateLiveData().observe(getViewLifecycleOwner(), state -> {
            switch (state) {
                case ERROR: {
                    if (!mFollowPending) {
                        break;
                    }
                    mFollowPending = false;
                    ToastUtils.showShort("网络错误，请稍后重试！");

                    break;
                }
                case SUCCESS: {
                    if (!mFollowPending) {
                        break;
                    }
                    mFollowPending = false;
                    ToastUtils.showShort("关注成功！");

                    break;
                }
            }
        });
        // This observer and the state observer both check mFollowPending, so whichever runs first
        // shows its toast and clears the flag, and the other stays silent.
        mAddAttentionPeopleViewModel.getAddOrCancelAttentionLiveData().observe(getViewLifecycleOwner(), bean -> {
            if (bean != null && mFollowPending) {
                mFollowPending = false;
                ToastUtils.showShort(bean.getMsg());
            }
        });

        mBlackListViewModel = new ViewModelProvider(OrderAllFragment.this).get(BlackListViewModel.class);
        mBlackListViewModel.getFetchStateLiveData().observe(getViewLifecycleOwner(), state -> {
            switch (state) {
                case ERROR: {
                    if (!mBlockPending) {
                        break;
                    }
                    mBlockPending = false;
                    ToastUtils.showShort("网络错误，请稍后重试！");

                    break;
                }
                case SUCCESS: {
                    if (!mBlockPending) {
                        break;
                    }
                    mBlockPending = false;
                    ToastUtils.showShort("屏蔽成功！");

                    break;
                }
            }
        });
    }

    private void initEvent() {
        mBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // true asks for the next page; the refresh listener below passes false to reload
                // from the first page.
                mOrderViewModel.getOrder(mStatus, true, mKeyword);
            }
        });
        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mOrderViewModel.getOrder(mStatus, false, mKeyword);
            }
        });
        mOrderAllAdapter.setOnPopClickListener(new OrderAllAdapter.OnPopClickListener() {
            @Override
            public void onAddAttentionPeopleClick(String driverId, String memberId) {
                Util.showTipDialog("确定关注？", "确定",
                        getChildFragmentManager(), (fragment, v) -> {
                            // The flag is set before the request so that its result can show a
                            // toast.
                            mFollowPending = true;
                            // A member build follows the row's driver and a driver build follows
                            // its member; for any other channel nothing is sent and the flag stays
                            // set.
                            if (BaseApplication.inst().channel.equals("member")) {
                                mAddAttentionPeopleViewModel
                                        .addAttentionDriver(driverId);
                            } else if (BaseApplication.inst().channel.equals("driver")) {
                                mAddAttentionPeopleViewModel
                                        .addAttentionMember(memberId);
                            }
                        });
            }

            @Override
            public void onAddDriver2Black(String driverId) {
                Util.showTipDialog("确定屏蔽司机？", "确定",
                        getChildFragmentManager(), (fragment, v) -> {
                            mBlockPending = true;
                            mBlackListViewModel.addBlack(driverId);
                        });
            }
        });
    }

    /**
     * Before onViewCreated the view model is null, so the call is ignored and the keyword is not
     * stored. Otherwise the keyword is kept, also across recreation, for later refresh and
     * load-more calls, and the list reloads from the first page.
     */
    public void searchOrder(String keyword) {
        if (mOrderViewModel != null) {
            mKeyword = keyword;
            requireArguments().putString("keyword", keyword);

            mOrderViewModel.getOrder(mStatus, false, mKeyword);
        }
    }

}
