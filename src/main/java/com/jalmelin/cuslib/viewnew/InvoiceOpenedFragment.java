/*
 * Shows opened invoices with pull-to-refresh and manual load-more, backed by a fragment-scoped
 * InvoiceOpenedViewModel. A fetch runs in onStart and from each listener, passing false for
 * refresh and start and true for load-more. Results come back on a replace stream and an append
 * stream that feed InvoiceOpenedAdapter, while a fetch-state stream ends the indicators and shows
 * toasts. The fragment uses the same layout binding as the under-review page but never toggles its
 * empty layout, and it does not touch the activity's action button, which is hidden on this tab.
 */
package com.jalmelin.cuslib.viewnew;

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
import com.jalmelin.cuslib.databinding.FragmentInvoiceOpeningBinding;
import com.jalmelin.cuslib.view.BaseFragment;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.cuslib.viewmodel.InvoiceOpenedViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class InvoiceOpenedFragment extends BaseFragment {

    private FragmentInvoiceOpeningBinding mBinding;
    private InvoiceOpenedViewModel mInvoiceOpenedViewModel;
    private InvoiceOpenedAdapter mInvoiceOpenedAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentInvoiceOpeningBinding.inflate(getLayoutInflater(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initViewModel();
        initEvent();
    }

    private void initView(@NonNull View view) {
        // 适配器
        mInvoiceOpenedAdapter = new InvoiceOpenedAdapter();
        // 绑定适配器
        mBinding.rvInvoice.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvInvoice.setAdapter(mInvoiceOpenedAdapter);
        //上拉下拉设置
        mBinding.smartRefresh.setEnableRefresh(true);
        // Load-more fires only on a manual pull, and only when the list already fills the screen.
        mBinding.smartRefresh.setEnableAutoLoadMore(false);
        mBinding.smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        //上拉下拉样式
        mBinding.refreshFooter.setAccentColor(getActivity().getColor(R.color.color_i_am_bottom_line));
        mBinding.refreshFooter.setTextSizeTitle(13);
    }

    private void initViewModel() {
        // Scoped to this fragment, so this tab keeps its own view model and data.
        mInvoiceOpenedViewModel = new ViewModelProvider(this).get(InvoiceOpenedViewModel.class);
        mInvoiceOpenedViewModel.getFetchStateLiveData().observe(getViewLifecycleOwner(), fetchState -> {
            // LOADING keeps the indicators running; any other state ends them, with load-more
            // ending after a 10 ms delay. EMPTY falls through to default, so the list stays
            // visible.
            if (fetchState != BaseViewModel.FetchState.LOADING) {
                //上拉下拉状态更新
                mBinding.smartRefresh.finishRefresh();
                mBinding.smartRefresh.finishLoadMore(10);
            }
            switch (fetchState) {
                case ERROR:
                    ToastUtils.showShort("网络错误，请返回重试！");
                    break;
                case MORE_ERROR:
                    ToastUtils.showShort("网络错误，请稍后重试！");
                    break;
                case MORE_EMPTY:
                    // Marks the footer as out of data, after the plain finish above.
                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                    break;
                default:
                    break;
            }
        });
        //设置数据
        mInvoiceOpenedViewModel.getInvoiceOpenedRefreshLiveData().observe(getViewLifecycleOwner(),
                data -> mInvoiceOpenedAdapter.setData(data));
        //设置数据
        mInvoiceOpenedViewModel.getInvoiceOpenedLiveData().observe(getViewLifecycleOwner(),
                data -> mInvoiceOpenedAdapter.addData(data));
    }

    private void initEvent() {
        //刷新监听
        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mInvoiceOpenedViewModel.getInvoiceOpenedList(false);
            }
        });
        //加载监听
        mBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mInvoiceOpenedViewModel.getInvoiceOpenedList(true);
            }
        });
    }

    @Override
    public void onStart() {
        // Runs on every start, after onViewCreated has created the view model.
        super.onStart();
        mInvoiceOpenedViewModel.getInvoiceOpenedList(false);
    }

}
