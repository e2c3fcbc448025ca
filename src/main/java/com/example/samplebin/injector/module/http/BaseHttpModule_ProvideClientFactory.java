/*
 * Supplies an OkHttpClient by handing BaseHttpModule.provideClient a builder taken from
 * builderProvider. Each get fetches a builder and asks the module for a new client, and this class
 * caches neither.
 */
package com.example.samplebin.injector.module.http;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BaseHttpModule_ProvideClientFactory implements Factory<OkHttpClient> {
    private final BaseHttpModule module;

    private final Provider<OkHttpClient.Builder> builderProvider;

    public BaseHttpModule_ProvideClientFactory(
            BaseHttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    @Override
    public OkHttpClient get() {
        // The builder is fetched first because provideClient takes it as its only input; a null
        // client throws below.
        OkHttpClient client = module.provideClient(builderProvider.get());
        if (client == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return client;
    }

    public static Factory<OkHttpClient> create(
            BaseHttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
        return new BaseHttpModule_ProvideClientFactory(module, builderProvider);
    }
}
