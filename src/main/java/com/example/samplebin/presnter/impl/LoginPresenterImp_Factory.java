/*
 * Makes LoginPresenterImp objects through Dagger's Factory interface. get pulls an ApiService from
 * the provider and creates a new presenter with it. It then runs member injection and returns the
 * result. create builds a factory from the same injector and provider.
 */
package com.example.samplebin.presnter.impl;

import com.example.samplebin.http.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterImp_Factory implements Factory<LoginPresenterImp> {
  private final MembersInjector<LoginPresenterImp> membersInjector;

  /**
   * Queried afresh on each get call.
   */
  private final Provider<ApiService> apiServiceProvider;

  public LoginPresenterImp_Factory(
      MembersInjector<LoginPresenterImp> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginPresenterImp get() {
    LoginPresenterImp presenter = new LoginPresenterImp(apiServiceProvider.get());
    // The presenter must exist before its members can be injected, hence this order.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<LoginPresenterImp> create(
      MembersInjector<LoginPresenterImp> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new LoginPresenterImp_Factory(membersInjector, apiServiceProvider);
  }
}
