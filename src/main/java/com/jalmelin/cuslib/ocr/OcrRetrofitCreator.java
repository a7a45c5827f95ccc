/*
 * Builds one process-wide Retrofit client for the OCR endpoints, created lazily on the first
 * getInstance call. The client has a 10-second connect timeout and parses replies with Gson. It
 * takes its base URL from a system property, falling back to the built-in default.
 */
package com.jalmelin.cuslib.ocr;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class OcrRetrofitCreator {

    /**
     * Milliseconds: 10 * 1000 = 10000 ms, passed with TimeUnit.MILLISECONDS. Only the connect
     * timeout is set on the client.
     */
    public static final int CONNECT_TIME_OUT = 10 * 1000;

    private static final String BASE_URL = "https://aip.baidubce.com/";

    private static volatile OcrRetrofitCreator sRetrofitCreator;

    private Retrofit mRetrofit;

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    private void createRetrofit() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .build();
        // Setting the system property jalmelin.ocr.url redirects every OCR call. Retrofit requires
        // the base URL to end in '/', as the default does, so relative paths such as
        // oauth/2.0/token are appended to it.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("jalmelin.ocr.url", BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private OcrRetrofitCreator() {
        createRetrofit();
    }

    public static OcrRetrofitCreator getInstance() {
        // Double-checked locking. The volatile field makes the fully built instance visible to
        // other threads, and the second null check stops two threads that both passed the first
        // check from building two clients.
        if (sRetrofitCreator == null) {
            synchronized (OcrRetrofitCreator.class) {
                if (sRetrofitCreator == null) {
                    sRetrofitCreator = new OcrRetrofitCreator();
                }
            }
        }
        return sRetrofitCreator;
    }
}
