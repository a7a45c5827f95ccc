/*
 * Builds the rows of a menu list from MyItem entries. Each item's view type picks either a title
 * row or a function row, and the holder's bind fills that row and attaches click handling.
 * Navigation is chosen by the text shown on the row. A title row whose right text reads "所有订单>"
 * opens the order screen. A function row's title is matched against fixed labels to start an
 * activity, sometimes with extras, or to hand the click to the callback held by LibAtyManager.
 */
package com.jalmelin.cuslib.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.callback.LibAtyManager;
import com.jalmelin.cuslib.type.MyItem;
import com.jalmelin.cuslib.viewnew.BBSActivity;
import com.jalmelin.cuslib.viewnew.CalculateActivity;
import com.jalmelin.cuslib.viewnew.ImgTextDisplayActivity;
import com.jalmelin.cuslib.viewnew.InvitationCodeActivity;
import com.jalmelin.cuslib.viewnew.MyCarActivity;
import com.jalmelin.cuslib.viewnew.OrderActivity;
import com.jalmelin.cuslib.viewnew.PayeeActivity;
import com.jalmelin.cuslib.viewnew.SecurityNumberActivity;
import com.jalmelin.cuslib.viewnew.TicketManageActivity;

import java.util.List;

public class MyAdapter extends RecyclerView.Adapter {
    /**
     * The list is kept as the caller's reference and read on every adapter call, so the caller
     * must notify the adapter after changing it.
     */
    private List<MyItem> myItems;
    /**
     * Comes from the constructor's plateFlag and is passed unchanged to each holder's bind.
     */
    private final String module;
    public MyAdapter(List<MyItem> myItems, String plateFlag) {
        this.myItems = myItems;
        module = plateFlag;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is taken straight from the item, and onCreateViewHolder has holders only
        // for types 4 and 5.
        return myItems.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 4 maps to the title row layout and type 5 to the function row layout. Inflating
        // with attachToRoot false leaves RecyclerView to add the view itself.
        switch (viewType) {
            case 4:
                return new MyTitleHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.my_item_title, parent, false));
            case 5:
                return new MyFunctionHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.my_item_function, parent, false));
            default:
                return null;
        }
    }

    /**
     * Both holder classes built here extend MyBaseHolder, so the cast lets bind dispatch to the
     * title version or the function version.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyBaseHolder)holder).bind(position, myItems.get(position), module);
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    /**
     * Common base for both row holders. Its bind records the position and item of the latest
     * binding, and each subclass calls it before filling its views.
     */
    private static class MyBaseHolder extends RecyclerView.ViewHolder {
        private MyItem item;
        private int position;
        public MyBaseHolder(View itemView) {
            super(itemView);
        }

        public void bind(int position, MyItem myItem, String module) {
            this.position = position;
            this.item = myItem;
        }
    }

    private static class MyTitleHolder extends MyBaseHolder {
        private TextView leftTv;
        private TextView rightTv;
        public MyTitleHolder(View itemView) {
            super(itemView);
            leftTv = (TextView) itemView.findViewById(R.id.left_tv);
            rightTv = (TextView) itemView.findViewById(R.id.right_tv);
        }

        @Override
        public void bind(int position, MyItem myItem, String module) {
            super.bind(position, myItem, module);
            Context context = itemView.getContext();
            leftTv.setText(myItem.getTitleItem().getLeftTitle());
            rightTv.setText(myItem.getTitleItem().getRightTitle());
            // The listener is set or cleared on every bind because holders are recycled. Without
            // the null branch, a reused row showing another right title would still open the order
            // list. A click here opens OrderActivity with tab_index 0.
            if (rightTv.getText().equals("所有订单>")) {
                rightTv.setOnClickListener(v -> {
                    Intent intent = new Intent(context, OrderActivity.class);
                    intent.putExtra("tab_index", 0);
                    context.startActivity(intent);
                });
            } else {
                rightTv.setOnClickListener(null);
            }
        }
    }

    private static class MyFunctionHolder extends MyBaseHolder {
        private ImageView icon;
        private TextView title;
        /**
         * Taken from the item view once at construction and reused by every click handler this
         * holder attaches.
         */
        private final Context mContext;
        public MyFunctionHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            title = (TextView) itemView.findViewById(R.id.title);
            mContext = itemView.getContext();
        }

        @Override
        public void bind(int position, MyItem myItem, String module) {
            super.bind(position, myItem, module);
            title.setText(myItem.getFunctionItem().getFunName());
            icon.setImageResource(myItem.getFunctionItem().getImgRes());
            // A new listener replaces the previous one on each bind. It reads the title text at
            // click time, so the label supplied by getFunName decides the target.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Labels without a case fall to default, and the click does nothing. For
                    // example, "运输中" opens OrderActivity on tab_index 2 and "取消/退款" opens it on
                    // tab_index 7. "平台规则" opens ImgTextDisplayActivity with date_from "plat_rule",
                    // and "待评价" and "评价管理" both open MyEvaluationActivity.
                    switch (title.getText().toString()) {
                        case "回单管理":
                            mContext.startActivity(new Intent(mContext, ReceiptListActivity.class));
                            break;
                        case "待评价":
                            mContext.startActivity(new Intent(mContext, MyEvaluationActivity.class));
                            break;
                        case "运输中":
                            // Every case shares one switch scope, so the intent declared here is
                            // visible in later cases, and each of them assigns it before use.
                            Intent intent = new Intent(mContext, OrderActivity.class);
                            intent.putExtra("tab_index", 2);
                            mContext.startActivity(intent);
                            break;
                        case "取消/退款":
                            intent = new Intent(mContext, OrderActivity.class);
                            intent.putExtra("tab_index", 7);
                            mContext.startActivity(intent);
                            break;
                        case "设置收款人":
                            mContext.startActivity(new Intent(mContext, PayeeActivity.class));
                            break;
                        case "企业认证":
                            mContext.startActivity(new Intent(mContext, EnterpriseCertificationActivity.class));
                            break;
                        case "评价管理":
                            mContext.startActivity(new Intent(mContext, MyEvaluationActivity.class));
                            break;
                        case "投诉":
                            mContext.startActivity(new Intent(mContext, ComplaintListActivity.class));
                            break;
                        case "意见反馈":
                            mContext.startActivity(new Intent(mContext, FeedbackListActivity.class));
                            break;
                        case "我的车型":
                            mContext.startActivity(new Intent(mContext, MyCarActivity.class));
                            break;
                        case "活动中心":
                            mContext.startActivity(new Intent(mContext, BBSActivity.class));
                            break;
                        case "平台规则":
                            intent = new Intent(mContext, ImgTextDisplayActivity.class);
                            intent.putExtra("date_from", "plat_rule");
                            mContext.startActivity(intent);
                            break;
                        case "安全号服务":
                            mContext.startActivity(new Intent(mContext, SecurityNumberActivity.class));
                            break;
                        case "屏蔽司机":
                            mContext.startActivity(new Intent(mContext, ShieldDriverActivity.class));
                            break;
                        case "我的熟车":
                            intent = new Intent(mContext, AttentionPeopleActivity.class);
                            mContext.startActivity(intent);
                            break;
                        case "邀请二维码":
                            mContext.startActivity(new Intent(mContext, InvitationCodeActivity.class));
                            break;
                        case "里程计算":
                            mContext.startActivity(new Intent(mContext, CalculateActivity.class));
                            break;
                        case "新手秘笈":
                            mContext.startActivity(new Intent(mContext, FreshClassDriverActivity.class));
                            break;
                        case "罚金管理":
                            mContext.startActivity(new Intent(mContext, TicketManageActivity.class));
                            break;
                        case "固定货源":
                            // This case starts no activity from the library. The click goes to the
                            // IAtyCallback returned by LibAtyManager's singleton, together with
                            // this holder's context.
                            LibAtyManager.getInstance().getIAtyCallback().onMeFocusGoodsClick(mContext);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }
}
