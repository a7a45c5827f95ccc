/*
 * Shows the address labels as selectable cells, followed by one extra "+" cell that asks the
 * listener to add a label. At most one label is selected, tracked by its id in selectedAddrTagId,
 * with -1 meaning none. Tapping a label selects it, or clears it if it is already selected, then
 * reports the new id through onLabelSelected and redraws every cell. setAddrTagId can preselect a
 * label before the data arrives, because matching happens by id at bind time.
 */
package com.jalmelin.cuslib.viewnew;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.bean.ShipAddressLabelBean;

import java.util.ArrayList;
import java.util.List;

public class ShipAddressLabelAdapter extends RecyclerView.Adapter<ShipAddressLabelAdapter.InnerHolder> {

    private final List<ShipAddressLabelBean.DataDTOX.ShipAddressLabel>
            mShipAddressLabels = new ArrayList<>();
    /**
     * -1 means no label is selected; it is also the value reported when a selection is cleared.
     */
    private int selectedAddrTagId = -1;

    private OnAddressLabelClickListener mListener = null;

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_ship_address_label, parent, false);
        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        // The position just past the last label is the "+" cell; getItemCount adds one for it.
        if (position == mShipAddressLabels.size()) {
            holder.mLabel.setBackgroundResource(R.drawable.bg_main_shadow_white);
            holder.mLabel.setTextColor(holder.mContext.getColor(R.color.color_address_label_white));
            holder.mLabel.setText("+");
            // Text size is set in both branches because a recycled holder may come from the other
            // kind of cell.
            holder.mLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);

            holder.itemView.setOnClickListener(v -> {
                if (mListener != null)
                    mListener.onLabelAddClick();
            });
        } else {
            holder.mLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);

            ShipAddressLabelBean.DataDTOX.ShipAddressLabel sal = mShipAddressLabels.get(position);
            holder.bind(sal);
            // Selection is matched by id, not by position, so it still applies after setData
            // reloads the list.
            if (sal.getAddr_tag_id() == selectedAddrTagId) {
                holder.mLabel.setBackgroundResource(R.drawable.bg_main_shadow);
                holder.mLabel.setTextColor(Color.WHITE);
            } else {
                holder.mLabel.setBackgroundResource(R.drawable.bg_main_shadow_white);
                holder.mLabel.setTextColor(holder.mContext.getColor(R.color.color_address_label_white));
            }
            holder.itemView.setOnClickListener(v -> {
                // Example: with label 5 selected, tapping label 5 sets -1, while tapping label 7
                // instead sets 7.
                if (sal.getAddr_tag_id() == selectedAddrTagId) {
                    selectedAddrTagId = -1;
                } else {
                    selectedAddrTagId = sal.getAddr_tag_id();
                }
                if (mListener != null)
                    mListener.onLabelSelected(selectedAddrTagId);
                // A full redraw clears the old highlight and shows the new one.
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty label list still yields one cell, the "+" cell.
        return mShipAddressLabels.size() + 1;
    }

    public void setData(List<ShipAddressLabelBean.DataDTOX.ShipAddressLabel> addressLabels) {
        mShipAddressLabels.clear();
        mShipAddressLabels.addAll(addressLabels);
        notifyDataSetChanged();
    }

    public void setOnAddressLabelClickListener(OnAddressLabelClickListener listener) {
        mListener = listener;
    }


    public void setAddrTagId(String addrTagId) {

        // Null or empty input keeps the current selection, and a non-numeric string makes
        // Integer.parseInt throw NumberFormatException. Nothing is redrawn here, so the choice
        // shows at the next bind.
        if (!TextUtils.isEmpty(addrTagId))
            selectedAddrTagId = Integer.parseInt(addrTagId);
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {

        private final Context mContext;
        private final TextView mLabel;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            // Kept so label colors can be resolved at bind time.
            mContext = itemView.getContext();
            mLabel = itemView.findViewById(R.id.label);
        }

        public void bind(ShipAddressLabelBean.DataDTOX.ShipAddressLabel addressLabel) {
            mLabel.setText(addressLabel.getTag_name());
        }
    }

    public interface OnAddressLabelClickListener {
        void onLabelAddClick();

        void onLabelSelected(int addrTagId);
    }

}
