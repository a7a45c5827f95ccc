/*
 * Holds the shipping addresses shown by ShipAddressActivity and binds each one to a row with name,
 * phone, optional label and full address. setData replaces the list for a refresh, and addData
 * appends a page. A divider line shows on every row except the last, which is why appending also
 * rebinds the previous last row. Taps on a row's edit icon are forwarded, with that row's address,
 * to the listener set through setOnShipAddressEditClickListener.
 */
package com.jalmelin.cuslib.viewnew;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.bean.ShipAddressBean;

import java.util.ArrayList;
import java.util.List;

public class ShipAddressAdapter extends RecyclerView.Adapter<ShipAddressAdapter.InnerHolder> {

    /**
     * The adapter owns this list; callers' elements are copied in with addAll, so later changes to
     * the caller's list don't change what is shown.
     */
    private final List<ShipAddressBean.DataDTOX.ShipAddress> mShipAddresses = new ArrayList<>();

    /**
     * Null until the activity sets it; taps are ignored while it is null.
     */
    private OnShipAddressEditClickListener mListener = null;

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ship_address,
                parent, false);
        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        ShipAddressBean.DataDTOX.ShipAddress sa = mShipAddresses.get(position);
        holder.bind(sa);
        // Example: with 3 rows, positions 0 and 1 show the line and position 2 hides it.
        holder.mLine.setVisibility(position == mShipAddresses.size() - 1 ? View.GONE : View.VISIBLE);
        // The lambda captures this row's address, so the listener receives the item that was bound
        // to this row.
        holder.mEditIcon.setOnClickListener(v -> {
            if (mListener != null)
                mListener.onShipAddressEditClick(sa);
        });
    }

    @Override
    public int getItemCount() {
        return mShipAddresses.size();
    }

    public void setData(List<ShipAddressBean.DataDTOX.ShipAddress> shipAddresses) {
        mShipAddresses.clear();
        mShipAddresses.addAll(shipAddresses);
        // A full redraw is used because the whole list may differ.
        notifyDataSetChanged();
    }

    public void addData(List<ShipAddressBean.DataDTOX.ShipAddress> shipAddresses) {
        int index = mShipAddresses.size();
        mShipAddresses.addAll(shipAddresses);
        // the former last item shows its divider line again
        if (index > 0)
            notifyItemChanged(index - 1);
        // Example: with 3 rows and 2 new ones, index is 3, so row 2 is rebound and rows 3 and 4
        // are inserted.
        notifyItemRangeInserted(index, shipAddresses.size());
    }


    public static class InnerHolder extends RecyclerView.ViewHolder {

        private final View mLine;
        private final TextView mName;
        private final TextView mPhone;
        private final TextView mLabel;
        private final TextView mAddress;
        private final ImageView mEditIcon;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            mLine = itemView.findViewById(R.id.line);
            mName = itemView.findViewById(R.id.name);
            mPhone = itemView.findViewById(R.id.phone);
            mLabel = itemView.findViewById(R.id.label);
            mAddress = itemView.findViewById(R.id.address);
            mEditIcon = itemView.findViewById(R.id.edit_icon);
        }

        public void bind(ShipAddressBean.DataDTOX.ShipAddress shipAddress) {
            mName.setText(shipAddress.getReceive_name());
            // The phone is shown in the form returned by Util.formatNumbWithStar rather than as
            // stored.
            mPhone.setText(Util.formatNumbWithStar(shipAddress.getPhone()));
            String tag_name = shipAddress.getTag_name();
            // INVISIBLE rather than GONE keeps the label's space, so rows with and without a label
            // keep the same layout.
            mLabel.setVisibility(TextUtils.isEmpty(tag_name) ? View.INVISIBLE : View.VISIBLE);
            mLabel.setText(tag_name);
            // The region and the detail are joined with no separator between them.
            mAddress.setText(String.format("%s%s",
                    shipAddress.getAddress(),
                    shipAddress.getDetail()));
        }
    }


    public void setOnShipAddressEditClickListener(OnShipAddressEditClickListener listener) {
        mListener = listener;
    }

    public interface OnShipAddressEditClickListener {
        void onShipAddressEditClick(ShipAddressBean.DataDTOX.ShipAddress shipAddress);
    }

}
