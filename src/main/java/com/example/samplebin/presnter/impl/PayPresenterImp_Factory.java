/*
 * Creates PayPresenterImp objects behind Dagger's Factory interface. get constructs a new
 * presenter with a service from the provider. It then runs member injection on it and returns it.
 * create returns a factory built from the given injector and provider.
 */
package com.example.samplebin.presnter.impl;

import com.example.samplebin.http.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPresenterImp_Factory implements Factory<PayPresenterImp> {
  private final MembersInjector<PayPresenterImp> membersInjector;

  /**
   * Asked for a service on each get call.
   */
  private final Provider<ApiService> apiServiceProvider;

  public PayPresenterImp_Factory(
      MembersInjector<PayPresenterImp> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PayPresenterImp get() {
    PayPresenterImp presenter = new PayPresenterImp(apiServiceProvider.get());
    // Placed after the constructor, since member injection needs the built presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<PayPresenterImp> create(
      MembersInjector<PayPresenterImp> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new PayPresenterImp_Factory(membersInjector, apiServiceProvider);
  }
}
