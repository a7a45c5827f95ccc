/*
 * Lists order complaints with pull-to-refresh and pull-up paging. A refresh empties
 * ComplaintOrderAdapter and calls the view model with false; a pull-up calls it with true.
 * ComplaintOrderViewModel reports back through two LiveData streams: one carries lists that are
 * appended to the adapter, the other carries fetch states that end the refresh and load-more
 * animations, toggle the empty placeholder and show error toasts.
 */
package com.jalmelin.cuslib.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.databinding.FragmentComplaintOrderBinding;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.cuslib.viewmodel.ComplaintOrderViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ComplaintOrderFragment extends BaseFragment {

    private ComplaintOrderViewModel mComplaintOrderViewModel;

    private FragmentComplaintOrderBinding mBinding;
    private ComplaintOrderAdapter mComplaintOrderAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentComplaintOrderBinding.inflate(getLayoutInflater(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initViewModel();
        initEvent();
    }

    private void initView(View view) {
        mBinding.rvComplaintOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        mComplaintOrderAdapter = new ComplaintOrderAdapter();
        mBinding.rvComplaintOrder.setAdapter(mComplaintOrderAdapter);
        mBinding.smartRefresh.setEnableRefresh(true);
        mBinding.smartRefresh.setEnableLoadMore(true);
        // More rows load only on an explicit pull-up, and never while the list is shorter than the
        // screen.
        mBinding.smartRefresh.setEnableAutoLoadMore(false);
        mBinding.smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.refreshFooter.setAccentColor(getActivity().getColor(R.color.color_i_am_bottom_line));
        mBinding.refreshFooter.setTextSizeTitle(13);
    }

    private void initViewModel() {
        // Scoped to the fragment, so it outlives view recreation; the observers below use the
        // view's lifecycle, so a rebuilt view gets new observers, and the list stream hands its
        // latest list to the new adapter.
        mComplaintOrderViewModel = new ViewModelProvider(this).get(ComplaintOrderViewModel.class);
        mComplaintOrderViewModel.getFetchStateLiveData().observe(getViewLifecycleOwner(), fetchState -> {
            // Every state stops the refresh spinner, LOADING included; the load-more footer is
            // stopped after a 10 ms delay for every state except LOADING.
            mBinding.smartRefresh.finishRefresh();
            mBinding.wrapperNoOrder.setVisibility(fetchState == BaseViewModel.FetchState.EMPTY ? View.VISIBLE : View.GONE);
            if (fetchState != BaseViewModel.FetchState.LOADING) {
                mBinding.smartRefresh.finishLoadMore(10);
            }

            switch (fetchState) {
                case ERROR:
                    ToastUtils.showShort("加载订单失败！");
                    break;
                case MORE_ERROR:
                    ToastUtils.showShort("网络错误，请稍后重试！");
                    break;
                case MORE_EMPTY:
                    // Tells the footer there is no more data to load.
                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                    break;
            }
        });

        mComplaintOrderViewModel.getComplaintOrderLiveData().observe(getViewLifecycleOwner(), complaintOrders -> {
            mComplaintOrderAdapter.addData(complaintOrders);
        });
    }

    private void initEvent() {
        mBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mComplaintOrderViewModel.getComplaintOrder(true);
            }
        });

        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing before the request matters because the data observer only appends.
                mComplaintOrderAdapter.clearData();
                mComplaintOrderViewModel.getComplaintOrder(false);
            }
        });
    }
}
