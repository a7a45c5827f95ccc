package com.jalmelin.cuslib;

import java.util.ArrayList;
import java.util.List;

/**
 * Area grid of the area picker; a click is reported to the callback with the area and its position.
 */
public class AreaAdapter extends AreaPickerAdapter<String> {

    public interface OnAreaItemCallback {
        void onAreaClick(String area, int position);
    }

    private OnAreaItemCallback mCallback = null;

    public void setOnAreaItemCallback(OnAreaItemCallback callback) {
        mCallback = callback;
    }

    public void setAreaData(List<String> areas) {
        mData = areas == null ? new ArrayList<>() : areas;
        notifyDataSetChanged();
    }

    @Override
    protected String nameOf(String area) {
        return area;
    }

    @Override
    protected void onItemClick(String area, int position) {
        if (mCallback != null) {
            mCallback.onAreaClick(area, position);
        }
    }
}
