/*
 * Shows a fixed list of eight evaluation-pending rows. Each row's action button opens
 * DoEvaluationActivity, and the row passes no data to it.
 */
package com.jalmelin.cuslib.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelin.cuslib.R;

public class EvaluationRemainAdapter extends RecyclerView.Adapter<EvaluationRemainAdapter.InnerHolder> {
    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_evaluation_remain, parent, false);
        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        View line = holder.itemView.findViewById(R.id.line);
        line.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        // The listener is reattached on every bind, so a recycled holder always carries the
        // current handler. It starts DoEvaluationActivity without any extras.
        holder.mDoEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item view's context is used, so no activity reference is held by the
                // adapter.
                Context context = holder.itemView.getContext();
                context.startActivity(new Intent(context, DoEvaluationActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return 8;
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {
        private final TextView mDoEvaluation;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            mDoEvaluation = itemView.findViewById(R.id.do_evaluation);
        }
    }
}
