/*
 * Presents the wallet page: a coupon list plus entry points to the cash balance, cash coupon and
 * coupon pack screens. initView sets up the list and its spacing, and initEvent attaches the
 * navigation. Each entry opens its screen with a plain Intent that carries no extras.
 */
package com.jalmelin.cuslib.viewnew;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.databinding.ActivityWalletBinding;
import com.jalmelin.cuslib.view.BaseActivity;

public class WalletActivity extends BaseActivity {

    private ActivityWalletBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWalletBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
        initViewModel();
        initEvent();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, false);
        getActionTitle("我的钱包");

        mBinding.rvCoupon.setLayoutManager(new LinearLayoutManager(this));

        // Adds a bottom gap to every row, the last one included, sized by Util.dip2px(this, 12).
        mBinding.rvCoupon.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // super clears the rect first, so the bottom is the only non-zero offset.
                outRect.bottom = Util.dip2px(WalletActivity.this, 12);
            }
        });
        CouponAdapter couponAdapter = new CouponAdapter(false);
        mBinding.rvCoupon.setAdapter(couponAdapter);
    }

    private void initEvent() {
        // One listener is shared by the value and its title, so tapping either one opens
        // CashActivity.
        final View.OnClickListener onBalanceClickListener = v -> {
            startActivity(new Intent(WalletActivity.this, CashActivity.class));
        };
        mBinding.cashBalance.setOnClickListener(onBalanceClickListener);
        mBinding.cashBalanceTitle.setOnClickListener(onBalanceClickListener);


        // The same sharing applies here: both the coupon value and its title open
        // CashCouponActivity.
        final View.OnClickListener onCashCouponClickListener = v -> {
            startActivity(new Intent(WalletActivity.this, CashCouponActivity.class));
        };
        mBinding.cashCoupon.setOnClickListener(onCashCouponClickListener);
        mBinding.cashCouponTitle.setOnClickListener(onCashCouponClickListener);

        mBinding.couponPack.setOnClickListener(v -> startActivity(new Intent(WalletActivity.this, CouponPackActivity.class)));
    }

    private void initViewModel() {
    }
}
