/*
 * Shows a list of invoice titles in which at most one row can be selected, and a selected row can
 * be tapped again to clear it. setData and addData fill the backing list and redraw every row.
 * onBindViewHolder draws each row from the shared currentIndex and attaches a click handler that
 * changes the selection, tells the listener and redraws. The listener receives the chosen title,
 * or null once the selection is cleared. setData clears any live selection, while addData keeps it
 * because appended rows leave existing positions unchanged.
 */
package com.jalmelin.cuslib.viewnew;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.bean.InvoiceTitleBean;

import java.util.ArrayList;
import java.util.List;

public class InvoiceTitleAdapter extends RecyclerView.Adapter<InvoiceTitleAdapter.InnerHolder> {

    private final List<InvoiceTitleBean.DataDTOX.InvoiceTitle> mInvoiceTitles = new ArrayList<>();

    /**
     * Position of the selected row, or -1 when none is selected. It is a list position, not an id,
     * so it only stays correct while rows keep their order.
     */
    private int currentIndex = -1;

    private OnInvoiceTitleClickListener mListener = null;

    public static class InnerHolder extends RecyclerView.ViewHolder {

        private final Context mContext;

        private final TextView mTitle;
        private final ImageView mIconStatus;
        private final TextView mEin;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);

            mContext = itemView.getContext();
            mTitle = itemView.findViewById(R.id.title);
            mIconStatus = itemView.findViewById(R.id.icon_status);
            mEin = itemView.findViewById(R.id.ein);
        }

        /**
         * Only the text is set here. The selected look depends on adapter state, so
         * onBindViewHolder applies it after this call.
         */
        public void bind(InvoiceTitleBean.DataDTOX.InvoiceTitle invoiceTitle) {
            mTitle.setText(invoiceTitle.getName());
            mEin.setText(String.format("税号：%s", invoiceTitle.getDuty_paragraph()));
        }

    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View rootView = inflater.inflate(R.layout.adapter_invoice_title, parent, false);

        return new InnerHolder(rootView);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        InvoiceTitleBean.DataDTOX.InvoiceTitle invoiceTitle = mInvoiceTitles.get(position);

        holder.bind(invoiceTitle);

        // Both the background and the icon are set on every bind, because a recycled holder would
        // otherwise keep the selected look of a row it showed before.
        if (currentIndex == position) {
            holder.itemView.setBackgroundResource(R.drawable.stroke_area_selected);
            holder.mIconStatus.setImageResource(R.drawable.xuanze_yuan);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.stroke_area);
            holder.mIconStatus.setImageResource(R.drawable.xuanze_yuan_no);
        }

        // The lambda captures the bound position and title. Tapping row 2 while currentIndex is 2
        // sets it to -1 and reports null; tapping row 2 while it is 0 selects row 2 and reports
        // its title. With no listener registered, a tap changes nothing.
        holder.itemView.setOnClickListener(view -> {
            if (mListener == null) return;

            if (currentIndex == position) {
                currentIndex = -1;
                mListener.onInvoiceTitleClick(null);
            } else {
                currentIndex = position;
                mListener.onInvoiceTitleClick(invoiceTitle);
            }
            // A full refresh is used so that both the previously selected row and the newly
            // selected row are redrawn.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return mInvoiceTitles.size();
    }

    public void setOnInvoiceTitleClickListener(OnInvoiceTitleClickListener listener) {
        mListener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<InvoiceTitleBean.DataDTOX.InvoiceTitle> invoiceTitles) {
        mInvoiceTitles.clear();
        mInvoiceTitles.addAll(invoiceTitles);
        // The rows are replaced, so the old index could now point at a different title. It is
        // reset and null is reported, but only when something was selected, so no extra null
        // report is sent.
        if (currentIndex != -1) {
            currentIndex = -1;
            if (mListener != null) mListener.onInvoiceTitleClick(null);
        }
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addData(List<InvoiceTitleBean.DataDTOX.InvoiceTitle> invoiceTitles) {
        mInvoiceTitles.addAll(invoiceTitles);
        notifyDataSetChanged();
    }

    public interface OnInvoiceTitleClickListener {
        void onInvoiceTitleClick(InvoiceTitleBean.DataDTOX.InvoiceTitle invoiceTitle);
    }

}
