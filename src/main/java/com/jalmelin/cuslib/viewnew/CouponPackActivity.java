/*
 * Builds the coupon wallet screen from two vertical lists, one of ordinary coupons and one of cash
 * coupons, each driven by its own CouponAdapter. Both lists add a 12dp bottom gap after each item.
 * Only the cash adapter receives the support FragmentManager, so only its cards can open the
 * redemption dialog.
 */
package com.jalmelin.cuslib.viewnew;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.databinding.ActivityCouponPackBinding;
import com.jalmelin.cuslib.view.BaseActivity;

/**
 * des：优惠券卡包页面
 */
public class CouponPackActivity extends BaseActivity {

    private ActivityCouponPackBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and set as content before initView, so both RecyclerViews exist
        // when they are configured.
        mBinding = ActivityCouponPackBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initViewModel();
        initEvent();
    }

    private void initEvent() {

    }

    private void initView() {
        initActionBar(true,false,true,false,false,false);
        getActionTitle("优惠券卡包");
        //优惠券
        mBinding.rvCoupon.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvCoupon.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // dip2px converts 12dp to pixels for this screen's density; only the bottom is
                // set, so the other edges keep what the base call gave them.
                outRect.bottom = Util.dip2px(CouponPackActivity.this,12);
            }
        });
        // Built without a FragmentManager; ordinary rows never attach a click handler, so none is
        // needed.
        CouponAdapter couponAdapter = new CouponAdapter(false);
        mBinding.rvCoupon.setAdapter(couponAdapter);

        //现金券
        mBinding.rvCashCoupon.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvCashCoupon.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = Util.dip2px(CouponPackActivity.this,12);
            }
        });
        // The cash adapter needs the FragmentManager to show its confirmation dialog when a card's
        // button is tapped.
        CouponAdapter cashCouponAdapter = new CouponAdapter(getSupportFragmentManager(),true);
        mBinding.rvCashCoupon.setAdapter(cashCouponAdapter);
    }

    private void initViewModel() {

    }
}
