/*
 * Binds forum posts to rows in a RecyclerView, where each row shows an image, a title, the
 * HTML-rendered content and a visit count. The adapter owns its list. addBBSData replaces the
 * whole list and redraws every row. Tapping a row opens ImgTextDisplayBBSActivity with that post's
 * forum id.
 */
package com.jalmelin.cuslib.viewnew;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.bean.BBSBean;
import com.jalmelin.cuslib.custom.CustomIconText;

import java.util.ArrayList;
import java.util.List;

public class BBSTabAdapter extends RecyclerView.Adapter<BBSTabAdapter.InnerHolder> {
    private final List<BBSBean.DataDTOX.BBS> mBBS;

    public BBSTabAdapter() {
        this.mBBS = new ArrayList<>();
    }

    @Override
    public InnerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_bbs_tab, parent, false);
        return new BBSTabAdapter.InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(InnerHolder holder, int position) {
        View lineView = holder.itemView.findViewById(R.id.line);
        // The divider is hidden only on the last row. With 3 items, position 2 gets GONE and
        // positions 0 and 1 stay VISIBLE.
        lineView.setVisibility(position != mBBS.size() - 1 ? View.VISIBLE : View.GONE);
        holder.bind(mBBS, position);
    }

    @Override
    public int getItemCount() {
        return mBBS.size();
    }

    /**
     * Despite its name, this method replaces the list. Callers must pass every post that should be
     * shown, not just a new page.
     */
    public void addBBSData(List<BBSBean.DataDTOX.BBS> list) {
        mBBS.clear();
        mBBS.addAll(list);
        notifyDataSetChanged();
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {
        private final ImageView mImg;
        private final TextView mTitle;
        private final TextView mContent;
        private final CustomIconText mVisits;
        private final Context mContext;

        public InnerHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            mImg = itemView.findViewById(R.id.img);
            mTitle = itemView.findViewById(R.id.title);
            mContent = itemView.findViewById(R.id.content);
            mVisits = itemView.findViewById(R.id.visits);
        }

        /**
         * Every bind sets every view and a new click listener. A recycled holder therefore shows
         * and opens the post at its new position.
         */
        public void bind(List<BBSBean.DataDTOX.BBS> data, int position) {
            BBSBean.DataDTOX.BBS bbs = data.get(position);
            mTitle.setText(bbs.getTitle());
            Glide.with(itemView.getContext()).load(bbs.getPicture()).into(mImg);
            // The visit count is shown next to the like icon.
            mVisits.setIconAndText(R.drawable.dianzan, String.valueOf(bbs.getVisits()));

            // The content is parsed as HTML, with colours taken from CSS, before it is shown.
            Spanned spanned = Html.fromHtml(bbs.getContent(), Html.FROM_HTML_OPTION_USE_CSS_COLORS);
            mContent.setText(spanned);

            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ImgTextDisplayBBSActivity.class);
                // The detail screen reads the post under the "forum_id" key.
                intent.putExtra("forum_id", bbs.getForum_id());
                mContext.startActivity(intent);
            });
        }
    }
}
