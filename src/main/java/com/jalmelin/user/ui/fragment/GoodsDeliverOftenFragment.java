/*
 * Shows the user's frequent deliveries in a pull-to-refresh, paged list backed by
 * GoodsDeliverOftenViewModel. Refresh clears the adapter and requests with false, load-more
 * requests with true, and every delivered list is appended to the rows. Deleting a row first asks
 * for confirmation, then calls SaveOftenDeliverViewModel.saveDeliverOften with "0". That
 * ViewModel's state observer acts only while mDeletePending is set, and on success it clears the
 * rows and reloads.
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
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.view.BaseFragment;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.user.databinding.FragmentGoodsOftenBinding;
import com.jalmelin.user.ui.adapter.GoodsDeliverOftenAdapter;
import com.jalmelin.user.viewmodel.GoodsDeliverOftenViewModel;
import com.jalmelin.user.viewmodel.SaveOftenDeliverViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class GoodsDeliverOftenFragment extends BaseFragment {

    private GoodsDeliverOftenAdapter mAdapter;
    private FragmentGoodsOftenBinding mBinding;

    private GoodsDeliverOftenViewModel mGoodsDeliverOftenViewModel;
    private SaveOftenDeliverViewModel mSaveOftenDeliverViewModel;
    /**
     * Set when a delete is confirmed and cleared by the first result seen. Results that arrive
     * while it is false are skipped, such as the last value redelivered to an observer on a
     * recreated view.
     */
    private boolean mDeletePending;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentGoodsOftenBinding.inflate(getLayoutInflater(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        initViewModel();
        initEvent();
    }


    private void initView(View v) {
        mAdapter = new GoodsDeliverOftenAdapter();
        mBinding.rvGoodsDeliverOften.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvGoodsDeliverOften.setAdapter(mAdapter);

        //smartRefresh
        mBinding.smartRefresh.setEnableRefresh(true);
        mBinding.smartRefresh.setEnableLoadMore(true);
        mBinding.smartRefresh.setEnableAutoLoadMore(false);//是否滚动到底自动加载更多
        mBinding.smartRefresh.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能

        mBinding.refreshFooter.setAccentColor(getActivity().getColor(R.color.f_c_3));
        mBinding.refreshFooter.setTextSizeTitle(13);
    }

    private void initViewModel() {
        mGoodsDeliverOftenViewModel = new ViewModelProvider(this).get(GoodsDeliverOftenViewModel.class);
        // Same handling as the order history list: it ends the refresh, shows the placeholder only
        // on EMPTY, and ends the footer after 10 ms for any state but LOADING.
        mGoodsDeliverOftenViewModel.getFetchStateLiveData().observe(getViewLifecycleOwner(), fetchState -> {
            mBinding.smartRefresh.finishRefresh();
            mBinding.wrapperNoOrder.setVisibility(fetchState == BaseViewModel.FetchState.EMPTY ? View.VISIBLE : View.GONE);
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
                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                    break;
                case EMPTY:
                    // The rows were cleared before this reload and none come back: show the list
                    // empty.
                    mAdapter.notifyDataSetChanged();
                    break;
                default:
            }
        });

        // Every delivered list is appended and never replaces rows, so the refresh and delete
        // paths must clear the adapter before requesting again.
        mGoodsDeliverOftenViewModel.getGoodsDeliverOftenLiveData(false).observe(getViewLifecycleOwner(), list ->
                mAdapter.addData(list));

        mSaveOftenDeliverViewModel = new ViewModelProvider(this).get(SaveOftenDeliverViewModel.class);
        mSaveOftenDeliverViewModel.getFetchStateLiveData().observe(getViewLifecycleOwner(), new Observer<BaseViewModel.FetchState>() {
            @Override
            public void onChanged(BaseViewModel.FetchState fetchState) {
                switch (fetchState) {
                    case LOADING:
                        break;
                    case SUCCESS:
                        if (!mDeletePending) {
                            break;
                        }
                        mDeletePending = false;
                        ToastUtils.showShort("删除下架成功！");
                        // Rows are cleared before requesting again, because the list observer only
                        // appends.
                        mAdapter.clearOrderData();
                        mGoodsDeliverOftenViewModel.getGoodsDeliverOften(false);
                        break;
                    case ERROR:
                        if (!mDeletePending) {
                            break;
                        }
                        mDeletePending = false;
                        ToastUtils.showShort("网络错误，请稍后重试！");
                        break;
                }
            }
        });
    }

    private void initEvent() {
        mBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Passes true only here; the refresh and delete paths clear the rows and pass
                // false.
                mGoodsDeliverOftenViewModel.getGoodsDeliverOften(true);
            }
        });
        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mAdapter.clearOrderData();
                mGoodsDeliverOftenViewModel.getGoodsDeliverOften(false);
            }
        });

        mAdapter.setOnDeleteLabelClickLister(new GoodsDeliverOftenAdapter.OnDeleteLabelClickLister() {
            @Override
            public void onDeleteLabelClick(String orderId) {
                //删除下架
                Util.showTipDialog("确定删除下架？", "确定", getChildFragmentManager(), (fragment, view) -> {
                    mDeletePending = true;
                    // Removal goes through saveDeliverOften with "0", so its result arrives on the
                    // save ViewModel's state observer above.
                    mSaveOftenDeliverViewModel.saveDeliverOften(orderId, "0");
                });
            }
        });
    }

}
