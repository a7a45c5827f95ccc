/*
 * Shows a paged list of receipts that grows only when the user pulls the footer to load more.
 * onCreate inflates the binding first, then sets up the list, subscribes to ReceiptListViewModel
 * and wires the load-more listener. Fetch-state updates drive the shared layout from BaseActivity
 * and close the footer animation. Each emitted list is appended to the adapter rather than
 * replacing its contents.
 */
package com.jalmelin.cuslib.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.bean.ReceiptListBean;
import com.jalmelin.cuslib.databinding.ActivityReceiptListBinding;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.cuslib.viewmodel.ReceiptListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class ReceiptListActivity extends BaseActivity {
    private ActivityReceiptListBinding mBinding;
    private ReceiptListViewModel mReceiptListViewModel;
    private ReceiptListAdapter mReceiptListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is created before super.onCreate so that getRootView can return a real view
        // if the base class asks for it during creation.
        mBinding = ActivityReceiptListBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        initView();
        initViewModel();
        initEvent();
    }

    @Override
    protected View getRootView() {
        return mBinding.getRoot();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, false);
        getActionTitle("回单管理");

        mBinding.rvReceipt.setLayoutManager(new LinearLayoutManager(this));
        mReceiptListAdapter = new ReceiptListAdapter();
        mBinding.rvReceipt.setAdapter(mReceiptListAdapter);
        // Pull-to-refresh is off, and auto-load and load-on-short-content are off too. So a
        // further page is requested only by an explicit footer pull on a list that fills the
        // screen.
        mBinding.smartRefresh.setEnableRefresh(false);
        mBinding.smartRefresh.setEnableAutoLoadMore(false);
        mBinding.smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.refreshFooter.setAccentColor(getColor(R.color.color_i_am_bottom_line));
        mBinding.refreshFooter.setTextSizeTitle(13);
    }

    private void initViewModel() {
        mReceiptListViewModel = new ViewModelProvider(this).get(ReceiptListViewModel.class);
        mReceiptListViewModel.getFetchStateLiveData().observe(this, state -> {
            loadLayoutView(state);
            if (state != BaseViewModel.FetchState.LOADING) {
                // Every settled state ends the footer's loading animation after a 10 ms delay.
                // LOADING leaves it running.
                mBinding.smartRefresh.finishLoadMore(10);
            }
            switch (state) {
                case MORE_ERROR:
                    ToastUtils.showShort("网络错误，请稍后重试！！");
                    break;
                case MORE_EMPTY:
                    // Marks the footer as exhausted, so further pulls no longer fire onLoadMore.
                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                    break;
            }
        });

        mReceiptListViewModel.getReceiptListLiveData().observe(this, new Observer<List<ReceiptListBean.DataDTOX.ReceiptList>>() {
            @Override
            public void onChanged(List<ReceiptListBean.DataDTOX.ReceiptList> receiptLists) {
                // Rows are appended, so each emission must carry only the new page. An earlier
                // page emitted again would appear twice.
                mReceiptListAdapter.addData(receiptLists);
            }
        });
    }

    @Override
    protected void onReload() {
        // Passes false, the non-load-more request, as opposed to the true sent from the footer
        // listener.
        mReceiptListViewModel.getReceiptList(false);
    }

    private void initEvent() {
        mBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mReceiptListViewModel.getReceiptList(true);
            }
        });
    }
}
