/*
 * Lists chosen map places (PoiItem) and lets the user add, remove or reselect them, up to three.
 * setData replaces the list. getItemCount reports at least one row, so an empty list still draws a
 * single row. InnerHolder.bind draws a prompt for an item whose POI id is "empty"; otherwise it
 * shows the place, full address and city, and picks the add and remove buttons from the list size.
 * onBindViewHolder then applies the two constructor flags on top of what bind chose. Clicks pass
 * the row position to the registered listener.
 */
package com.jalmelin.cuslib.viewnew;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.jalmelin.cuslib.R;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.InnerHolder> {
    private OnSelectPlaceListener mListener = null;

    private final List<PoiItem> mLoadPoiItemList = new ArrayList<>();

    /**
     * When true, rows are display only: the place icon and the add and remove buttons are hidden,
     * and no click handlers are attached.
     */
    private boolean mIsOnlyShow = false;

    /**
     * Single-address mode: shows a prompt without the three-place limit and always hides the add
     * and remove buttons.
     */
    private boolean mIsOne = false;

    public LocationAdapter() {
    }

    public LocationAdapter(boolean isOnlyShow, boolean isOne) {
        mIsOnlyShow = isOnlyShow;
        mIsOne = isOne;
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {

        private final View mPlaceImg;
        private final TextView mPlace;
        private final TextView mAddress;
        private final TextView mCity;
        private final LinearLayout mAdd;
        private final TextView mSub;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);

            mPlaceImg = itemView.findViewById(R.id.load_place_img);
            mPlace = itemView.findViewById(R.id.load_place);
            mAddress = itemView.findViewById(R.id.load_address);
            mCity = itemView.findViewById(R.id.load_city);
            mAdd = itemView.findViewById(R.id.address_add);
            mSub = itemView.findViewById(R.id.address_sub);
        }

        public void bind(List<PoiItem> loadPoiItemList, int position, boolean isOne) {
            // Handles the one row that getItemCount reports for an empty list. It returns before
            // any view is set, so that row shows its views as they already are.
            if (loadPoiItemList.size() == 0) return;

            PoiItem poiItem = loadPoiItemList.get(position);

            // An "empty" item marks a slot still to be filled. It hides the buttons and address
            // lines and returns early, which is why a real place below must set those lines back
            // to VISIBLE.
            if ("empty".equals(poiItem.getPoiId())) {
                mAdd.setVisibility(View.GONE);
                mSub.setVisibility(View.GONE);

                if (isOne) {
                    mPlace.setText("请添加地址");
                } else {
                    mPlace.setText("请添加地址(最多选择3个)");
                }

                mAddress.setVisibility(View.GONE);
                mCity.setVisibility(View.GONE);

                return;
            }

            mAddress.setVisibility(View.VISIBLE);
            mCity.setVisibility(View.VISIBLE);

            // Add appears only on the last row and only while fewer than three places exist. With
            // two places, only row 1 shows it; with three places, no row does.
            if (position == loadPoiItemList.size() - 1 && loadPoiItemList.size() < 3) {
                mAdd.setVisibility(View.VISIBLE);
            } else {
                mAdd.setVisibility(View.GONE);
            }
            // Remove appears on every row once there are at least two places, so the only
            // remaining place can never be removed.
            mSub.setVisibility(loadPoiItemList.size() > 1 ? View.VISIBLE : View.GONE);

            // The full address joins province, city, ad name and snippet with no separators. The
            // city line shows only the city and ad name, separated by a space.
            String address = poiItem.getProvinceName()
                    + poiItem.getCityName()
                    + poiItem.getAdName()
                    + poiItem.getSnippet();

            mPlace.setText(poiItem.getTitle());
            mAddress.setText(address);
            mCity.setText(String.format("%s %s", poiItem.getCityName(), poiItem.getAdName()));
        }

    }

    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View rootView = inflater.inflate(R.layout.adapter_location, parent, false);

        return new InnerHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        holder.bind(mLoadPoiItemList, position, mIsOne);

        // These flags override the button visibility that bind chose, so they must run after bind.
        if (mIsOnlyShow) {
            holder.mPlaceImg.setVisibility(View.GONE);
            holder.mSub.setVisibility(View.GONE);
            holder.mAdd.setVisibility(View.GONE);
        } else {
            holder.mPlaceImg.setVisibility(View.VISIBLE);

            // Each lambda captures the bound position, so the listener receives that row's index.
            holder.itemView.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onSelectPlace(position);
                }
            });

            holder.mAdd.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onAddressAdd(position);
                }
            });

            holder.mSub.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onAddressSub(position);
                }
            });
        }

        if (mIsOne) {
            holder.mSub.setVisibility(View.GONE);
            holder.mAdd.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row. In editable mode, tapping that row reports position
        // 0.
        return mLoadPoiItemList.size() == 0 ? 1 : mLoadPoiItemList.size();
    }

    public void registerOnSelectPlaceListener(OnSelectPlaceListener listener) {
        mListener = listener;
    }

    public interface OnSelectPlaceListener {
        /**
         * 点击的item
         * @param position 点击下标
         */
        void onSelectPlace(int position);

        /**
         * 增加位置
         */
        void onAddressAdd(int position);

        /**
         * 减少位置
         */
        void onAddressSub(int position);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<PoiItem> loadPoiItemList) {
        mLoadPoiItemList.clear();
        mLoadPoiItemList.addAll(loadPoiItemList);
        notifyDataSetChanged();
    }

}
