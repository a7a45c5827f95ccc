package com.jalmelin.cuslib;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelin.cuslib.bean.AreaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * City grid of the area picker. Each row is a TextView built in code; a click is reported to the
 * callback with the item and its position.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.InnerHolder> {

    public interface OnCityItemCallback {
        void onCityClick(AreaBean.CityBean city, int position);
    }

    private List<AreaBean.CityBean> mData = new ArrayList<>();
    private OnCityItemCallback mCallback = null;

    public void setOnCityItemCallback(OnCityItemCallback callback) {
        mCallback = callback;
    }

    public void setCityData(List<AreaBean.CityBean> cities) {
        mData = cities == null ? new ArrayList<>() : cities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Util.dip2px(parent.getContext(), 36)));
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        textView.setTextSize(14);
        textView.setBackgroundResource(R.drawable.stroke_area);
        return new InnerHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        AreaBean.CityBean item = mData.get(position);
        holder.mName.setText(item.getName());
        holder.itemView.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onCityClick(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {
        private final TextView mName;

        public InnerHolder(@NonNull TextView itemView) {
            super(itemView);
            mName = itemView;
        }
    }
}
