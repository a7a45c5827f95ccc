/*
 * Loads the paged list of followed people and tracks the page number for refresh and load-more.
 * The first call to getAttentionPeopleLiveData creates the LiveData and starts a refresh; later
 * attentionPeople(true) calls ask for the next page. Each call picks a set of fetch states, plain
 * or MORE_, so observers can tell a refresh result from a load-more result. Each non-empty page is
 * posted on its own rather than appended, so observers combine pages themselves.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.AttentionPeopleParam;
import com.jalmelin.cuslib.bean.AttentionPeopleBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttentionPeopleViewModel extends BaseViewModel {

    /**
     * Api proxy created once from the shared Retrofit instance.
     */
    private final Api mApi;
    /**
     * Receives each non-empty page as it arrives; both refresh and load-more replace the current
     * value.
     */
    private MutableLiveData<List<AttentionPeopleBean.DataDTOX.AttentionPeople>> attentionPeopleLiveData;
    /**
     * Reused param; page and page size are rewritten on every call.
     */
    private AttentionPeopleParam mAttentionPeopleParam;
    /**
     * Counts pages fetched by load-more. It starts at 1 and a non-empty refresh sets it back to 1.
     */
    private int page = 1;

    public AttentionPeopleViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    /**
     * Creating the LiveData triggers the first refresh, so later getter calls never repeat that
     * request.
     */
    public LiveData<List<AttentionPeopleBean.DataDTOX.AttentionPeople>> getAttentionPeopleLiveData() {
        if (attentionPeopleLiveData == null) {
            attentionPeopleLiveData = new MutableLiveData<>();
            //请求接口
            attentionPeople(false);
        }
        return attentionPeopleLiveData;
    }

    /**
     * isLoadMore picks both the page to request and which fetch states to report.
     */
    public void attentionPeople(boolean isLoadMore) {
        // LOADING is posted for refresh and load-more alike.
        mFetchStateLiveData.postValue(FetchState.LOADING);
        FetchState errorStatus, emptyStatus, successStatus;
        if (isLoadMore) {
            errorStatus = FetchState.MORE_ERROR;
            emptyStatus = FetchState.MORE_EMPTY;
            successStatus = FetchState.MORE_SUCCESS;
        } else {
            errorStatus = FetchState.ERROR;
            emptyStatus = FetchState.EMPTY;
            successStatus = FetchState.SUCCESS;
        }

        if (mAttentionPeopleParam == null) {
            mAttentionPeopleParam = new AttentionPeopleParam();
        }

        // A refresh always sends page 1, while load-more sends one past the last page received:
        // page 2 after the first load, then 3. The counter itself moves only when a non-empty
        // reply arrives, so a failed or empty load-more asks for the same page again next time.
        mAttentionPeopleParam.setPage(isLoadMore ? String.valueOf(page + 1) : String.valueOf(1));
        // Each page requests at most 20 entries.
        mAttentionPeopleParam.setPagesize("20");

        mApi.attentionPeople(BaseApplication.inst().token, BaseApplication.inst().channel, mAttentionPeopleParam)
                .enqueue(new Callback<AttentionPeopleBean>() {
                    @Override
                    public void onResponse(Call<AttentionPeopleBean> call, Response<AttentionPeopleBean> response) {
                        if (response.code() == 200) {
                            AttentionPeopleBean bean = response.body();
                            if (bean != null && bean.getStatus() == 200) {
                                AttentionPeopleBean.DataDTOX DataDTOX = bean.getData();
                                // A page counts as data only if the nested list exists and has at
                                // least one entry; otherwise the empty state is posted and page is
                                // left as it was.
                                if (DataDTOX != null && DataDTOX.getData() != null && DataDTOX.getData().size() > 0) {
                                    attentionPeopleLiveData.postValue(DataDTOX.getData());
                                    mFetchStateLiveData.postValue(successStatus);
                                    // Updated in the callback, after the request was sent, so the
                                    // counter reflects pages actually received.
                                    if (isLoadMore)
                                        page++;
                                    else
                                        page = 1;
                                } else {
                                    mFetchStateLiveData.postValue(emptyStatus);
                                }
                            } else {
                                mFetchStateLiveData.postValue(errorStatus);
                            }
                        } else {
                            mFetchStateLiveData.postValue(errorStatus);
                        }
                    }

                    @Override
                    public void onFailure(Call<AttentionPeopleBean> call, Throwable t) {
                        // Failures report the error state chosen for this call, e.g. MORE_ERROR
                        // for a load-more.
                        mFetchStateLiveData.postValue(errorStatus);
                    }
                });
    }
}
