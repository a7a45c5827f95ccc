/*
 * Feeds a settings RecyclerView from one of two sources chosen at construction: a static
 * SettingItem list, where each item's type picks the row layout, or a guide list from the network,
 * loaded later through addData and shown as plain title rows. onBindViewHolder hands the whole
 * list and the position to the holder, and each holder subclass overrides bind or bindNet to fill
 * its row and wire its clicks. Static title rows open a page picked by their title text. Guide
 * rows open a detail page with the guide serialized to JSON. The cache row shows the app cache
 * size and empties the cache directory after a confirmation dialog.
 */
package com.jalmelin.cuslib.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.bean.FreshClassDriverBean;
import com.jalmelin.cuslib.custom.DialogTipFragment;
import com.jalmelin.cuslib.type.SettingItem;
import com.jalmelin.cuslib.viewnew.ImgTextDisplayActivity;
import com.jalmelin.cuslib.viewnew.MessageSettingActivity;
import com.jalmelin.cuslib.viewnew.NetworkTestActivity;
import com.jalmelin.cuslib.viewnew.PrivacyPolicyActivity;
import com.jalmelin.cuslib.viewnew.ShipAddressActivity;
import com.jalmelin.cuslib.viewnew.VoiceSettingActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//设置页面adapter
public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.BaseHolder> {
    private List<SettingItem> settingData;
    private final Context mContext;
    /**
     * Stays null when the network-data constructor is used; only the cache row's confirmation
     * dialog reads it.
     */
    private FragmentManager mFragmentManager = null;//点击清除缓存是弹出对话框会用到
    //网络数据
    private final List<FreshClassDriverBean.DataDTOX.GuideData> netData = new ArrayList<>();
    /**
     * Fixed at construction; getItemViewType, getItemCount and onBindViewHolder all read it to
     * decide which of the two lists to use.
     */
    private boolean isNetData = false;//是否使用网络数据
    public SettingAdapter(Context context, List<SettingItem> settingData, FragmentManager mFragmentManager) {
        this.settingData = settingData;
        this.mContext = context;
        this.mFragmentManager = mFragmentManager;
    }

    /**
     * With isNetData true the static list is ignored and settingData stays null, so no rows appear
     * until addData supplies guides.
     */
    public SettingAdapter(Context context,List<SettingItem> settingData, boolean isNetData) {
        this.isNetData = isNetData;
        if (!this.isNetData) this.settingData = settingData;
        this.mContext = context;
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {//设置分类
        // Type 2 gives the cache row and 3 the switch row; any other type, including the 1
        // reported for every network row, gives the title-with-arrow row.
        if (viewType == 2) {
            return new CacheHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_setting_cache, parent, false));
        } else if (viewType == 3) {
            return new SwitchHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_setting_switch, parent, false));
        }  else {
            return new MoreHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_setting_more, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        if (isNetData) {//绑定网络数据
            holder.bindNet(netData, position);
        } else {//绑定静态数据
            holder.bind(mContext, settingData, position, mFragmentManager);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isNetData ? 1 : settingData.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // A null static list counts as zero rows; in network mode, 5 guides give 5 rows whatever
        // the static list holds.
        return isNetData ? (netData == null ? 0 : netData.size()) : (settingData == null ? 0 : settingData.size());
    }

    //网络数据添加
    public void addData(List<FreshClassDriverBean.DataDTOX.GuideData> netData) {
        // Does nothing in static mode; otherwise the list is replaced, not appended, so a second
        // call with 3 guides leaves exactly 3 rows.
        if (!isNetData) return;
        if (this.netData != null) {
            this.netData.clear();
            this.netData.addAll(netData);
            notifyDataSetChanged();
        }
    }

    /**
     * Both bind methods do nothing by default, so a holder that overrides neither, such as
     * SwitchHolder, shows its inflated layout unchanged.
     */
    public static class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(@NonNull View itemView) {
            super(itemView);
        }
        //普通数据
        protected void bind(Context context,List<SettingItem> settingData, int position, FragmentManager fragmentManager) {}

        //网络数据
        public void bindNet(List<FreshClassDriverBean.DataDTOX.GuideData> netData, int position) {}
    }

    //更多页面tab
    private static class MoreHolder extends BaseHolder {
        private final TextView mMoreTitle;
        private final View mLine;
        private final Context mContext;
        public MoreHolder(@NonNull View itemView) {
            super(itemView);
            mMoreTitle = itemView.findViewById(R.id.title);
            mLine = itemView.findViewById(R.id.line);
            mContext = itemView.getContext();
        }

        @Override
        public void bind(Context context, List<SettingItem> settingData, int position, FragmentManager mFragmentManager) {
            SettingItem item = settingData.get(position);
            mMoreTitle.setText(item.getTitle());
            // Only the last row hides its divider: with 4 items, positions 0 to 2 show it and
            // position 3 does not.
            mLine.setVisibility(position == settingData.size() -1 ? View.GONE : View.VISIBLE);//末尾不需要显示线条
            // The target is picked by matching the title against fixed strings, so a title that
            // matches none falls to the default branch and the click does nothing.
            itemView.setOnClickListener(v -> {
                switch (item.getTitle()) {
                    case "告诉好友" -> {
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        // Setting the package limits the share to that one app; if it has no
                        // activity for ACTION_SEND, startActivity throws
                        // ActivityNotFoundException.
                        sendIntent.setPackage("com.tencent.mm");
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, "这是从示例应用分享过来的内容！");
                        mContext.startActivity(sendIntent);
                    }
                    case "关于我们" ->//关于页面
                        mContext.startActivity(new Intent(mContext, ImgTextDisplayActivity.class).putExtra("date_from", "about"));
                    case "隐私" ->//隐私协议
                        mContext.startActivity(new Intent(mContext, PrivacyPolicyActivity.class));
                    case "消息设置" ->//消息设置
                        mContext.startActivity(new Intent(mContext, MessageSettingActivity.class));
                    case "语音设置" ->//语音设置
                        mContext.startActivity(new Intent(mContext, VoiceSettingActivity.class));
                    case "网络检测" ->//网络检测
                        mContext.startActivity(new Intent(mContext, NetworkTestActivity.class));
                    case "收货地址" ->//收货地址
                        mContext.startActivity(new Intent(mContext, ShipAddressActivity.class));
                    default -> {
                    }
                }
            });
        }

        @Override
        public void bindNet(List<FreshClassDriverBean.DataDTOX.GuideData> netData, int position) {
            FreshClassDriverBean.DataDTOX.GuideData data = netData.get(position);
            mMoreTitle.setText(data.getTitle());
            // Same last-row rule as bind, counted against the guide list.
            mLine.setVisibility(position == netData.size() -1 ? View.GONE : View.VISIBLE);//末尾不需要显示线条
            //点击事件
            itemView.setOnClickListener(v -> {
                // The whole guide travels as a JSON string under guide_data, and date_from is set
                // to guide to tell this launch apart from the about row, which opens the same
                // activity.
                Intent imgTextIntent = new Intent(itemView.getContext(), ImgTextDisplayActivity.class);
                String strGuideData = new Gson().toJson(data);
                imgTextIntent.putExtra("date_from", "guide");
                imgTextIntent.putExtra("guide_data", strGuideData);
                itemView.getContext().startActivity(imgTextIntent);
            });
        }
    }

    //switch标题
    private static class SwitchHolder extends BaseHolder {

        public SwitchHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    //清除缓存
    private static class CacheHolder extends BaseHolder {
        private final TextView mCacheSizeM;//缓存M
        private final TextView mClearCache;//清除缓存
        public CacheHolder(@NonNull View itemView) {
            super(itemView);
            mCacheSizeM = itemView.findViewById(R.id.cache_size_M);
            mClearCache = itemView.findViewById(R.id.clear_cache);
        }

        @Override
        public void bind(Context context, List<SettingItem> settingData, int position, FragmentManager fragmentManager) {
            super.bind(context, settingData, position, fragmentManager);
            // The size is read from disk on every bind, so a rebound row shows the current value.
            mCacheSizeM.setText(getCacheSize(context));//缓存大小
            mClearCache.setOnClickListener(v -> {
                Util.showTipDialog("确定清除所有缓存？",
                        "确定",
                        fragmentManager,
                        new Util.OnTipDialogConfirmListener() {//确认删除缓存
                            @Override
                            public void onConfirm(DialogTipFragment dialog, TextView btnConfirm) {
                                // The label is refreshed only when every deletion succeeded; after
                                // a partial failure it keeps the old size even though some files
                                // may already be gone.
                                if (deleteFilesByDirectory(context.getCacheDir())) {
                                    mCacheSizeM.setText(getCacheSize(context));//缓存大小
                                }
                            }
                        });
            });
        }

        /**
         * Deletes depth first: for a cache holding directory a with file b, b goes first, then a,
         * then the directory itself. The first failed delete stops the walk and returns false.
         * Given a plain file, it just deletes that file.
         */
        private boolean deleteFilesByDirectory(File directory) {
            if (directory != null && directory.isDirectory()) {
                String[] children = directory.list();
                for (int i = 0; i < children.length; i++) {
                    //递归删除目录中的子目录下
                    boolean success = deleteFilesByDirectory(new File(directory, children[i]));
                    if (!success) {
                        return false;
                    }
                }
            }
            // 目录此时为空，可以删除
            return directory.delete();
        }

        //获取缓存大小
        private String getCacheSize(Context context) {
            // FileUtils.getSize returns the directory's total size as a formatted string, which
            // goes straight into the label.
            return FileUtils.getSize(context.getCacheDir());
        }
    }
}
