/*
 * Builds AddAddressPresenterImp instances behind Dagger's Factory interface. get asks the
 * ApiService provider for a service, constructs the presenter with it, then applies member
 * injection to that object before returning it. Each get call yields a new presenter, and create
 * is a static shortcut to the constructor.
 */
package com.example.samplebin.presnter.impl;

import com.example.samplebin.http.service.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAddressPresenterImp_Factory implements Factory<AddAddressPresenterImp> {
  /**
   * Applied to each new presenter once its constructor has run.
   */
  private final MembersInjector<AddAddressPresenterImp> membersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public AddAddressPresenterImp_Factory(
      MembersInjector<AddAddressPresenterImp> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AddAddressPresenterImp get() {
    AddAddressPresenterImp presenter = new AddAddressPresenterImp(apiServiceProvider.get());
    // Member injection needs an existing instance, so it must come after the constructor has set
    // the service.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<AddAddressPresenterImp> create(
      MembersInjector<AddAddressPresenterImp> membersInjector,
      Provider<ApiService> apiServiceProvider) {
    return new AddAddressPresenterImp_Factory(membersInjector, apiServiceProvider);
  }
}
