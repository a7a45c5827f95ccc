/*
 * Lists complaints about users with pull-to-refresh and pull-up paging, following the order list's
 * pattern but extending Fragment directly. A refresh empties ComplaintUserAdapter and calls
 * ComplaintUserViewModel.getComplaintUser with false; a pull-up calls it with true. Fetch states
 * end the spinners, toggle the empty placeholder and show toasts, while posted lists are appended
 * to the adapter.
 */
package com.jalmelin.cuslib.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.databinding.FragmentComplaintUserBinding;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.cuslib.viewmodel.ComplaintUserViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ComplaintUserFragment extends Fragment {

    private ComplaintUserViewModel mComplaintUserViewModel;

    private FragmentComplaintUserBinding mBinding;
    private ComplaintUserAdapter mComplaintUserAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentComplaintUserBinding.inflate(getLayoutInflater(), container, false);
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
        // requireContext throws if the fragment is detached, but the fragment is attached by the
        // time onViewCreated runs.
        mBinding.rvComplaintUser.setLayoutManager(new LinearLayoutManager(requireContext()));
        mComplaintUserAdapter = new ComplaintUserAdapter();
        mBinding.rvComplaintUser.setAdapter(mComplaintUserAdapter);
        mBinding.smartRefresh.setEnableRefresh(true);
        mBinding.smartRefresh.setEnableLoadMore(true);
        // Pull-up paging has to be triggered by hand, and never while the rows do not fill the
        // screen.
        mBinding.smartRefresh.setEnableAutoLoadMore(false);
        mBinding.smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.refreshFooter.setAccentColor(getActivity().getColor(R.color.color_i_am_bottom_line));
        mBinding.refreshFooter.setTextSizeTitle(13);
    }

    private void initViewModel() {
        // A fragment-scoped view model with observers bound to the view lifecycle: after the view
        // is rebuilt, the new observers receive the latest state and list again, and that list is
        // appended to the fresh adapter.
        mComplaintUserViewModel = new ViewModelProvider(this).get(ComplaintUserViewModel.class);
        mComplaintUserViewModel.getFetchStateLiveData().observe(getViewLifecycleOwner(), fetchState -> {
            // The refresh spinner stops on every state; the footer stops 10 ms later on every
            // state but LOADING, and only EMPTY shows the placeholder.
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
                    // Switches the footer to its no-more-data state once the view model reports
                    // MORE_EMPTY.
                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                    break;
            }
        });

        mComplaintUserViewModel.getComplaintUserLiveData().observe(getViewLifecycleOwner(), complaintOrders -> {
            mComplaintUserAdapter.addData(complaintOrders);
        });
    }

    private void initEvent() {
        mBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mComplaintUserViewModel.getComplaintUser(true);
            }
        });

        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list observer only appends, so the old rows must go before the new first
                // page is requested.
                mComplaintUserAdapter.clearData();
                mComplaintUserViewModel.getComplaintUser(false);
            }
        });
    }
}
