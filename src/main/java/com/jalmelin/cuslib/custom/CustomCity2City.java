/*
 * A FrameLayout showing two city labels from custom_city_2_city. They are filled first from the
 * city1 and city2 XML attributes and later through setters that skip null or empty input, so an
 * empty value never clears a label. The format setters join a city and a county as "city county",
 * after passing each through Util.
 */
package com.jalmelin.cuslib.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.Util;

public class CustomCity2City extends FrameLayout {

    private final TextView mCity1;
    private final TextView mCity2;

    public CustomCity2City(@NonNull Context context) {
        this(context, null);
    }

    public CustomCity2City(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCity2City(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomCity2City(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);


        // custom layout
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.custom_city_2_city, this, false);
        mCity1 = view.findViewById(R.id.city1);
        mCity2 = view.findViewById(R.id.city2);

        // custom view
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Declare_City_2_City);
        // When an attribute is missing, getString returns null and the label starts empty.
        String city1 = typedArray.getString(R.styleable.Declare_City_2_City_city1);
        String city2 = typedArray.getString(R.styleable.Declare_City_2_City_city2);
        mCity1.setText(city1);
        mCity2.setText(city2);
        // Recycled only after both strings have been read, since a recycled TypedArray must not be
        // used again.
        typedArray.recycle();

        addView(view);
    }


    /**
     * Exposes the label itself, so callers can change it directly, including to empty text, which
     * setCity1 refuses.
     */
    public TextView getCity1() {
        return mCity1;
    }

    public void setCity1(String city1) {
        if (TextUtils.isEmpty(city1)) return;
        mCity1.setText(city1);
    }

    /**
     * Needs both parts to be non-empty; if either is missing, the label keeps its current text.
     */
    public void setCity1Format(String city, String county) {
        if (TextUtils.isEmpty(city) || TextUtils.isEmpty(county)) return;
        mCity1.setText(String.format("%s %s", Util.formatCity(city), Util.formatCounty(county)));
    }

    public TextView getCity2() {
        return mCity2;
    }

    public void setCity2(String city2) {
        if (TextUtils.isEmpty(city2)) return;
        mCity2.setText(city2);
    }

    /**
     * Follows the same rules as setCity1Format, for the second label.
     */
    public void setCity2Format(String city, String county) {
        if (TextUtils.isEmpty(city) || TextUtils.isEmpty(county)) return;
        mCity2.setText(String.format("%s %s", Util.formatCity(city), Util.formatCounty(county)));
    }
}
