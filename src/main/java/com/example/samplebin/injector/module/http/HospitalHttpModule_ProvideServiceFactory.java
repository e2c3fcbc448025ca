/*
 * Produces the ApiService by taking a Retrofit from retrofitProvider and letting
 * HospitalHttpModule.provideService build the implementation with retrofit.create. Each get
 * repeats both steps. It consumes the kind of Retrofit that
 * HospitalHttpModule_ProvideRetrofitFactory supplies.
 */
package com.example.samplebin.injector.module.http;

import com.example.samplebin.http.service.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HospitalHttpModule_ProvideServiceFactory implements Factory<ApiService> {
  private final HospitalHttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HospitalHttpModule_ProvideServiceFactory(
      HospitalHttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    ApiService service = module.provideService(retrofitProvider.get());
    // A null service throws rather than being injected.
    if (service == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return service;
  }

  public static Factory<ApiService> create(
      HospitalHttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HospitalHttpModule_ProvideServiceFactory(module, retrofitProvider);
  }
}
