/*
 * Dagger factory that returns a fresh SearchGoodPresenterImp from each get() call. It constructs
 * the presenter with an ApiService taken from apiServiceProvider, then applies membersInjector so
 * any field-injected members are filled before use. create is a static shortcut to the
 * constructor.
 */
package com.example.samplebin.presnter.impl;

import com.example.samplebin.http.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchGoodPresenterImp_Factory
    implements Factory<SearchGoodPresenterImp> {
  private final MembersInjector<SearchGoodPresenterImp> membersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public SearchGoodPresenterImp_Factory(
      MembersInjector<SearchGoodPresenterImp> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SearchGoodPresenterImp get() {
    // The provider is queried once per get(), so each presenter receives whatever ApiService the
    // provider supplies at that moment.
    SearchGoodPresenterImp presenter = new SearchGoodPresenterImp(apiServiceProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<SearchGoodPresenterImp> create(
      MembersInjector<SearchGoodPresenterImp> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new SearchGoodPresenterImp_Factory(membersInjector, apiServiceProvider);
  }
}
