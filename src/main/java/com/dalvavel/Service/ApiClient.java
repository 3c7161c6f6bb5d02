/*
 * Holds one static Retrofit instance with 30-second connect, read and write timeouts and a Gson
 * converter. getInstance clears that instance on every call, so each getInstance().getClient(url)
 * pair builds a fresh Retrofit for the given base URL.
 */
package com.dalvavel.Service;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings("deprecation")
public class ApiClient {



    public static String BASE_URL = "";

    static ApiClient instance;

    private static Retrofit retrofit = null;

    public static ApiClient getInstance() {
        // Resetting here means a cached client never outlives the next getInstance call.
        retrofit = null;
        if (null == instance) {
            synchronized (ApiClient.class) {
                if (null == instance) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public Retrofit getClient(String baseUrl) {

        // While retrofit is non-null, any baseUrl passed in is ignored; only the URL given on the
        // first call after a reset is used.
        if (retrofit == null) {

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.connectTimeout(30, TimeUnit.SECONDS);
            httpClient.readTimeout(30, TimeUnit.SECONDS);
            httpClient.writeTimeout(30, TimeUnit.SECONDS);

            OkHttpClient client = httpClient.build();

            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

}
