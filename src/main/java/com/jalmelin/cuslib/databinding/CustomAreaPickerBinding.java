/*
 * Binds the custom_area_picker layout, which holds three RecyclerViews for province, city and area
 * lists, along with matching text views, marker views, two arrow images, a back_lever text view
 * and two Group helpers. inflate builds the view tree and hands it to bind. bind looks up all
 * fourteen ids in a fixed order and builds the holder only if each is found. The root must be a
 * ConstraintLayout, since bind casts to it.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class CustomAreaPickerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView area;

    public final ImageView arrow1;

    public final ImageView arrow2;

    public final TextView backLever;

    public final TextView city;

    /**
     * A Group is a ConstraintLayout helper whose visibility is applied to the views it references,
     * so setting it changes that whole set at once.
     */
    public final Group groupArea;

    public final Group groupCity;

    public final View markArea;

    public final View markCity;

    public final View markProvince;

    public final TextView province;

    public final RecyclerView rvAreaPicker;

    public final RecyclerView rvCityPicker;

    public final RecyclerView rvProvincePicker;

    /**
     * The constructor only stores the views; it is private, so instances come from bind, which
     * passes only non-null views.
     */
    private CustomAreaPickerBinding(ConstraintLayout rootView, TextView area, ImageView arrow1,
            ImageView arrow2, TextView backLever, TextView city, Group groupArea, Group groupCity,
            View markArea, View markCity, View markProvince, TextView province,
            RecyclerView rvAreaPicker, RecyclerView rvCityPicker, RecyclerView rvProvincePicker) {
        this.rootView = rootView;
        this.area = area;
        this.arrow1 = arrow1;
        this.arrow2 = arrow2;
        this.backLever = backLever;
        this.city = city;
        this.groupArea = groupArea;
        this.groupCity = groupCity;
        this.markArea = markArea;
        this.markCity = markCity;
        this.markProvince = markProvince;
        this.province = province;
        this.rvAreaPicker = rvAreaPicker;
        this.rvCityPicker = rvCityPicker;
        this.rvProvincePicker = rvProvincePicker;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CustomAreaPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomAreaPickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed for layout parameters only. When attachToParent is true the root is
        // added below, so the parent must then be non-null.
        View root = inflater.inflate(R.layout.custom_area_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomAreaPickerBinding bind(View rootView) {
        int id;
        // Every lookup below first stores its id, then breaks out on null. The error code after
        // the block reads that id, so the message names the first missing view in this order.
        missingId: {
            id = R.id.area;
            TextView area = ViewBindings.findChildViewById(rootView, id);
            if (area == null) {
                break missingId;
            }

            id = R.id.arrow1;
            ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
            if (arrow1 == null) {
                break missingId;
            }

            id = R.id.arrow2;
            ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
            if (arrow2 == null) {
                break missingId;
            }

            id = R.id.back_lever;
            TextView backLever = ViewBindings.findChildViewById(rootView, id);
            if (backLever == null) {
                break missingId;
            }

            id = R.id.city;
            TextView city = ViewBindings.findChildViewById(rootView, id);
            if (city == null) {
                break missingId;
            }

            id = R.id.group_area;
            // findChildViewById is generic, so its result is assigned to Group without an explicit
            // cast, and a view of another class under this id throws ClassCastException at this
            // assignment.
            Group groupArea = ViewBindings.findChildViewById(rootView, id);
            if (groupArea == null) {
                break missingId;
            }

            id = R.id.group_city;
            Group groupCity = ViewBindings.findChildViewById(rootView, id);
            if (groupCity == null) {
                break missingId;
            }

            id = R.id.mark_area;
            View markArea = ViewBindings.findChildViewById(rootView, id);
            if (markArea == null) {
                break missingId;
            }

            id = R.id.mark_city;
            View markCity = ViewBindings.findChildViewById(rootView, id);
            if (markCity == null) {
                break missingId;
            }

            id = R.id.mark_province;
            View markProvince = ViewBindings.findChildViewById(rootView, id);
            if (markProvince == null) {
                break missingId;
            }

            id = R.id.province;
            TextView province = ViewBindings.findChildViewById(rootView, id);
            if (province == null) {
                break missingId;
            }

            // Example: if the layout lacks rv_area_picker, the eleven earlier lookups succeed, id
            // becomes R.id.rv_area_picker and the block breaks. rv_city_picker and
            // rv_province_picker are then never searched.
            id = R.id.rv_area_picker;
            RecyclerView rvAreaPicker = ViewBindings.findChildViewById(rootView, id);
            if (rvAreaPicker == null) {
                break missingId;
            }

            id = R.id.rv_city_picker;
            RecyclerView rvCityPicker = ViewBindings.findChildViewById(rootView, id);
            if (rvCityPicker == null) {
                break missingId;
            }

            id = R.id.rv_province_picker;
            RecyclerView rvProvincePicker = ViewBindings.findChildViewById(rootView, id);
            if (rvProvincePicker == null) {
                break missingId;
            }

            return new CustomAreaPickerBinding((ConstraintLayout) rootView, area, arrow1, arrow2, backLever, city, groupArea, groupCity, markArea, markCity, markProvince, province, rvAreaPicker, rvCityPicker, rvProvincePicker);
        }
        // Resolves the recorded id to its resource name, so the NullPointerException identifies
        // the missing view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
