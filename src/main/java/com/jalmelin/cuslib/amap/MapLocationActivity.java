/*
 * Lets the user pick a place by keyword. Each edit of the search box starts an asynchronous POI
 * search, and its results replace the shared list only if their keyword is still the latest.
 * Tapping a row returns that POI and the caller's position, then finishes. The embedded map view
 * is driven through every lifecycle callback the activity overrides.
 */
package com.jalmelin.cuslib.amap;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jalmelin.cuslib.databinding.ActivityAmapBinding;
import com.jalmelin.cuslib.view.BaseActivity;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.cuslib.viewnew.LocationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one place: the typed keyword is searched as POIs, and tapping a result returns it with
 * RESULT_OK as the extra "PoiItem", together with the caller's "position" (0 when not given).
 */
public class MapLocationActivity extends BaseActivity {
    /**
     * The search callback must report this result code before its results are used; any other code
     * leaves the list as it was.
     */
    private static final int POI_SEARCH_SUCCESS = 1000;

    private ActivityAmapBinding mBinding;
    private LocationAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter on every update and is indexed again on tap.
     */
    private final List<PoiItem> mPoiItemList = new ArrayList<>();
    /**
     * Echoed back unchanged in the result.
     */
    private int mPosition;
    /**
     * Keyword of the newest search, used to drop late results from older searches.
     */
    private String mKeyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getRootView reads mBinding, so it is inflated before super.onCreate.
        mBinding = ActivityAmapBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        // The map view must receive each lifecycle call from its host. The overrides below forward
        // onResume, onPause, onSaveInstanceState and onDestroy in the same way.
        mBinding.map.onCreate(savedInstanceState);
        mPosition = getIntent().getIntExtra("position", 0);
        initView();
        initEvent();
    }

    @Override
    protected View getRootView() {
        return mBinding.getRoot();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is torn down before the activity's own teardown runs.
        mBinding.map.onDestroy();
        super.onDestroy();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, false);
        getActionTitle("选择地址");
        // Nothing is fetched on entry, so the content layout is shown straight away.
        loadLayoutView(BaseViewModel.FetchState.SUCCESS);

        mBinding.rvMapLocation.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LocationAdapter(false, true);
        mBinding.rvMapLocation.setAdapter(mAdapter);
    }

    private void initEvent() {
        mBinding.keyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so spaces alone clear the list instead of starting a
                // search.
                searchPoi(s.toString().trim());
            }
        });

        mAdapter.registerOnSelectPlaceListener(new LocationAdapter.OnSelectPlaceListener() {
            @Override
            public void onSelectPlace(int position) {
                // The adapter shows a placeholder row when the list is empty.
                if (position >= mPoiItemList.size()) return;
                Intent data = new Intent();
                // PoiItem is passed as a Parcelable extra.
                data.putExtra("PoiItem", mPoiItemList.get(position));
                data.putExtra("position", mPosition);
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public void onAddressAdd(int position) {
            }

            @Override
            public void onAddressSub(int position) {
            }
        });
    }

    private void searchPoi(String keyword) {
        // Recorded before the empty check, so clearing the box also makes any pending search
        // stale.
        mKeyword = keyword;
        if (TextUtils.isEmpty(keyword)) {
            mPoiItemList.clear();
            mAdapter.setData(mPoiItemList);
            return;
        }
        try {
            // A new search object is made for each keyword. Only the keyword is given; the other
            // two query arguments are empty.
            PoiSearch poiSearch = new PoiSearch(this, new PoiSearch.Query(keyword, "", ""));
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult result, int rCode) {
                    if (rCode != POI_SEARCH_SUCCESS || result == null) return;
                    // Typing ab and then abc starts two searches. If ab answers last, its results
                    // are dropped because mKeyword is now abc.
                    if (!keyword.equals(mKeyword)) return;
                    mPoiItemList.clear();
                    mPoiItemList.addAll(result.getPois());
                    mAdapter.setData(mPoiItemList);
                }

                @Override
                public void onPoiItemSearched(PoiItem item, int rCode) {
                }
            });
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }
}
