/*
 * Hosts the list of orders awaiting an invoice, loads them through InvoiceViewModel, and lets the
 * user tick orders before choosing an invoice title. Fetch results replace or extend the adapter's
 * rows. Each selection change the adapter reports rebuilds a comma-separated id string and a
 * summed price, both held in fields. The invoice button reads those fields to show a tax summary
 * dialog, then starts InvoiceTitleActivity with them. The list loads on every onStart, and
 * onResume connects the host activity's select-all action to the adapter.
 */
package com.jalmelin.cuslib.viewnew;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.custom.CustomIconText;
import com.jalmelin.cuslib.databinding.FragmentInvoiceStayOpenBinding;
import com.jalmelin.cuslib.view.BaseFragment;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.cuslib.viewmodel.InvoiceViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Collection;
import java.util.Locale;

public class InvoiceStayOpenFragment extends BaseFragment {

    private FragmentInvoiceStayOpenBinding mBinding;
    private InvoiceStayOpenAdapter mInvoiceStayOpenAdapter;
    private InvoiceViewModel mInvoiceViewModel;

    /**
     * Status value passed unchanged to every list request.
     */
    private final String mFollowStatus = "0";
    /**
     * Stays null until the adapter first reports a selection; TextUtils.isEmpty treats null and an
     * empty builder alike, so the button check covers both.
     */
    private StringBuilder mOrderIdsBld;
    private float mTotalPrice;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentInvoiceStayOpenBinding.inflate(getLayoutInflater(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);
        initViewModel();
        initEvent();
    }

    /**
     * Pull-to-refresh is on; load-more runs only on a manual pull, and not when the content
     * doesn't fill the screen.
     */
    private void initView(View view) {
        mInvoiceStayOpenAdapter = new InvoiceStayOpenAdapter(InvoiceStayOpenAdapter.INVOICE_STAY_OPEN);
        mBinding.rvInvoice.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvInvoice.setAdapter(mInvoiceStayOpenAdapter);

        mBinding.smartRefresh.setEnableRefresh(true);
        mBinding.smartRefresh.setEnableAutoLoadMore(false);
        mBinding.smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.refreshFooter.setAccentColor(getActivity().getColor(R.color.color_i_am_bottom_line));
        mBinding.refreshFooter.setTextSizeTitle(13);
    }

    private void initViewModel() {
        mInvoiceViewModel = new ViewModelProvider(this).get(InvoiceViewModel.class);
        mInvoiceViewModel.getFetchStateLiveData().observe(getViewLifecycleOwner(), fetchState -> {
            // EMPTY hides the list and the invoice button; every other state, LOADING included,
            // shows them.
            if (fetchState == BaseViewModel.FetchState.EMPTY) {
                mBinding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                mBinding.smartRefresh.setVisibility(View.INVISIBLE);
                mBinding.btnGoInvoice.setVisibility(View.INVISIBLE);
            } else {
                mBinding.layoutEmpty.getRoot().setVisibility(View.GONE);
                mBinding.smartRefresh.setVisibility(View.VISIBLE);
                mBinding.btnGoInvoice.setVisibility(View.VISIBLE);
            }
            // Any finished state stops both indicators; the load-more one closes after a 10 ms
            // delay.
            if (fetchState != BaseViewModel.FetchState.LOADING) {
                mBinding.smartRefresh.finishRefresh();
                mBinding.smartRefresh.finishLoadMore(10);
            }
            switch (fetchState) {
                case ERROR:
                    ToastUtils.showShort("网络错误，请返回重试！");
                    break;
                case MORE_EMPTY:
                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                    break;
                case MORE_ERROR:
                    ToastUtils.showShort("网络错误，请稍后重试！");
                    break;
                default:
                    break;
            }
        });
        // Refresh results replace the rows and, through setData, reset the selection; the other
        // stream appends a page.
        mInvoiceViewModel.getInvoiceListRefreshLiveData().observe(getViewLifecycleOwner(), orders -> {
            mInvoiceStayOpenAdapter.setData(orders);
        });
        mInvoiceViewModel.getInvoiceListLiveData().observe(getViewLifecycleOwner(), orders -> {
            mInvoiceStayOpenAdapter.addData(orders);
        });
    }

    private void initEvent() {
        mBinding.btnGoInvoice.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mOrderIdsBld)) {
                ToastUtils.showShort("请选择开票订单！");
                return;
            }

            // The 5.5% tax is computed as a double, formatted to five fraction digits and stripped
            // of trailing zeros before being parsed back to a float; a total of 200 gives 200 ×
            // 0.055 = 11.
            String content = String.format(Locale.CHINA,
                    "共开票%s元，开票内容为“物流运输”，需要支付%s的税点，共%s元。",
                    mTotalPrice, "5.5%", Float.parseFloat(NumberUtils.format(mTotalPrice * 0.055, 5).replaceAll("0*$", "")));
            // The ids and total are read when the dialog is confirmed, not when it opens.
            Util.showTipDialog(content, "确定开票", getChildFragmentManager(), (fragment, view) -> {
                Intent intent = new Intent(requireContext(), InvoiceTitleActivity.class);
                intent.putExtra("order_ids", mOrderIdsBld.toString());
                intent.putExtra("total_price", mTotalPrice);

                startActivity(intent);
            });
        });

        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Passes false on refresh and on start, true on load-more.
                mInvoiceViewModel.getInvoiceList(mFollowStatus, false);
            }
        });
        mBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mInvoiceViewModel.getInvoiceList(mFollowStatus, true);
            }
        });
        // Rebuilds both values from scratch on each report. Ids are joined with commas in the
        // map's iteration order, which HashMap does not fix. Prices are parsed as floats and
        // summed, so "120" and "80.5" give 200.5. Float.parseFloat throws on a price that is null
        // or not a number.
        mInvoiceStayOpenAdapter.setOnInvoiceStayOpenSelectedListener((orderIdsMap, priceMap) -> {
            if (mOrderIdsBld == null) {
                mOrderIdsBld = new StringBuilder();
            }
            mOrderIdsBld.setLength(0);
            Collection<String> orderIds = orderIdsMap.values();
            for (String orderId : orderIds) {
                if (mOrderIdsBld.length() == 0) {
                    mOrderIdsBld.append(orderId);
                } else {
                    mOrderIdsBld.append(",").append(orderId);
                }
            }
            mTotalPrice = 0f;
            Collection<String> prices = priceMap.values();
            for (String price : prices) {
                mTotalPrice += Float.parseFloat(price);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so coming back from the invoice title screens reloads the list and
        // clears the selection and total.
        mInvoiceViewModel.getInvoiceList(mFollowStatus, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only an InvoiceActivity host provides the select-all action; it is set again on each
        // resume so it points at this fragment's adapter.
        if (getActivity() instanceof InvoiceActivity) {
            CustomIconText actionSelectedAll = ((InvoiceActivity) getActivity()).getActionSelectAll();
            actionSelectedAll.setOnClickListener(null);
            actionSelectedAll.setOnClickListener(v -> mInvoiceStayOpenAdapter.selectedAll());
        }
    }

}
