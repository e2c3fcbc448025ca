/*
 * Dagger factory that builds a new RegionsPresenterImp on each get(). It takes an ApiService from
 * its provider for the constructor, then runs the members injector on the new object before
 * returning it.
 */
package com.example.samplebin.presnter.impl;

import com.example.samplebin.http.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionsPresenterImp_Factory
    implements Factory<RegionsPresenterImp> {
  private final MembersInjector<RegionsPresenterImp> membersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public RegionsPresenterImp_Factory(
      MembersInjector<RegionsPresenterImp> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RegionsPresenterImp get() {
    RegionsPresenterImp presenter = new RegionsPresenterImp(apiServiceProvider.get());
    // Field and method injection happens only after construction, so injected members are not yet
    // set while the constructor runs.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<RegionsPresenterImp> create(
      MembersInjector<RegionsPresenterImp> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new RegionsPresenterImp_Factory(membersInjector, apiServiceProvider);
  }
}
