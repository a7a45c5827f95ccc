package com.jalmelin.cuslib;

import com.jalmelin.cuslib.bean.AreaBean;

import java.util.ArrayList;

/**
 * Province grid of the area picker; a click is reported to the callback with the province and its
 * position.
 */
public class ProvinceAdapter extends AreaPickerAdapter<AreaBean> {

    public interface OnProvinceItemCallback {
        void onProvinceClick(AreaBean province, int position);
    }

    private OnProvinceItemCallback mCallback = null;

    public ProvinceAdapter(ArrayList<AreaBean> provinces) {
        mData = provinces;
    }

    public void setOnProvinceItemClickListener(OnProvinceItemCallback callback) {
        mCallback = callback;
    }

    @Override
    protected String nameOf(AreaBean province) {
        return province.getName();
    }

    @Override
    protected void onItemClick(AreaBean province, int position) {
        if (mCallback != null) {
            mCallback.onProvinceClick(province, position);
        }
    }
}
