/*
 * Wraps BaseHttpModule.provideOkHttpBuilder as a Factory for OkHttpClient.Builder, calling the
 * module on every get. A Factory is also a Provider, so this can serve as the builderProvider that
 * BaseHttpModule_ProvideClientFactory consumes.
 */
package com.example.samplebin.injector.module.http;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

public final class BaseHttpModule_ProvideOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
    private final BaseHttpModule module;

    public BaseHttpModule_ProvideOkHttpBuilderFactory(BaseHttpModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient.Builder get() {
        OkHttpClient.Builder builder = module.provideOkHttpBuilder();
        if (builder == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return builder;
    }

    public static Factory<OkHttpClient.Builder> create(BaseHttpModule module) {
        return new BaseHttpModule_ProvideOkHttpBuilderFactory(module);
    }
}
