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
 * Province grid of the area picker. Each row is a TextView built in code; a click is reported to the
 * callback with the item and its position.
 */
public class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.InnerHolder> {

    public interface OnProvinceItemCallback {
        void onProvinceClick(AreaBean province, int position);
    }

    private final List<AreaBean> mData;
    private OnProvinceItemCallback mCallback = null;

    public ProvinceAdapter(ArrayList<AreaBean> provinces) {
        mData = provinces;
    }

    public void setOnProvinceItemClickListener(OnProvinceItemCallback callback) {
        mCallback = callback;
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
        AreaBean item = mData.get(position);
        holder.mName.setText(item.getName());
        holder.itemView.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onProvinceClick(item, holder.getAdapterPosition());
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
