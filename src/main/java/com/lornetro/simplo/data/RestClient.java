/*
 * Lazily builds one Retrofit-backed WallInterface and caches it in a static field. Every caller of
 * getClient shares one OkHttp client with 20-second read and connect timeouts, the RxJava2 call
 * adapter and the Gson converter. The base URL comes from the simplo.baseUrl system property, or
 * Constant.BASE_URL when that is unset. Both endpoints POST to the same path and name the
 * operation in the task query parameter.
 */
package com.lornetro.simplo.data;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import io.reactivex.Single;

import okhttp3.logging.HttpLoggingInterceptor;

public class RestClient {
    private static WallInterface wallInterface;

    public static WallInterface getClient() {
        // Built only on the first call, and later calls return the cached interface.
        if (wallInterface == null) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(20L, TimeUnit.SECONDS)
                    .connectTimeout(20L, TimeUnit.SECONDS)
                    .build();

            // Retrofit rejects a base URL whose path does not end in "/", so an override set
            // through the system property must keep the trailing slash.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("simplo.baseUrl", Constant.BASE_URL))
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            wallInterface = retrofit.create(WallInterface.class);
        }
        return wallInterface;
    }

    public interface WallInterface {
        String PURCHASE = "purchase";
        String REGISTER = "registerg";
        String php = "4lfrewREcro.php";


        /**
         * Every argument travels as a query-string parameter on a bodiless POST, for example
         * task=purchase&orderid=...&email=...&app=...&amount=...
         */
        @POST(RestClient.WallInterface.php)
        Single<ServerResponse> addPurchase(@Query("task") String task,
                                           @Query("orderid") String orderid,
                                           @Query("email") String email,
                                           @Query("app") String app,
                                           @Query("amount") String amount);

        /**
         * The name argument is sent under the fullname parameter, and task carries REGISTER.
         */
        @POST(RestClient.WallInterface.php)
        Single<ServerResponse> registerUser(@Query("task") String task,
                                            @Query("fullname") String name,
                                            @Query("email") String email);
    }
}
