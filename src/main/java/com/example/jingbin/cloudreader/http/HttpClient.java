/*
 * Declares the navigation endpoint for Retrofit. Builder assembles a client with Gson decoding and
 * an RxJava 2 call adapter, so getNaviJson returns an Observable of the parsed NaviJsonBean.
 */
package com.example.jingbin.cloudreader.http;

import com.example.jingbin.cloudreader.bean.wanandroid.NaviJsonBean;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * The navigation API. Its base address is the system property "wanandroid.baseUrl".
 */
public interface HttpClient {

    class Builder {
        public static HttpClient getWanAndroidServer() {
            // When the system property is unset, the local default is used; Retrofit rejects a
            // base address that does not end with a slash.
            return new Retrofit.Builder()
                    .baseUrl(System.getProperty("wanandroid.baseUrl", "http://localhost:8089/"))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(HttpClient.class);
        }
    }

    /**
     * Resolved against the base address, so the request goes to <base>navi/json.
     */
    @GET("navi/json")
    Observable<NaviJsonBean> getNaviJson();
}
