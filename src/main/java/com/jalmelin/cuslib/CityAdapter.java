package com.jalmelin.cuslib;

import com.jalmelin.cuslib.bean.AreaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * City grid of the area picker; a click is reported to the callback with the city and its position.
 */
public class CityAdapter extends AreaPickerAdapter<AreaBean.CityBean> {

    public interface OnCityItemCallback {
        void onCityClick(AreaBean.CityBean city, int position);
    }

    private OnCityItemCallback mCallback = null;

    public void setOnCityItemCallback(OnCityItemCallback callback) {
        mCallback = callback;
    }

    public void setCityData(List<AreaBean.CityBean> cities) {
        mData = cities == null ? new ArrayList<>() : cities;
        notifyDataSetChanged();
    }

    @Override
    protected String nameOf(AreaBean.CityBean city) {
        return city.getName();
    }

    @Override
    protected void onItemClick(AreaBean.CityBean city, int position) {
        if (mCallback != null) {
            mCallback.onCityClick(city, position);
        }
    }
}
