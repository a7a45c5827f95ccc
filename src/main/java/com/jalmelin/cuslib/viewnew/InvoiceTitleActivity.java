/*
 * Lists invoice titles from InvoiceTitleViewModel and lets the user pick one before continuing. A
 * click in the adapter stores the chosen title. The "next" action turns it into JSON with Gson and
 * starts InvoiceTitleDetailActivity, forwarding the order ids and total price this screen received
 * in its own intent. The list reloads on every onStart, and a separate button opens
 * AddInvoiceTitleActivity.
 */
package com.jalmelin.cuslib.viewnew;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.bean.InvoiceTitleBean;
import com.jalmelin.cuslib.custom.CustomIconText;
import com.jalmelin.cuslib.databinding.ActivityInvoiceTitleBinding;
import com.jalmelin.cuslib.view.BaseActivity;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.cuslib.viewmodel.InvoiceTitleViewModel;

public class InvoiceTitleActivity extends BaseActivity {

    private ActivityInvoiceTitleBinding mBinding;
    private InvoiceTitleViewModel mInvoiceTitleViewModel;
    private InvoiceTitleAdapter mInvoiceTitleAdapter;
    /**
     * "Next" action in the bar; its click handler is set in initEvent.
     */
    private CustomIconText mActionRight1;

    /**
     * Title picked in the list; it stays null until the adapter reports a click, and while null it
     * blocks moving on.
     */
    private InvoiceTitleBean.DataDTOX.InvoiceTitle mInvoiceTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityInvoiceTitleBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
        initViewModel();
        initEvent();
    }

    private void initView() {
        initActionBar(true, false,
                true, false, false,
                true);
        getActionTitle("发票抬头");
        mActionRight1 = getActionRight1(null, "下一步");

        mBinding.rvInvoiceTitle.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 12 dp gap above every item, the first one included.
        mBinding.rvInvoiceTitle.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                outRect.top = Util.dip2px(InvoiceTitleActivity.this, 12);
            }
        });

        mInvoiceTitleAdapter = new InvoiceTitleAdapter();
        mBinding.rvInvoiceTitle.setAdapter(mInvoiceTitleAdapter);
    }

    private void initViewModel() {
        mInvoiceTitleViewModel = new ViewModelProvider(this).get(InvoiceTitleViewModel.class);
        // Only the two error states react here, each with a toast; other states are ignored.
        mInvoiceTitleViewModel.getFetchStateLiveData().observe(this, fetchState -> {
            BaseViewModel.FetchState state = BaseViewModel.FetchState.LOADING;
            switch (fetchState) {
                case ERROR:
                    ToastUtils.showShort("网络错误，请返回重试！");
                    break;
                case MORE_ERROR:
                    ToastUtils.showShort("网络错误，请稍后重试！");
                    break;
                default:
                    break;
            }
        });
        // Refresh results replace the titles; the other stream appends.
        mInvoiceTitleViewModel.getInvoiceTitleRefreshLiveData().observe(this, invoiceTitleList -> {
            mInvoiceTitleAdapter.setData(invoiceTitleList);
        });
        mInvoiceTitleViewModel.getInvoiceTitleLiveData().observe(this, invoiceTitleList -> {
            mInvoiceTitleAdapter.addData(invoiceTitleList);
        });
    }

    private void initEvent() {
        mActionRight1.setOnClickListener(v -> {
            if (mInvoiceTitle == null) {
                ToastUtils.showShort("请选择发票抬头！");
                return;
            }
            String invoiceTitleJson = new Gson().toJson(mInvoiceTitle);
            Intent intent = new Intent(InvoiceTitleActivity.this, InvoiceTitleDetailActivity.class);
            intent.putExtra("invoice_title", invoiceTitleJson);
            // The order ids and total are passed on unchanged from the incoming intent; a missing
            // total becomes 0.
            intent.putExtra("order_ids", getIntent().getStringExtra("order_ids"));
            intent.putExtra("total_price", getIntent().getFloatExtra("total_price", 0f));

            startActivity(intent);
        });

        mBinding.addInvoiceTitle.setOnClickListener(v -> startActivity(new Intent(InvoiceTitleActivity.this, AddInvoiceTitleActivity.class)));

        mInvoiceTitleAdapter.setOnInvoiceTitleClickListener(invoiceTitle -> {
            mInvoiceTitle = invoiceTitle;
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, so titles created on the add screen appear after returning.
        mInvoiceTitleViewModel.getInvoiceTitle(false);
    }

}
