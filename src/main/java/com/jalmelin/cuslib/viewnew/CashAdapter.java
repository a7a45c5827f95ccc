/*
 * Feeds a RecyclerView a fixed list of 8 rows from adapter_cash, with no data bound. Each row's
 * divider line is shown, except on the last one.
 */
package com.jalmelin.cuslib.viewnew;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelin.cuslib.R;

public class CashAdapter extends RecyclerView.Adapter<CashAdapter.InnerHolder> {
    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cash, parent, false);

        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        // Position 7 is the last of the 8 rows from getItemCount, so the divider is hidden only
        // under the final row. The else branch restores it on recycled holders.
        if (position == 7) {
            holder.mLine.setVisibility(View.GONE);
        } else {
            holder.mLine.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return 8;
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {
        private final View mLine;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            mLine = itemView.findViewById(R.id.line);
        }
    }
}
