/*
 * Shows a driver's vehicles in a RecyclerView list, one row per car with its plate, its color,
 * length and type, and an in-use or idle badge. setData copies the given cars into the adapter's
 * own list and redraws every row. onBindViewHolder hands that list, the row position and the
 * current listener to InnerHolder.bind. Binding a car marked in use also writes its truck id to
 * shared preferences, keyed by the logged-in driver's id, so the stored value follows whichever
 * in-use row was bound last. Delete and choose taps go out through OnCarFeatureClickListener as
 * truck id strings.
 */
package com.jalmelin.cuslib.viewnew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.bean.MyCarBean;
import com.jalmelin.cuslib.callback.UserManager;
import com.jalmelin.cuslib.custom.CustomIconText;

import java.util.ArrayList;
import java.util.List;

public class MyCarAdapter extends RecyclerView.Adapter<MyCarAdapter.InnerHolder> {

    /**
     * The adapter owns this list. setData refills it instead of keeping the caller's list, so
     * later changes to that list do not reach the rows.
     */
    private final List<MyCarBean.DataDTOX.MyCar> mMyCars = new ArrayList<>();
    /**
     * This is read at each bind and captured by the row's click lambdas. A listener set after rows
     * are bound reaches those rows only when they are bound again.
     */
    private OnCarFeatureClickListener mListener = null;

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_my_car, parent, false);
        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        holder.bind(mMyCars, position, mListener);
    }

    @Override
    public int getItemCount() {
        return mMyCars.size();
    }

    /**
     * Replaces all cars and refreshes every row with notifyDataSetChanged. An empty list leaves
     * the view empty.
     */
    public void setData(List<MyCarBean.DataDTOX.MyCar> list) {
        mMyCars.clear();
        mMyCars.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnCarFeatureClickListener(OnCarFeatureClickListener listener) {
        mListener = listener;
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {

        private final Context mContext;
        private final TextView mPlateNumber;
        private final TextView mColorLongType;
        private final CustomIconText mCarStatus;
        private final TextView mCarInfoTip;
        private final TextView mCarChoose;
        private final TextView mCarDelete;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            mPlateNumber = itemView.findViewById(R.id.plate_number);
            mColorLongType = itemView.findViewById(R.id.color_long_type);
            mCarStatus = itemView.findViewById(R.id.car_status);
            mCarInfoTip = itemView.findViewById(R.id.car_info_tip);
            mCarChoose = itemView.findViewById(R.id.car_choose);
            mCarDelete = itemView.findViewById(R.id.car_delete);
        }

        public void bind(List<MyCarBean.DataDTOX.MyCar> dataDTOList,
                         int index,
                         OnCarFeatureClickListener listener) {
            MyCarBean.DataDTOX.MyCar myCar = dataDTOList.get(index);
            mPlateNumber.setText(myCar.getPlatenumber());
            // 白色|9.6米|厢式
            mColorLongType.setText(String.format("%s|%s|%s",
                    myCar.getPlatecolor_name(),
                    myCar.getCarlength_name(),
                    myCar.getCartype_name()));
            // This value must not be null, because equals is called on it. Any value other than
            // "y" is shown as idle.
            String inUse = myCar.getIn_use();
            if (inUse.equals("y")) {
                // 当前车辆在使用中, 将其车辆id存至本地
                mCarStatus.setIconAndText(R.drawable.shiyongzhong, "使用中");
                mCarInfoTip.setVisibility(View.GONE);
                mCarChoose.setVisibility(View.GONE);
                // The truck id is stored under the current user's driver id, so each bind of an
                // in-use car overwrites that driver's stored value.
                int truck_id = myCar.getTruck_id();
                SPUtils.getInstance("SP_NAME_YMM")
                        .put(String.valueOf(UserManager.getDriverUser().getDriver_id()),
                                String.valueOf(truck_id));
            } else {
                // Both branches set the badge and both visibilities, so a recycled row does not
                // keep the previous car's state.
                mCarStatus.setIconAndText(null, "空闲");
                mCarInfoTip.setVisibility(View.VISIBLE);
                mCarChoose.setVisibility(View.VISIBLE);
            }
            // Listeners are set again on every bind so that a reused holder reports this row's
            // truck id, not the one it showed before.
            mCarDelete.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCarDeleteClick(String.valueOf(myCar.getTruck_id()));
                }
            });
            mCarChoose.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCarUseClick(String.valueOf(myCar.getTruck_id()));
                }
            });
        }
    }

    public interface OnCarFeatureClickListener {
        void onCarDeleteClick(String truck_id);

        void onCarUseClick(String truck_id);
    }
}
