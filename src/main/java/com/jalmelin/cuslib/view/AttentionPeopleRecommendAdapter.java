/*
 * Inflates the recommend row layout for a fixed four rows and binds no data, so each row shows the
 * layout exactly as inflated. The holder keeps no view references, and nothing connects the rows
 * to a data source.
 */
package com.jalmelin.cuslib.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelin.cuslib.R;

/** 推荐列表 */
public class AttentionPeopleRecommendAdapter
        extends RecyclerView.Adapter<AttentionPeopleRecommendAdapter.InnerHolder> {

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_attention_people_recommend,
                parent, false);
        return new InnerHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Fixed at 4 whatever the data, so the list always shows exactly four identical rows.
        return 4;
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
