package com.dorvotro.boshengstore.NetWork;

import com.dorvotro.boshengstore.NetWork.gson.CustomGsonConverterFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import unnamed.ApiClient;

/**
 * The Retrofit path to the shop back end: same address (ApiClient.baseUrl) and same OkHttp client,
 * so the same Authorization header.
 */
public class NetWorkManager {
    private static NetWorkManager instance;
    private ApiService apiService;
    private String baseUrl;

    public static synchronized NetWorkManager getInstance() {
        if (instance == null) {
            instance = new NetWorkManager();
        }
        return instance;
    }

    public synchronized ApiService getApiService() {
        // Built again when the address changed (tests point it at their own server).
        if (apiService == null || !ApiClient.baseUrl.equals(baseUrl)) {
            baseUrl = ApiClient.baseUrl;
            apiService = new Retrofit.Builder().baseUrl(baseUrl).client(ApiClient.client)
                    .addConverterFactory(CustomGsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(ApiService.class);
        }
        return apiService;
    }
}
