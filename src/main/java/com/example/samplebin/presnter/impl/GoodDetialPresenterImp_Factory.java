/*
 * Creates GoodDetialPresenterImp objects through Dagger's Factory interface. get gets an
 * ApiService from the provider and constructs a new presenter with it. It then applies member
 * injection to that presenter and returns it. create returns a new factory holding the same two
 * dependencies.
 */
package com.example.samplebin.presnter.impl;

import com.example.samplebin.http.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodDetialPresenterImp_Factory implements Factory<GoodDetialPresenterImp> {
  private final MembersInjector<GoodDetialPresenterImp> membersInjector;

  /**
   * Read on every get call, not cached, so the service is fetched fresh for each presenter.
   */
  private final Provider<ApiService> apiServiceProvider;

  public GoodDetialPresenterImp_Factory(
      MembersInjector<GoodDetialPresenterImp> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GoodDetialPresenterImp get() {
    GoodDetialPresenterImp presenter = new GoodDetialPresenterImp(apiServiceProvider.get());
    // Member injection runs on the finished object, after the constructor has stored the service.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<GoodDetialPresenterImp> create(
      MembersInjector<GoodDetialPresenterImp> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new GoodDetialPresenterImp_Factory(membersInjector, apiServiceProvider);
  }
}
