/*
 * Lists invoice applications under review (status "1") with pull-to-refresh and manual load-more,
 * backed by a fragment-scoped InvoiceViewModel. Fetches start in onStart and from the refresh and
 * load-more listeners. The view model answers through a fetch-state stream, which drives the empty
 * view, ends the refresh indicators and shows toasts, and through two data streams: one replaces
 * the adapter's rows and the other appends to them. The fragment also points the host activity's
 * right action button at ImgTextDisplayActivity, both in initEvent and again on every resume.
 */
package com.jalmelin.cuslib.viewnew;

import android.content.Intent;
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
import com.jalmelin.cuslib.viewmodel.InvoiceViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class InvoiceCheckingFragment extends BaseFragment {

    private FragmentInvoiceOpeningBinding mBinding;
    /**
     * The same status value is sent with every fetch from this tab: "1", applications under review.
     */
    private final String mFollowStatus = "1";
    private InvoiceViewModel mInvoiceViewModel;
    private InvoiceStayOpenAdapter mInvoiceStayOpenAdapter;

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
        mInvoiceStayOpenAdapter = new InvoiceStayOpenAdapter("invoice_checking");
        // 绑定适配器
        mBinding.rvInvoice.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvInvoice.setAdapter(mInvoiceStayOpenAdapter);
        //上拉下拉设置
        mBinding.smartRefresh.setEnableRefresh(true);
        // Load-more happens only on a manual pull, and only once the list fills the screen.
        mBinding.smartRefresh.setEnableAutoLoadMore(false);
        mBinding.smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        //上拉下拉样式
        mBinding.refreshFooter.setAccentColor(getActivity().getColor(R.color.color_i_am_bottom_line));
        mBinding.refreshFooter.setTextSizeTitle(13);
    }

    private void initViewModel() {
        // Scoped to this fragment, so this page keeps its own view model across configuration
        // changes and does not share it with the other tabs.
        mInvoiceViewModel = new ViewModelProvider(this).get(InvoiceViewModel.class);
        mInvoiceViewModel.getFetchStateLiveData().observe(getViewLifecycleOwner(), fetchState -> {
            // EMPTY shows the empty layout and hides the list with INVISIBLE; every other state
            // brings the list back.
            if (fetchState == BaseViewModel.FetchState.EMPTY) {
                mBinding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                mBinding.smartRefresh.setVisibility(View.INVISIBLE);
            } else {
                mBinding.layoutEmpty.getRoot().setVisibility(View.GONE);
                mBinding.smartRefresh.setVisibility(View.VISIBLE);
            }

            // Any settled state ends both the refresh and the load-more indicators, the latter
            // after 10 ms; LOADING leaves them running.
            if (fetchState != BaseViewModel.FetchState.LOADING) {
                //上拉下拉状态更新
                mBinding.smartRefresh.finishRefresh();
                mBinding.smartRefresh.finishLoadMore(10);
            }
            switch (fetchState) {
                case ERROR:
                    ToastUtils.showShort("网络错误，请返回重试！");
                    break;
                case EMPTY:
                    break;
                case MORE_ERROR:
                    ToastUtils.showShort("网络错误，请稍后重试！");
                    break;
                case MORE_EMPTY:
                    // Runs after the finishLoadMore call above and marks the footer as having no
                    // more data.
                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                    break;
                default:
                    break;
            }
        });
        //设置数据
        mInvoiceViewModel.getInvoiceListRefreshLiveData().observe(getViewLifecycleOwner(),
                data -> mInvoiceStayOpenAdapter.setData(data));
        //设置数据
        mInvoiceViewModel.getInvoiceListLiveData().observe(getViewLifecycleOwner(),
                data -> mInvoiceStayOpenAdapter.addData(data));
    }

    /**
     * Acts only when hosted by InvoiceActivity; there the shared action button, shown as help on
     * this tab, opens ImgTextDisplayActivity.
     */
    private void initEvent() {
        //点击事件 一键全选按钮
        if (getActivity() instanceof InvoiceActivity) {
            ((InvoiceActivity) getActivity()).getActionSelectAll().setOnClickListener(view -> {
                //跳转（跳转到ImgTextDisplayActivity）
                Intent intent = new Intent(getContext(), ImgTextDisplayActivity.class);
                startActivity(intent);

            });
        }
        //刷新监听
        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Passes false here and in onStart, and true for load-more; each call reports back
                // through the observers set in initViewModel.
                mInvoiceViewModel.getInvoiceList(mFollowStatus, false);
            }
        });
        //加载监听
        mBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mInvoiceViewModel.getInvoiceList(mFollowStatus, true);
            }
        });
    }

    @Override
    public void onStart() {
        // Fetches again each time the fragment starts, including after returning from
        // ImgTextDisplayActivity; onViewCreated has already created the view model by then.
        super.onStart();
        //获取数据
        mInvoiceViewModel.getInvoiceList(mFollowStatus, false);
    }

    /**
     * 恢复
     */
    @Override
    public void onResume() {
        super.onResume();
        // Drops and re-sets the listener on each resume, so after this page resumes the shared
        // button opens ImgTextDisplayActivity, whatever listener it held before.
        if (getActivity() instanceof InvoiceActivity) {
            ((InvoiceActivity) getActivity()).getActionSelectAll().setOnClickListener(null);
            ((InvoiceActivity) getActivity()).getActionSelectAll().setOnClickListener(view -> {
                //跳转（跳转到ImgTextDisplayActivity）
                Intent intent = new Intent(getContext(), ImgTextDisplayActivity.class);
                startActivity(intent);
            });
        }

    }

}
