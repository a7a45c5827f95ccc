/*
 * Submits a new shipping order to the shipper API and publishes the string returned in the
 * response data through a LiveData, with progress in the inherited fetch-state LiveData.
 * getOrderAdd copies its arguments into a reused request object, including three send and three
 * arrive locations. It then enqueues the call and posts either SUCCESS with the returned data or
 * ERROR. The getter only creates the LiveData and starts no request.
 */
package com.jalmelin.user.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.user.apiparam.OrderAddParam;
import com.jalmelin.user.bean.OrderAddBean;
import com.jalmelin.user.impl.ShipperApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderAddViewModel extends BaseViewModel {

    /**
     * Receives the data string from a successful response; null until the getter is called.
     */
    private MutableLiveData<String> orderAddLiveData;
    /**
     * Reused across calls; each call rewrites every field that getOrderAdd sets.
     */
    private OrderAddParam mParam = null;
    private final ShipperApi mShipperApi = RetrofitCreator.getInstance().getRetrofit().create(ShipperApi.class);

    /**
     * Must be called before getOrderAdd, since the response callback posts into the instance
     * created here.
     */
    public LiveData<String> getOrderAddLiveData() {
        if (orderAddLiveData == null) {
            orderAddLiveData = new MutableLiveData<>();
        }
        return orderAddLiveData;
    }

    /**
     * Each of the six location arrays must be non-null and hold at least eight entries, read by
     * index as 0 longitude, 1 latitude, 2 poi, 3 province, 4 city, 5 county, 6 street, 7 address.
     * A shorter or null array throws after LOADING has been posted, and then no request is sent.
     * The second and third stops are read the same way as the first, so callers must pass all six
     * arrays.
     */
    public void getOrderAdd(String type,
                            String invoice,
                            String goodsName,
                            String packageId,
                            String weight,
                            String volume,
                            String cargolength,
                            String cargoheight,
                            String[] carLengthIds,
                            String goodsLength,
                            String[] carTypeIds,
                            String memberPrice,
                            String freightType,
                            String loadTime,
                            String unloadTime,
                            String remark,
                            String is_receipt,
                            String loadPeriod,
                            String unloadPeriod,
                            String[] sendLocation1, //发货地1
                            String[] sendLocation2,
                            String[] sendLocation3,
                            String[] arriveLocation1,//收货地
                            String[] arriveLocation2,
                            String[] arriveLocation3) {
        mFetchStateLiveData.postValue(FetchState.LOADING);

        if (mParam == null) {
            mParam = new OrderAddParam();
        }

        // Order-level fields and the first stop come straight from the arguments; sendLocation1
        // fills the send_ fields and arriveLocation1 the arrive_ fields.
        mParam.setType(type);
        mParam.setInvoice(invoice);
        mParam.setSend_longitude(sendLocation1[0]);
        mParam.setSend_latitude(sendLocation1[1]);
        mParam.setSend_poi(sendLocation1[2]);
        mParam.setSend_province(sendLocation1[3]);
        mParam.setSend_city(sendLocation1[4]);
        mParam.setSend_county(sendLocation1[5]);
        // Index 7, not 6, holds the address; index 6 is set further down as the street.
        mParam.setSend_address(sendLocation1[7]);
        mParam.setArrive_longitude(arriveLocation1[0]);
        mParam.setArrive_latitude(arriveLocation1[1]);
        mParam.setArrive_poi(arriveLocation1[2]);
        mParam.setArrive_province(arriveLocation1[3]);
        mParam.setArrive_city(arriveLocation1[4]);
        mParam.setArrive_county(arriveLocation1[5]);
        mParam.setArrive_address(arriveLocation1[7]);
        mParam.setGoods_name(goodsName);
        mParam.setPackage_id(packageId);
        mParam.setWeight(weight);
        mParam.setVolume(volume);
        mParam.setCargolength(cargolength);
        mParam.setCargoheight(cargoheight);
        mParam.setCarlength_ids(carLengthIds);
        mParam.setGoodslength(goodsLength);
        mParam.setCartype_ids(carTypeIds);
        mParam.setMember_price(memberPrice);
        mParam.setFreight_type(freightType);
        mParam.setLoad_time(loadTime);
        mParam.setUnload_time(unloadTime);
        mParam.setRemark(remark);
        mParam.setIs_receipt(is_receipt);
        mParam.setLoad_period(loadPeriod);
        mParam.setUnload_period(unloadPeriod);
        // Stops two and three use the same index layout; e.g. sendLocation2[3] becomes
        // send_province2 and arriveLocation3[0] becomes arrive_longitude3.
        mParam.setSend_longitude2(sendLocation2[0]);
        mParam.setSend_latitude2(sendLocation2[1]);
        mParam.setSend_poi2(sendLocation2[2]);
        mParam.setSend_province2(sendLocation2[3]);
        mParam.setSend_city2(sendLocation2[4]);
        mParam.setSend_county2(sendLocation2[5]);
        mParam.setSend_address2(sendLocation2[7]);
        mParam.setArrive_longitude2(arriveLocation2[0]);
        mParam.setArrive_latitude2(arriveLocation2[1]);
        mParam.setArrive_poi2(arriveLocation2[2]);
        mParam.setArrive_province2(arriveLocation2[3]);
        mParam.setArrive_city2(arriveLocation2[4]);
        mParam.setArrive_county2(arriveLocation2[5]);
        mParam.setArrive_address2(arriveLocation2[7]);
        mParam.setSend_longitude3(sendLocation3[0]);
        mParam.setSend_latitude3(sendLocation3[1]);
        mParam.setSend_poi3(sendLocation3[2]);
        mParam.setSend_province3(sendLocation3[3]);
        mParam.setSend_city3(sendLocation3[4]);
        mParam.setSend_county3(sendLocation3[5]);
        mParam.setSend_address3(sendLocation3[7]);
        mParam.setArrive_longitude3(arriveLocation3[0]);
        mParam.setArrive_latitude3(arriveLocation3[1]);
        mParam.setArrive_poi3(arriveLocation3[2]);
        mParam.setArrive_province3(arriveLocation3[3]);
        mParam.setArrive_city3(arriveLocation3[4]);
        mParam.setArrive_county3(arriveLocation3[5]);
        mParam.setArrive_address3(arriveLocation3[7]);
        // Street values for all six locations come from index 6 of each array and are set after
        // the other location fields.
        mParam.setSend_street(sendLocation1[6]);//街道id
        mParam.setSend_street2(sendLocation2[6]);
        mParam.setSend_street3(sendLocation3[6]);
        mParam.setArrive_street(arriveLocation1[6]);//街道id
        mParam.setArrive_street2(arriveLocation2[6]);
        mParam.setArrive_street3(arriveLocation3[6]);

        mShipperApi.getOrderAdd(BaseApplication.inst().token,
                BaseApplication.inst().channel,
                mParam).enqueue(new Callback<OrderAddBean>() {
            @Override
            public void onResponse(Call<OrderAddBean> call, Response<OrderAddBean> response) {
                if (response.code() == 200) {
                    OrderAddBean bean = response.body();
                    // Success needs HTTP 200 and body status 200. Only then is the data string
                    // published, so a failed submit leaves the previous value.
                    if (bean != null && bean.getStatus() == 200) {
                        orderAddLiveData.postValue(bean.getData());
                        mFetchStateLiveData.postValue(FetchState.SUCCESS);
                    } else {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                } else {
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<OrderAddBean> call, Throwable t) {
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }
}
