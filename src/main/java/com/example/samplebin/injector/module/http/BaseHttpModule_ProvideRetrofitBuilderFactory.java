/*
 * Wraps BaseHttpModule.provideRetrofitBuilder as a Factory for Retrofit.Builder, calling the
 * module on every get. A Factory is also a Provider, so this can serve as the builderProvider for
 * HospitalHttpModule_ProvideRetrofitFactory.
 */
package com.example.samplebin.injector.module.http;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class BaseHttpModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
    private final BaseHttpModule module;

    public BaseHttpModule_ProvideRetrofitBuilderFactory(BaseHttpModule module) {
        this.module = module;
    }

    @Override
    public Retrofit.Builder get() {
        Retrofit.Builder builder = module.provideRetrofitBuilder();
        if (builder == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return builder;
    }

    public static Factory<Retrofit.Builder> create(BaseHttpModule module) {
        return new BaseHttpModule_ProvideRetrofitBuilderFactory(module);
    }
}
