/*
 * Loads the carrier-type list once and exposes it as LiveData. The first getter call creates the
 * holder and enqueues a request for page 1 with a page size of 100. Later getter calls return the
 * same holder without a new request. The response callback posts the list only when the HTTP code
 * is 200, the body status is 200 and the nested list is non-empty.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.CarTypeParam;
import com.jalmelin.cuslib.bean.CarrierTypeBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarrierTypeViewModel extends BaseViewModel{
    /**
     * Retrofit builds this proxy from the creator's Retrofit object; each API method returns a
     * Call that is enqueued asynchronously.
     */
    private final Api mApi= RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    private MutableLiveData<List<CarrierTypeBean.DataDTOX.CarrierType>> carrierTypeLiveData;
    private CarTypeParam mParam;//请求参数
    //提供给外部调用
    public LiveData<List<CarrierTypeBean.DataDTOX.CarrierType>> getCarrierTypeLiveData(){
        // The null check limits the fetch to the first getter call, and the holder is created
        // before the request so the callback can post into it.
        if (carrierTypeLiveData==null) {
            carrierTypeLiveData=new MutableLiveData<>();
            getCarrierType();
        }
        return carrierTypeLiveData;
    }

    //搬运类型获取
    private void getCarrierType(){
        if (mParam==null) {
            mParam=new CarTypeParam();
        }
        mParam.setPage("1");
        mParam.setPagesize("100");
        mApi.getCarrierType(mParam).enqueue(new Callback<CarrierTypeBean>() {
            @Override
            public void onResponse(Call<CarrierTypeBean> call, Response<CarrierTypeBean> response) {
                if (response.code()==200) {
                    final CarrierTypeBean bean=response.body();
                    if (bean!=null&&bean.getStatus()==200) {
                        CarrierTypeBean.DataDTOX dataDTOX=bean.getData();
                        // A null or empty list is dropped rather than posted, so observers keep
                        // whatever value they already had, which at first is none.
                        if (dataDTOX!=null&&dataDTOX.getData()!=null&&dataDTOX.getData().size()>0) {
                            carrierTypeLiveData.postValue(dataDTOX.getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CarrierTypeBean> call, Throwable t) {

            }
        });
    }


}
