/*
 * Hands out HomePresenterImp instances via Dagger's Factory interface. get builds a new presenter
 * from the service the provider returns and then runs member injection on it before returning it.
 * create is a static route to the constructor.
 */
package com.example.samplebin.presnter.impl;

import com.example.samplebin.http.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterImp_Factory implements Factory<HomePresenterImp> {
  private final MembersInjector<HomePresenterImp> membersInjector;

  /**
   * Asked for a service each time get runs.
   */
  private final Provider<ApiService> apiServiceProvider;

  public HomePresenterImp_Factory(
      MembersInjector<HomePresenterImp> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomePresenterImp get() {
    HomePresenterImp presenter = new HomePresenterImp(apiServiceProvider.get());
    // Injection comes second because it needs the presenter the constructor just built.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<HomePresenterImp> create(
      MembersInjector<HomePresenterImp> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new HomePresenterImp_Factory(membersInjector, apiServiceProvider);
  }
}
