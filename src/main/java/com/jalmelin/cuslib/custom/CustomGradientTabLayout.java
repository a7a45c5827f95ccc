/*
 * A TabLayout whose tabs use the tab_layout_gradient view. A selection listener registered at
 * construction shows the chosen tab's indicator and bolds its text, and it hides the indicator and
 * unbolds the text of the tab being left. setTitle builds one such tab per title, so the styling
 * depends on tabs having that custom view.
 */
package com.jalmelin.cuslib.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.jalmelin.cuslib.R;

import java.util.ArrayList;
import java.util.List;

public class CustomGradientTabLayout extends TabLayout {

    private List<String> titles;

    public CustomGradientTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public CustomGradientTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomGradientTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Only this three-argument constructor calls super directly; the others chain into it, so
        // init runs once whichever constructor is used.
        super(context, attrs, defStyleAttr);

        init();
    }


    private void init() {
        titles = new ArrayList<>();

        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Tabs without a custom view are skipped, since the indicator and the text are
                // looked up inside it.
                if (tab==null || tab.getCustomView()==null) return;
                View indicate = tab.getCustomView().findViewById(R.id.tab_indicate);
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                indicate.setVisibility(View.VISIBLE);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (tab==null || tab.getCustomView()==null) return;
                View indicate = tab.getCustomView().findViewById(R.id.tab_indicate);
                TextView textView = tab.getCustomView().findViewById(R.id.tab_text);
                // INVISIBLE hides the indicator but keeps its space in the tab's layout.
                indicate.setVisibility(View.INVISIBLE);
                textView.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    /**
     * Appends one tab per title, in order, after any tabs already present. TabLayout selects the
     * first tab added to an empty layout, and the listener from init then styles that tab as
     * selected.
     */
    public void setTitle(@NonNull List<String> titles) {
        this.titles = titles;
        for (String title : titles) {
            Tab tab = newTab();
            // the layout of the tab
            tab.setCustomView(R.layout.tab_layout_gradient);
            // set the title to the tab
            if (tab.getCustomView() != null) {
                TextView tabText = tab.getCustomView().findViewById(R.id.tab_text);
                tabText.setText(title);
            }
            // add the tab to the tab layout
            addTab(tab);
        }
    }
}
