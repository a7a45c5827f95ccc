/*
 * Gives fragments the same action bar helpers as BaseActivity: initActionBar finds the bar's views
 * inside a root view the subclass passes in, sets their visibility from the flags and keeps the
 * left, title, right and search views for the getActionX accessors. Unlike the activity version,
 * the back view is always hidden and gets no listener, and there is no state layout or launch
 * throttling.
 */
package com.jalmelin.cuslib.view;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.custom.CustomIconText;

public class BaseFragment extends Fragment {

    /**
     * Null until initActionBar runs; the accessors dereference these.
     */
    private CustomIconText mLeft;
    private TextView mTitle;
    private CustomIconText mRight2;
    private CustomIconText mRight1;

    // 搜索框
    private EditText mSearchBox;
    private View mSearchIcon;

    /**
     * Only forwards to the superclass; no shared setup happens in either lifecycle method.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    /**
     * 初始化actionbar
     * */
    protected void initActionBar (View root, boolean isLeft, boolean isTitle, boolean isActionSearch, boolean isRight2, boolean isRight1){
        // root must contain every action bar id; a missing one gives null and the setVisibility
        // calls below throw.
        View actionBack = root.findViewById(R.id.action_back);
        mLeft = root.findViewById(R.id.action_left);
        mTitle = root.findViewById(R.id.action_title);
        mRight2 = root.findViewById(R.id.action_right_2);
        mRight1 = root.findViewById(R.id.action_right_1);
        // 搜索框
        View actionSearch = root.findViewById(R.id.action_search);
        mSearchBox = root.findViewById(R.id.action_search_box);
        mSearchIcon = root.findViewById(R.id.action_search_icon);
        // 此view用来占位，防止 搜索出现时没有navigator了
        View actionBlank = root.findViewById(R.id.action_blank);

        actionBack.setVisibility(View.GONE);
        mLeft.setVisibility(isLeft ? View.VISIBLE : View.GONE);
        mTitle.setVisibility(isTitle? View.VISIBLE : View.GONE);
        mRight2.setVisibility(isRight2? View.VISIBLE : View.GONE);
        mRight1.setVisibility(isRight1? View.VISIBLE : View.GONE);
        actionSearch.setVisibility(isActionSearch? View.VISIBLE : View.GONE);
        // The placeholder is visible exactly when the search bar is hidden.
        actionBlank.setVisibility(isActionSearch? View.GONE : View.VISIBLE);


    }

    // 获取左侧按钮
    protected CustomIconText getActionLeft (Integer icon, String title){
        // Sets the icon and text on every call and returns the view for further setup.
        mLeft.setIconAndText(icon, title);
        return mLeft;
    }

    // 获取标题
    protected TextView getActionTitle (String title){
        mTitle.setText(title);
        return mTitle;
    }

    // 获取右侧按钮
    protected CustomIconText getActionRight1 (Integer icon, String title){
        mRight1.setIconAndText(icon, title);
        return mRight1;
    }
    protected CustomIconText getActionRight2 (Integer icon, String title){
        mRight2.setIconAndText(icon, title);
        return mRight2;
    }

    protected EditText getActionSearchBox (){
        return mSearchBox;
    }
    protected View getActionSearchIcon (){
        return mSearchIcon;
    }

}
