/*
 * Feeds a RecyclerView with a fixed set of seven coupon cards. A flag set once at construction
 * decides whether the cards are painted as cash coupons or as ordinary coupons. onCreateViewHolder
 * inflates a card and InnerHolder looks up its four views. onBindViewHolder then fills those views
 * from the flag and the row position alone, with no data list behind them. Cash cards also get a
 * click handler that opens a confirmation dialog, but only when a FragmentManager was passed in.
 */
package com.jalmelin.cuslib.viewnew;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.custom.DialogTipFragment;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.InnerHolder> {

    /**
     * Null when the one-argument constructor is used; the cash click handler checks for this and
     * then does nothing.
     */
    private FragmentManager mFragmentManage;
    /**
     * Fixed for the adapter's lifetime, so every row of one adapter takes the same branch in
     * onBindViewHolder.
     */
    private boolean isCashCoupon = false;

    public CouponAdapter(FragmentManager fragmentManager, boolean isCashCoupon){
        this.mFragmentManage = fragmentManager;
        this.isCashCoupon = isCashCoupon;
    }

    public CouponAdapter(boolean isCashCoupon) {
        this.isCashCoupon = isCashCoupon;
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_coupon,
                parent, false);
        return new InnerHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        // Cash rows look the same at every position and are the only ones that set mAmount and a
        // click listener; ordinary rows leave mAmount at its layout text.
        if (isCashCoupon) {
            holder.mAmount.setText("50元");
            holder.mCouponBg.setImageResource(R.drawable.bg_xianjinquan);
            holder.mCouponType.setText("50元现金券");
            holder.mCouponOperate.setText("立即兑换");
            holder.mCouponOperate.setBackgroundResource(R.drawable.bg_cash_coupon);
            holder.mCouponOperate.setOnClickListener(v -> {
                if (mFragmentManage == null) return;
                DialogTipFragment dialogTipFragment = new DialogTipFragment("兑现成功，已存入钱包~");
                // showNow commits the dialog synchronously, so it already exists when its double
                // button is read on the next lines.
                dialogTipFragment.showNow(mFragmentManage,"coupon_operate");
                // With cancel hidden, a single button remains and its confirm simply closes the
                // dialog.
                dialogTipFragment.getDoubleBtn().getCancel().setVisibility(View.GONE);
                TextView confirm = dialogTipFragment.getDoubleBtn().getConfirm();
                confirm.setText("确定");
                confirm.setOnClickListener(v1 -> {
                    dialogTipFragment.dismiss();
                });
            });
        } else {
            // Styles cycle every three rows: with seven items, positions 0, 3 and 6 are new-user
            // coupons, 1 and 4 are half-price, and 2 and 5 are expired half-price.
            switch (position % 3) {
                case 0:
                    holder.mCouponBg.setImageResource(R.drawable.bg_xinrenyouhuiquan);
                    holder.mCouponType.setText("新人优惠券");
                    holder.mCouponOperate.setText("立即使用");
                    holder.mCouponOperate.setBackgroundResource(R.drawable.bg_coupon_new_);
                    break;
                case 1:
                    holder.mCouponBg.setImageResource(R.drawable.bg_banjiayouhuiquan);
                    holder.mCouponType.setText("半价优惠券");
                    holder.mCouponOperate.setText("立即使用");
                    holder.mCouponOperate.setBackgroundResource(R.drawable.bg_coupon_half_price);
                    break;
                case 2:
                    holder.mCouponBg.setImageResource(R.drawable.bg_banjiayouhuiquan_timeout);
                    holder.mCouponType.setText("半价优惠券");
                    holder.mCouponOperate.setText("已过期");
                    holder.mCouponOperate.setBackgroundResource(R.drawable.bg_coupon_half_price_overdue);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Constant count, so the list does not depend on any data source.
        return 7;
    }

    /**
     * Caches the card's views once per inflation so that binding avoids repeated findViewById
     * lookups.
     */
    public static class InnerHolder extends RecyclerView.ViewHolder {

        private final TextView mAmount;
        private final ImageView mCouponBg;
        private final TextView mCouponType;
        private final TextView mCouponOperate;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            mAmount = itemView.findViewById(R.id.amount);
            mCouponBg = itemView.findViewById(R.id.img_coupon_bg);
            mCouponType = itemView.findViewById(R.id.coupon_type);
            mCouponOperate = itemView.findViewById(R.id.coupon_operate);
        }
    }
}
