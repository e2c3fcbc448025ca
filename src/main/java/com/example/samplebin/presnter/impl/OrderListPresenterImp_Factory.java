/*
 * Builds OrderListPresenterImp instances for Dagger's Factory interface. Each get call fetches a
 * service from the provider and constructs a new presenter with it. It then applies member
 * injection before returning. create is a static wrapper around the constructor.
 */
package com.example.samplebin.presnter.impl;

import com.example.samplebin.http.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListPresenterImp_Factory implements Factory<OrderListPresenterImp> {
  private final MembersInjector<OrderListPresenterImp> membersInjector;

  /**
   * Read on every get, so presenters do not share one cached lookup here.
   */
  private final Provider<ApiService> apiServiceProvider;

  public OrderListPresenterImp_Factory(
      MembersInjector<OrderListPresenterImp> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OrderListPresenterImp get() {
    OrderListPresenterImp presenter = new OrderListPresenterImp(apiServiceProvider.get());
    // Injection runs after construction because it works on the created presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<OrderListPresenterImp> create(
      MembersInjector<OrderListPresenterImp> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new OrderListPresenterImp_Factory(membersInjector, apiServiceProvider);
  }
}
