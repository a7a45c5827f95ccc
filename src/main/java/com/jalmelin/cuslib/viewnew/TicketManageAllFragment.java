/*
 * Shows the cumulative ticket list in the first tab and loads more rows each time the user pulls
 * up at the bottom. A fragment-scoped TicketManageViewModel receives each load-more request. Its
 * fetch-state LiveData drives the footer, and its ticket LiveData both appends rows to the adapter
 * and reports the server total to the hosting TicketManageActivity for the tab title. The views
 * must exist before the observers attach, so initView runs before initViewModel.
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
import com.jalmelin.cuslib.databinding.FragmentTicketManageAllBinding;
import com.jalmelin.cuslib.view.BaseFragment;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.cuslib.viewmodel.TicketManageViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.Locale;

public class TicketManageAllFragment extends BaseFragment {

    private FragmentTicketManageAllBinding mBinding;

    private TicketManageAdapter mTicketManageAdapter;

    private TicketManageViewModel mTicketManageViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentTicketManageAllBinding.inflate(getLayoutInflater(), container, false);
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
        mBinding.rvTicketManage.setLayoutManager(new LinearLayoutManager(requireContext()));
        mTicketManageAdapter = new TicketManageAdapter(TicketManageAdapter.TICKET_MANAGE_ALL);
        mBinding.rvTicketManage.setAdapter(mTicketManageAdapter);
        // Only pull-up loading is used. Pull-to-refresh is off, and load-more never fires on its
        // own or while the list is shorter than the screen.
        mBinding.smartRefresh.setEnableRefresh(false);
        mBinding.smartRefresh.setEnableAutoLoadMore(false);
        mBinding.smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.refreshFooter.setAccentColor(requireContext().getColor(R.color.color_i_am_bottom_line));
        mBinding.refreshFooter.setTextSizeTitle(13);
    }

    private void initViewModel() {
        // Scoped to this fragment, so this tab has its own ViewModel instance, separate from the
        // check tab's.
        mTicketManageViewModel = new ViewModelProvider(this).get(TicketManageViewModel.class);
        mTicketManageViewModel.getFetchStateLiveData().observe(getViewLifecycleOwner(), fetchState -> {
            // Every state except LOADING ends the footer's loading state. The switch then adds
            // extra effects only for MORE_ERROR and MORE_EMPTY; other states need nothing more.
            if (fetchState != BaseViewModel.FetchState.LOADING) {
                mBinding.smartRefresh.finishLoadMore(10);
            }
            switch (fetchState) {
                case MORE_ERROR:
                    ToastUtils.showShort("网络错误，请稍后重试！！");
                    break;
                case MORE_EMPTY:
                    // Marks the list as exhausted, so the footer stops offering further loads.
                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                    break;
            }
        });
        mTicketManageViewModel.getTicketManageLiveData().observe(getViewLifecycleOwner(), ticketManageBean -> {
            // The instanceof check also fails when getActivity() is null or another activity hosts
            // the fragment; the title update is then skipped, but rows are still added. Example: a
            // total of 12 gives "累计罚单(12)" on tab 0.
            if (getActivity() instanceof TicketManageActivity) {
                int total = ticketManageBean.getData().getTotal();
                ((TicketManageActivity) getActivity()).setTabLayoutTitleAll(TicketManageAdapter.TICKET_MANAGE_ALL, String.format(Locale.CHINA, "累计罚单(%d)", total));
            }
            mTicketManageAdapter.addData(ticketManageBean.getData().getData());
        });
    }

    private void initEvent() {
        mBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each pull-up asks the ViewModel for more rows; the result comes back through the
                // observers set in initViewModel.
                mTicketManageViewModel.getTicketManage(true);
            }
        });
    }
}
