/*
 * Dagger factory for ShopCarPresenterImp. Each get() call constructs a new presenter with an
 * ApiService from apiServiceProvider, then runs membersInjector on it, so constructor arguments
 * are set before any injected members. The static create method only wraps the constructor.
 */
package com.example.samplebin.presnter.impl;

import com.example.samplebin.http.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCarPresenterImp_Factory
    implements Factory<ShopCarPresenterImp> {
  private final MembersInjector<ShopCarPresenterImp> membersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public ShopCarPresenterImp_Factory(
      MembersInjector<ShopCarPresenterImp> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ShopCarPresenterImp get() {
    ShopCarPresenterImp presenter = new ShopCarPresenterImp(apiServiceProvider.get());
    // Must run after construction, because injecting members needs an existing instance.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ShopCarPresenterImp> create(
      MembersInjector<ShopCarPresenterImp> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new ShopCarPresenterImp_Factory(membersInjector, apiServiceProvider);
  }
}
