/*
 * Shows the list of goods being delivered, with banner and guide data at the top, and lets the
 * user save an order as a frequent shipment. The banner and guide data come from activity-scoped
 * view models; the orders come from a fragment-scoped GoodsDeliveringViewModel, which is driven by
 * pull-to-refresh and load-more on the SmartRefresh layout. A click in the adapter reaches
 * onSaveDeliverClick, which calls SaveOftenDeliverViewModel. mSavePending gates that view model's
 * observer, so only a result that follows a click shows a toast and reloads the list.
 */
package com.jalmelin.user.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.navi.R;
import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.view.BaseFragment;
import com.jalmelin.cuslib.viewmodel.BannerViewModel;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.cuslib.viewmodel.FreshClassViewModel;
import com.jalmelin.user.databinding.FragmentGoodsDeliveringBinding;
import com.jalmelin.user.ui.adapter.GoodsDeliveringAdapter;
import com.jalmelin.user.viewmodel.GoodsDeliveringViewModel;
import com.jalmelin.user.viewmodel.SaveOftenDeliverViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Receives the adapter's save-as-frequent clicks through the listener that initView registers on
 * the adapter.
 */
public class GoodsDeliveringFragment extends BaseFragment implements GoodsDeliveringAdapter.OnSaveDeliverOftenClickListener {

    private FragmentGoodsDeliveringBinding mBinding;

    private GoodsDeliveringAdapter mAdapter;

    private GoodsDeliveringViewModel mGoodsDeliveringViewModel;
    private SaveOftenDeliverViewModel mSaveOftenDeliverViewModel;
    /**
     * Set only in onSaveDeliverClick and cleared by the first ERROR or SUCCESS after it. While it
     * is false, save states are ignored, so a value replayed to a re-attached observer shows no
     * toast and causes no reload.
     */
    private boolean mSavePending;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentGoodsDeliveringBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView creates mAdapter, which the observers in initViewModel call, and
        // initEvent's listeners use mGoodsDeliveringViewModel, which initViewModel assigns.
        initView(view);
        initViewModel();
        initEvent();
    }

    private void initView(View view) {
        mAdapter = new GoodsDeliveringAdapter();
        mBinding.rvGoodsDelivering.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvGoodsDelivering.setAdapter(mAdapter);

        mBinding.smartRefresh.setEnableRefresh(true);
        mBinding.smartRefresh.setEnableLoadMore(true);
        // Load-more fires only when the user pulls up, not automatically at the bottom, and not at
        // all while the list is shorter than the screen.
        mBinding.smartRefresh.setEnableAutoLoadMore(false);
        mBinding.smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.refreshFooter.setAccentColor(getActivity().getColor(R.color.f_c_3));
        mBinding.refreshFooter.setTextSizeTitle(13);
        mAdapter.registerOnSaveDeliverOftenClickListener(this);
    }

    private void initViewModel() {
        // Banner and guide view models come from the activity's provider, so other fragments in
        // the same activity share their data; the order and save view models below use this
        // fragment's provider.
        BannerViewModel bannerViewModel = new ViewModelProvider(requireActivity()).get(BannerViewModel.class);
        bannerViewModel.getBannerLiveData().observe(getViewLifecycleOwner(), bannerBeans -> mAdapter.addBannerData(bannerBeans));

        FreshClassViewModel freshClassViewModel = new ViewModelProvider(requireActivity()).get(FreshClassViewModel.class);
        freshClassViewModel.getFetchStateLiveData().observe(getViewLifecycleOwner(), fetchState -> {
        });
        freshClassViewModel.getFreshClassLiveData().observe(getViewLifecycleOwner(), freshClassBeans -> mAdapter.addGuildData(freshClassBeans));

        mGoodsDeliveringViewModel = new ViewModelProvider(this).get(GoodsDeliveringViewModel.class);
        mGoodsDeliveringViewModel.getFetchStateLiveData().observe(getViewLifecycleOwner(), new Observer<BaseViewModel.FetchState>() {
            @Override
            public void onChanged(BaseViewModel.FetchState fetchState) {
                // Every state change ends a pull-to-refresh. The load-more footer is closed after
                // a 10 ms delay for every state except LOADING, so it keeps spinning while a page
                // is still being fetched.
                mBinding.smartRefresh.finishRefresh();
                if (fetchState != BaseViewModel.FetchState.LOADING) {
                    mBinding.smartRefresh.finishLoadMore(10);
                }
                switch (fetchState) {
                    case ERROR:
                        ToastUtils.showShort("加载订单失败！！");
                        break;
                    case MORE_ERROR:
                        ToastUtils.showShort("网络错误，请稍后重试！！");
                        break;
                    case MORE_EMPTY:
                        // Marks the footer as having no more data once a load-more returns
                        // nothing.
                        mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                        break;
                    default:
                        break;
                }
            }
        });
        mGoodsDeliveringViewModel.getOrderLiveData().observe(getViewLifecycleOwner(), deliveringOrderBeans -> mAdapter.addDeliveringOrderData(deliveringOrderBeans));

        // 存为常发
        mSaveOftenDeliverViewModel = new ViewModelProvider(this).get(SaveOftenDeliverViewModel.class);
        mSaveOftenDeliverViewModel.getFetchStateLiveData().observe(getViewLifecycleOwner(), new Observer<BaseViewModel.FetchState>() {
            @Override
            public void onChanged(BaseViewModel.FetchState fetchState) {
                switch (fetchState) {
                    case ERROR:
                        if (!mSavePending) {
                            break;
                        }
                        // Cleared before the toast, so a second ERROR that no new click preceded
                        // is ignored.
                        mSavePending = false;
                        ToastUtils.showShort("网络错误，请稍后重试！");
                        break;
                    case SUCCESS:
                        if (!mSavePending) {
                            break;
                        }
                        mSavePending = false;
                        // 刷新
                        mAdapter.clearDeliveringData();
                        mGoodsDeliveringViewModel.getGoodsDelivering(false);
                        ToastUtils.showShort("存为常发成功！");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initEvent() {
        mBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A pull-up requests with true; the fetch-state observer closes the footer when
                // the resulting state arrives.
                mGoodsDeliveringViewModel.getGoodsDelivering(true);
            }
        });
        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The delivering rows are emptied before the request with false is made.
                mAdapter.clearDeliveringData();
                mGoodsDeliveringViewModel.getGoodsDelivering(false);
            }
        });
    }

    private int mSaveOftenIndex;

    @Override
    public void onSaveDeliverClick(String deliverId, int index) {
        // The pending flag is set before saveDeliverOften, so the observer accepts a result even
        // if the view model reports it straight away.
        mSaveOftenIndex = index;
        mSavePending = true;
        mSaveOftenDeliverViewModel.saveDeliverOften(deliverId, "1");
    }
}
