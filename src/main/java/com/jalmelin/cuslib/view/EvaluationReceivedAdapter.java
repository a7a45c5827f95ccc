/*
 * Shows a fixed list of eight received-evaluation rows from one layout, binding no data to them.
 */
package com.jalmelin.cuslib.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelin.cuslib.R;

public class EvaluationReceivedAdapter extends RecyclerView.Adapter<EvaluationReceivedAdapter.InnerHolder> {
    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_evaluation_received, parent, false);
        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        View line = holder.itemView.findViewById(R.id.line);
        // Only the divider is bound. It is hidden on the last row, position 7 with eight items, so
        // the list does not end with a trailing line.
        line.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return 8;
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {
        public InnerHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
