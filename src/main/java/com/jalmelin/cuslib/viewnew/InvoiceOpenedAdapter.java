/*
 * Backs the opened-invoices list. The adapter keeps its own list of rows, filled either by
 * setData, which replaces everything and redraws the whole list, or by addData, which appends and
 * reports a range insert. Each row inflates adapter_invoice_type, and InnerHolder.bind shows the
 * name of the row's first invoice.
 */
package com.jalmelin.cuslib.viewnew;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.bean.InvoiceOpenedBean;

import java.util.ArrayList;
import java.util.List;

public class InvoiceOpenedAdapter extends RecyclerView.Adapter<InvoiceOpenedAdapter.InnerHolder> {

    /**
     * Owned by the adapter; callers' lists are copied in, so later changes to those lists don't
     * reach the rows.
     */
    private final List<InvoiceOpenedBean.DataDTOX.InvoiceOpened> mInvoiceOpeneds = new ArrayList<>();

    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_invoice_type, parent, false);
        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(InnerHolder holder, int position) {
        holder.bind(mInvoiceOpeneds.get(position));
    }

    @Override
    public int getItemCount() {
        return mInvoiceOpeneds.size();
    }

    public void setData(List<InvoiceOpenedBean.DataDTOX.InvoiceOpened> invoiceOpenedList) {
        mInvoiceOpeneds.clear();
        mInvoiceOpeneds.addAll(invoiceOpenedList);
        notifyDataSetChanged();
    }

    public void addData(List<InvoiceOpenedBean.DataDTOX.InvoiceOpened> invoiceOpenedList) {
        // The start position is read before appending: with 10 rows and 5 new ones, rows 10 to 14
        // are reported as inserted. The list passed in must not be null.
        int positionStart = mInvoiceOpeneds.size();
        mInvoiceOpeneds.addAll(invoiceOpenedList);
        notifyItemRangeInserted(positionStart, invoiceOpenedList.size());
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {

        private final TextView mPdfTitle;
        private final TextView mPdfSize;
        private final TextView mPdfDate;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            ImageView pdfImage = itemView.findViewById(R.id.pdf);
            mPdfTitle = itemView.findViewById(R.id.pdf_title);
            mPdfSize = itemView.findViewById(R.id.pdf_size);
            mPdfDate = itemView.findViewById(R.id.pdf_date);
        }

        public void bind(InvoiceOpenedBean.DataDTOX.InvoiceOpened invoiceOpened) {
            List<InvoiceOpenedBean.DataDTOX.InvoiceOpened.Invoice> invoice = invoiceOpened.getInvoice();
            // A null or empty invoice list clears the title text.
            if (invoice != null && invoice.size() > 0) {
                // Only the first invoice's name is shown, however many invoices the row holds.
                InvoiceOpenedBean.DataDTOX.InvoiceOpened.Invoice invoice1 = invoice.get(0);
                mPdfTitle.setText(invoice1.getName());
            } else {
                // Clearing matters because holders are recycled and would otherwise keep the
                // previous row's title.
                mPdfTitle.setText("");
            }
        }

    }

}
