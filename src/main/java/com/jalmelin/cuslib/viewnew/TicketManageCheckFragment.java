/*
 * Shows the pending-review tickets in the second tab, with the same paging flow as the cumulative
 * tab. A pull-up asks a fragment-scoped TicketManageViewModel for more rows, fetch states close or
 * exhaust the footer, and each delivered page is appended to a TicketManageAdapter in check mode.
 * The total from each page is written into the title of tab 1 through the hosting
 * TicketManageActivity.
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

public class TicketManageCheckFragment extends BaseFragment {

    private FragmentTicketManageAllBinding mBinding;

    private TicketManageAdapter mTicketManageAdapter;

    private TicketManageViewModel mTicketManageViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the same binding class as the cumulative tab, so both tabs share the
        // rvTicketManage, smartRefresh and refreshFooter views.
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
        // Check mode hides the fine and reputation labels and shows the waiting marker in every
        // row.
        mTicketManageAdapter = new TicketManageAdapter(TicketManageAdapter.TICKET_MANAGE_CHECK);
        mBinding.rvTicketManage.setAdapter(mTicketManageAdapter);

        // With refresh disabled and both automatic and not-full loading off, rows load only on an
        // explicit pull-up past the end.
        mBinding.smartRefresh.setEnableRefresh(false);
        mBinding.smartRefresh.setEnableAutoLoadMore(false);
        mBinding.smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.refreshFooter.setAccentColor(requireContext().getColor(R.color.color_i_am_bottom_line));
        mBinding.refreshFooter.setTextSizeTitle(13);
    }

    private void initViewModel() {
        // Each fragment gets its own ViewModel because the provider's owner is this fragment, not
        // the activity.
        mTicketManageViewModel = new ViewModelProvider(this).get(TicketManageViewModel.class);
        mTicketManageViewModel.getFetchStateLiveData().observe(getViewLifecycleOwner(), fetchState -> {
            // Stops the footer for every state except LOADING, before the error toast or no-more
            // marker below.
            if (fetchState != BaseViewModel.FetchState.LOADING) {
                mBinding.smartRefresh.finishLoadMore(10);
            }
            switch (fetchState) {
                case MORE_ERROR:
                    ToastUtils.showShort("网络错误，请稍后重试！！");
                    break;
                case MORE_EMPTY:
                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                    break;
            }
        });
        mTicketManageViewModel.getTicketManageLiveData().observe(getViewLifecycleOwner(), ticketManageBean -> {
            // Guarded cast: when the host is not TicketManageActivity, the title update is
            // skipped. Example: a total of 3 gives "待审核(3)" at index 1.
            if (getActivity() instanceof TicketManageActivity) {
                int total = ticketManageBean.getData().getTotal();
                ((TicketManageActivity) getActivity()).setTabLayoutTitleAll(TicketManageAdapter.TICKET_MANAGE_CHECK, String.format(Locale.CHINA, "待审核(%d)", total));
            }
            // Appended, not replaced, so rows from earlier pages remain.
            mTicketManageAdapter.addData(ticketManageBean.getData().getData());
        });
    }

    private void initEvent() {
        mBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page; the observers above handle both the result and the
                // footer.
                mTicketManageViewModel.getTicketManage(true);
            }
        });
    }
}
