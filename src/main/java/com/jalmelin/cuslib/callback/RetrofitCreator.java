/*
 * Builds one shared Retrofit client on the first getInstance call, with a 10-second connect
 * timeout and Gson conversion of request and response bodies; the base URL is the system property
 * jalmelin.api.url when it is set, otherwise the built-in default.
 */
package com.jalmelin.cuslib.callback;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitCreator {


    private static final String BASE_URL = "https://api.freight.example/api/";
    public static final int CONNECT_TIME_OUT = 10000; //10秒

    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile RetrofitCreator sRetrofitCreator;
    private Retrofit mRetrofit;

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    private void createRetrofit() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .build();

        mRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("jalmelin.api.url", BASE_URL))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private RetrofitCreator() {
        createRetrofit();
    }

    public static RetrofitCreator getInstance() {
        if (sRetrofitCreator == null) {
            synchronized (RetrofitCreator.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each building a client.
                if (sRetrofitCreator == null) {
                    sRetrofitCreator = new RetrofitCreator();
                }
            }
        }
        return sRetrofitCreator;
    }
}
