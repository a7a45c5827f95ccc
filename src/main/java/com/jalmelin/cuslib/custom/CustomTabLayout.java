/*
 * Extends the Material TabLayout so that every tab uses the tab_layout_item custom view, styled by
 * a selection listener registered at construction. The first setTitle call creates one tab per
 * title. Later calls only rename the existing tabs by position.
 */
package com.jalmelin.cuslib.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.jalmelin.cuslib.R;

import java.util.ArrayList;
import java.util.List;

public class CustomTabLayout extends TabLayout {

	/**
	 * Filled only on the first setTitle call; its size fixes how many tabs later calls rename.
	 */
	private List<String> titles;

	public CustomTabLayout(@NonNull Context context) {
		this(context, null);
	}

	public CustomTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CustomTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		titles = new ArrayList<>();
		addOnTabSelectedListener(new OnTabSelectedListener() {
			@Override
			public void onTabSelected(Tab tab) {
				// A selected tab gets white text on bg_main_radius_20dp, and an unselected one
				// returns to color_action_text on color_tab_layout. Tabs without a custom view are
				// skipped.
				if (tab != null && tab.getCustomView() != null) {
					TextView text = tab.getCustomView().findViewById(R.id.tab_layout_text);
					text.setTextColor(Color.WHITE);
					text.setBackgroundResource(R.drawable.bg_main_radius_20dp);
				}
			}

			@Override
			public void onTabUnselected(Tab tab) {
				if (tab != null && tab.getCustomView() != null) {
					TextView text = tab.getCustomView().findViewById(R.id.tab_layout_text);
					text.setTextColor(getResources().getColor(R.color.color_action_text));
					text.setBackgroundResource(R.color.color_tab_layout);
				}
			}

			@Override
			public void onTabReselected(Tab tab) {

			}
		});
	}

	/**
	 * Later calls need newTitles to hold at least as many entries as the first call; fewer entries
	 * throw IndexOutOfBoundsException, and extra ones are ignored. The stored titles list keeps
	 * the first call's values.
	 */
	public void setTitle(List<String> newTitles) {
		if (titles.size() > 0) {
			for (int i = 0; i < titles.size(); i++) {
				if (getTabAt(i).getCustomView() != null) {
					TextView text = getTabAt(i).getCustomView().findViewById(R.id.tab_layout_text);
					text.setText(newTitles.get(i));
				}
			}
		} else {
			titles.addAll(newTitles);
			for (String title : titles) {
				Tab tab = newTab();
				tab.setCustomView(R.layout.tab_layout_item);
				if (tab.getCustomView() != null) {
					TextView text = tab.getCustomView().findViewById(R.id.tab_layout_text);
					text.setText(title);
				}
				// TabLayout selects the first tab added to an empty layout, which fires
				// onTabSelected and gives that tab the selected style.
				addTab(tab);
			}
		}
	}


}
