/*
 * Dagger MembersInjector that sets TakePhotoUtil's package-visible apiService field from a
 * Provider.
 */
package com.example.samplebin.utils;

import com.example.samplebin.http.service.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakePhotoUtil_MembersInjector implements MembersInjector<TakePhotoUtil> {
  private final Provider<ApiService> apiServiceProvider;

  public TakePhotoUtil_MembersInjector(Provider<ApiService> apiServiceProvider) {

    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<TakePhotoUtil> create(Provider<ApiService> apiServiceProvider) {
    return new TakePhotoUtil_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(TakePhotoUtil instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether instances share one ApiService depends on the
    // provider's scope.
    instance.apiService = apiServiceProvider.get();
  }
}
