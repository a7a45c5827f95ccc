/*
 * Shows a list of goods names, each with an add button that reports the chosen name to a listener
 * the caller registers. setData replaces the whole list and refreshes every row, and each row
 * hides its bottom divider when it is the last one.
 */
package com.jalmelin.user.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelin.user.R;
import com.jalmelin.user.bean.GoodsNameBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsNameAdapter extends RecyclerView.Adapter<GoodsNameAdapter.InnerHolder> {

    private final List<GoodsNameBean.DataDTOX.GoodsName> mGoodsNameList = new ArrayList<>();
    /**
     * Null until setOnGoodsNameSelectedListener is called; add taps do nothing until then.
     */
    private OnGoodsNameSelectedListener mListener = null;

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods_name, parent, false);
        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        holder.bind(mGoodsNameList, position);
        // The item is captured at bind time so the click reports the name shown in this row.
        final GoodsNameBean.DataDTOX.GoodsName goodsName = mGoodsNameList.get(position);
        holder.mAddToGoods.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onGoodsNameSelected(goodsName.getGoods_name());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mGoodsNameList.size();
    }

    public void setData(List<GoodsNameBean.DataDTOX.GoodsName> data) {
        mGoodsNameList.clear();
        // Replaces rather than appends, so an empty list clears the view.
        mGoodsNameList.addAll(data);
        notifyDataSetChanged();
    }

    public interface OnGoodsNameSelectedListener {
        void onGoodsNameSelected(String goodsName);
    }

    public void setOnGoodsNameSelectedListener(OnGoodsNameSelectedListener listener) {
        this.mListener = listener;
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {

        private final TextView mGoodsName;
        private final TextView mAddToGoods;
        private final View mLine;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            mGoodsName = (TextView) itemView.findViewById(R.id.goods_name);
            mAddToGoods = (TextView) itemView.findViewById(R.id.add_to_goods);
            mLine = itemView.findViewById(R.id.line);
        }

        public void bind(List<GoodsNameBean.DataDTOX.GoodsName> data, int position) {
            final GoodsNameBean.DataDTOX.GoodsName goodsName = data.get(position);
            mGoodsName.setText(goodsName.getGoods_name());
            // INVISIBLE rather than GONE keeps the last row's height the same as the others while
            // hiding its divider; for a 3-item list only position 2 loses the line.
            mLine.setVisibility(position == data.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
