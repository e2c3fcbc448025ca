/*
 * Builds the Retrofit instance by passing a Retrofit.Builder and an OkHttpClient from its two
 * providers into HospitalHttpModule.provideRetrofit. That method applies the base URL from the
 * samplebin.baseUrl system property, or from its default. Nothing is cached here, so each get asks
 * both providers and the module again.
 */
package com.example.samplebin.injector.module.http;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HospitalHttpModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final HospitalHttpModule module;

    private final Provider<Retrofit.Builder> builderProvider;

    private final Provider<OkHttpClient> clientProvider;

    public HospitalHttpModule_ProvideRetrofitFactory(
            HospitalHttpModule module,
            Provider<Retrofit.Builder> builderProvider,
            Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Retrofit get() {
        // Java evaluates arguments left to right, so the builder provider runs before the client
        // provider on each call.
        Retrofit retrofit = module.provideRetrofit(builderProvider.get(), clientProvider.get());
        if (retrofit == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return retrofit;
    }

    public static Factory<Retrofit> create(
            HospitalHttpModule module,
            Provider<Retrofit.Builder> builderProvider,
            Provider<OkHttpClient> clientProvider) {
        return new HospitalHttpModule_ProvideRetrofitFactory(module, builderProvider, clientProvider);
    }
}
