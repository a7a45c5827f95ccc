/*
 * Loads the customer-service phone list once and exposes it as LiveData. The getter creates the
 * holder on first access and sends a request with the application's token and channel. The
 * response posts only a non-empty list, after both the HTTP code and the body status are 200.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.bean.CustomerTelBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerTelViewModel extends BaseViewModel{
    private final Api mApi= RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    private MutableLiveData<List<CustomerTelBean.DataDTOX.CustomerTel>> customerTelLiveData;
    //提供给外部调用
    public LiveData<List<CustomerTelBean.DataDTOX.CustomerTel>> getCustomerTelLiveData(){
        // The first call creates the holder and starts the fetch. Repeated calls hand back the
        // same holder and send no request.
        if (customerTelLiveData==null) {
            customerTelLiveData=new MutableLiveData<>();
            getCustomerTel();
        }
        return customerTelLiveData;
    }

    //客服电话获取
    private void getCustomerTel(){
        // Token and channel are read from the application instance at this moment and sent as
        // request arguments.
        mApi.getCustomerTel(BaseApplication.inst().token,BaseApplication.inst().channel).enqueue(new Callback<CustomerTelBean>() {
            @Override
            public void onResponse(Call<CustomerTelBean> call, Response<CustomerTelBean> response) {
                if (response.code()==200) {
                    final CustomerTelBean bean=response.body();
                    if (bean!=null&&bean.getStatus()==200) {
                        CustomerTelBean.DataDTOX dataDTOX=bean.getData();
                        // A null wrapper, a null list or an empty list are all treated alike:
                        // nothing is posted.
                        if (dataDTOX!=null&&dataDTOX.getData()!=null&&dataDTOX.getData().size()>0) {
                            customerTelLiveData.postValue(dataDTOX.getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CustomerTelBean> call, Throwable t) {

            }
        });
    }


}
