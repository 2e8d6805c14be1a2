/*
 * Builds the Retrofit client that every request uses. The base URL is read from the private
 * "AcademicBank" preferences under "url", falling back to P.URL, and is handed to P.setBaseUrl.
 * Each call then creates a new OkHttp client and a new Retrofit instance.
 */
package com.pririra.pmapacademic.api;

import android.content.Context;

import com.pririra.pmapacademic.logic.P;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {
    public static Retrofit getRetrofitBuilder(Context context) {
        String base_url = context.getSharedPreferences("AcademicBank", Context.MODE_PRIVATE).getString("url", P.URL);
        P.setBaseUrl(base_url);
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // bodies carry OTPs, so only request/response lines are logged
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(logging)
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        // Retrofit resolves the relative paths in WebServices against this base URL and rejects a
        // base URL whose path lacks a trailing slash; Gson maps JSON keys onto the models' public
        // field names.
        return new Retrofit.Builder()
                .baseUrl(base_url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
    }
}
