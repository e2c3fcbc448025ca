/*
 * Implements Dagger's MembersInjector for LoadingBaseActivity and is built through create from a
 * supertype injector and a presenter provider.
 */
package com.example.samplebin.ui.activity.base;

import com.example.samplebin.presnter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets LoadingBaseActivity's protected mPresenter field from the provider.
 */
public final class LoadingBaseActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<LoadingBaseActivity<T>> {
  private final MembersInjector<LoadingBaseActivity<T>> supertypeInjector;

  /**
   * Queried once per injectMembers call, so the provider's scope decides whether each injection
   * gets a new presenter.
   */
  private final Provider<T> mPresenterProvider;

  public LoadingBaseActivity_MembersInjector(MembersInjector<LoadingBaseActivity<T>> supertypeInjector, Provider<T> mPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LoadingBaseActivity<T> instance) {
    // A null instance is refused before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs before this class's own field is set.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <T extends BasePresenter> MembersInjector<LoadingBaseActivity<T>> create(MembersInjector<LoadingBaseActivity<T>> supertypeInjector, Provider<T> mPresenterProvider) {
    return new LoadingBaseActivity_MembersInjector<T>(supertypeInjector, mPresenterProvider);
  }
}
