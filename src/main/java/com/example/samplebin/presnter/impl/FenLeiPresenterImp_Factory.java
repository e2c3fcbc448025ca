/*
 * Produces FenLeiPresenterImp objects for Dagger's Factory interface. get takes a service from the
 * ApiService provider, builds a new presenter with it and runs member injection before handing it
 * back, so no instance is reused. create is a static form of the constructor.
 */
package com.example.samplebin.presnter.impl;

import com.example.samplebin.http.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FenLeiPresenterImp_Factory implements Factory<FenLeiPresenterImp> {
  private final MembersInjector<FenLeiPresenterImp> membersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public FenLeiPresenterImp_Factory(
      MembersInjector<FenLeiPresenterImp> membersInjector, Provider<ApiService> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FenLeiPresenterImp get() {
    FenLeiPresenterImp presenter = new FenLeiPresenterImp(apiServiceProvider.get());
    // This must follow construction, since the injector fills in members on the already built
    // presenter.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<FenLeiPresenterImp> create(
      MembersInjector<FenLeiPresenterImp> membersInjector, Provider<ApiService> apiServiceProvider) {
    return new FenLeiPresenterImp_Factory(membersInjector, apiServiceProvider);
  }
}
