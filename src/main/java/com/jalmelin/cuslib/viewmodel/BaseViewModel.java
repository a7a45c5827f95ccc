/*
 * Holds the fetch-state and fetch-owner LiveData used by the view models, each created lazily by
 * its getter. Subclasses post to these fields directly, so each field stays null until its getter
 * has been called once.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    protected MutableLiveData<FetchState> mFetchStateLiveData;
    protected MutableLiveData<String> mFetchOwnerLiveData;

    public LiveData<FetchState> getFetchStateLiveData() {
        if (mFetchStateLiveData == null)
            mFetchStateLiveData = new MutableLiveData<>();
        return mFetchStateLiveData;
    }

    public LiveData<String> getFetchOwnerLiveData() {
        if (mFetchOwnerLiveData == null)
            mFetchOwnerLiveData = new MutableLiveData<>();
        return mFetchOwnerLiveData;
    }

    /**
     * The MORE_ values report next-page loads, kept apart from first loads.
     */
    public enum FetchState {
        NORMAL,
        LOADING,
        SUCCESS,
        ERROR,
        EMPTY,
        MORE_EMPTY,
        MORE_ERROR,
        MORE_SUCCESS
    }
}
