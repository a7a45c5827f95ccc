/*
 * Lists the user's shipping addresses with pull-to-refresh and manual load-more. It opens
 * ShipAddressEditActivity either empty, to add an address, or with a JSON copy of one address, to
 * edit it. Refresh and load-more call ShipAddressViewModel.getShipAddress with false and true.
 * Results arriving on the refresh LiveData replace the adapter list, and results on the other
 * LiveData append to it. The fetch state toggles the empty view, ends the refresh indicators and
 * shows error toasts. onStart reloads every time the screen becomes visible, so changes made in
 * the edit screen show on return.
 */
package com.jalmelin.cuslib.viewnew;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.databinding.ActivityShipAddressBinding;
import com.jalmelin.cuslib.view.BaseActivity;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.cuslib.viewmodel.ShipAddressViewModel;

public class ShipAddressActivity extends BaseActivity {

    private ActivityShipAddressBinding mBinding;
    private ShipAddressViewModel mShipAddressViewModel;
    private ShipAddressAdapter mShipAddressAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityShipAddressBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
        // initView must run first, because the observers and listeners below use the adapter it
        // creates.
        initViewModel();
        initEvent();
    }

    private void initView() {
        initActionBar(true, false, true, false,
                false, false);
        getActionTitle("收货地址");

        mBinding.rvShipAddress.setLayoutManager(new LinearLayoutManager(this));
        mShipAddressAdapter = new ShipAddressAdapter();
        mBinding.rvShipAddress.setAdapter(mShipAddressAdapter);

        mBinding.smartRefresh.setEnableRefresh(true);
        // Load-more happens only on an explicit pull, and never when the list is shorter than the
        // screen.
        mBinding.smartRefresh.setEnableAutoLoadMore(false);
        mBinding.smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.refreshFooter.setAccentColor(getColor(R.color.color_i_am_bottom_line));
        mBinding.refreshFooter.setTextSizeTitle(13);
    }

    private void initViewModel() {
        mShipAddressViewModel = new ViewModelProvider(this).get(ShipAddressViewModel.class);
        mShipAddressViewModel.getFetchStateLiveData().observe(this, fetchState -> {
            if (fetchState == BaseViewModel.FetchState.EMPTY) {
                // INVISIBLE keeps the list's space in the layout while the empty view is shown
                // over it.
                mBinding.refreshWrapper.setVisibility(View.INVISIBLE);
                mBinding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
            } else {
                mBinding.refreshWrapper.setVisibility(View.VISIBLE);
                mBinding.layoutEmpty.getRoot().setVisibility(View.GONE);
            }

            // Any settled state ends both the refresh and load-more indicators; only LOADING
            // leaves them running.
            if (fetchState != BaseViewModel.FetchState.LOADING) {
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
                    // Marks the footer as having no more data, which blocks further load-more
                    // until resetNoMoreData runs in onStart.
                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                    break;
            }
        });
        mShipAddressViewModel.getShipAddressRefreshLiveData().observe(this, shipAddresses -> {
            mShipAddressAdapter.setData(shipAddresses);
        });
        mShipAddressViewModel.getShipAddressLiveData().observe(this, shipAddresses -> {
            mShipAddressAdapter.addData(shipAddresses);
        });

    }

    private void initEvent() {
        mBinding.btnAddAddress.setOnClickListener(v ->
                startActivity(new Intent(this, ShipAddressEditActivity.class)));

        mBinding.smartRefresh.setOnRefreshListener(refreshLayout ->
                mShipAddressViewModel.getShipAddress(false));

        mBinding.smartRefresh.setOnLoadMoreListener(refreshLayout ->
                mShipAddressViewModel.getShipAddress(true));

        mShipAddressAdapter.setOnShipAddressEditClickListener(shipAddress -> {
            // The address travels as a JSON string under "ship_address", which
            // ShipAddressEditActivity parses back with Gson.
            String s = new Gson().toJson(shipAddress);
            Intent i = new Intent(this, ShipAddressEditActivity.class);
            i.putExtra("ship_address", s);
            startActivity(i);
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clears any earlier no-more-data state before the first page is requested again, so
        // load-more works after returning from the edit screen.
        mBinding.smartRefresh.resetNoMoreData();
        mShipAddressViewModel.getShipAddress(false);
    }

}
