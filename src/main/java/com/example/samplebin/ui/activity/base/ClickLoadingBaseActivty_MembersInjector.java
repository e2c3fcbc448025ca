/*
 * Implements Dagger's MembersInjector for ClickLoadingBaseActivty and is built through create from
 * a supertype injector and a presenter provider.
 */
package com.example.samplebin.ui.activity.base;

import com.example.samplebin.presnter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets ClickLoadingBaseActivty's protected mPresenter field from the provider.
 */
public final class ClickLoadingBaseActivty_MembersInjector<T extends BasePresenter> implements MembersInjector<ClickLoadingBaseActivty<T>> {
  private final MembersInjector<ClickLoadingBaseActivty<T>> supertypeInjector;

  /**
   * Queried once per injectMembers call; whether that yields a new presenter depends on the
   * provider's scope.
   */
  private final Provider<T> mPresenterProvider;

  public ClickLoadingBaseActivty_MembersInjector(MembersInjector<ClickLoadingBaseActivty<T>> supertypeInjector, Provider<T> mPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ClickLoadingBaseActivty<T> instance) {
    // A null instance is refused before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so this class's field is written last.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Same result as the constructor, offered as a static factory.
   */
  public static <T extends BasePresenter> MembersInjector<ClickLoadingBaseActivty<T>> create(MembersInjector<ClickLoadingBaseActivty<T>> supertypeInjector, Provider<T> mPresenterProvider) {
    return new ClickLoadingBaseActivty_MembersInjector<T>(supertypeInjector, mPresenterProvider);
  }
}
