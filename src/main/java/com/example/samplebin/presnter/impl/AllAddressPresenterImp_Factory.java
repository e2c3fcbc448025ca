/*
 * Supplies AllAddressPresenterImp objects through Dagger's Factory interface. Each get call pulls
 * an ApiService from its provider, constructs a fresh presenter around it and then runs member
 * injection on that presenter. The static create method wraps the two dependencies in a new
 * factory.
 */
package com.example.samplebin.presnter.impl;

import com.example.samplebin.http.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllAddressPresenterImp_Factory implements Factory<AllAddressPresenterImp> {
  private final MembersInjector<AllAddressPresenterImp> membersInjector;

  /**
   * Queried on every get, so each presenter receives whatever service the provider returns at that
   * moment.
   */
  private final Provider<ApiService> apiServiceProvider;

  public AllAddressPresenterImp_Factory(
      MembersInjector<AllAddressPresenterImp> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AllAddressPresenterImp get() {
    AllAddressPresenterImp presenter = new AllAddressPresenterImp(apiServiceProvider.get());
    // This step has to follow construction because the injector works on the built object; the
    // presenter is returned only afterwards.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<AllAddressPresenterImp> create(
      MembersInjector<AllAddressPresenterImp> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new AllAddressPresenterImp_Factory(membersInjector, apiServiceProvider);
  }
}
