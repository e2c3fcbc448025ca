package com.example.samplebin.injector.module.http;

import com.example.samplebin.http.service.ApiService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Module
public class HospitalHttpModule extends BaseHttpModule {


    /**
     * Singleton, so one Retrofit is built per component, and provideService uses that same
     * Retrofit.
     */
    @Singleton
    @Provides
    Retrofit provideRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        // Every ApiService request resolves against this base URL; the system property
        // samplebin.baseUrl replaces it (e.g. with the stub shop server's URL).
        return createRetrofit(builder, client, System.getProperty("samplebin.baseUrl", "https://admin.shop.example/"));
    }

    @Singleton
    @Provides
    ApiService provideService(Retrofit retrofit) {
        // Runs once per component because of Singleton.
        return retrofit.create(ApiService.class);
    }

}
