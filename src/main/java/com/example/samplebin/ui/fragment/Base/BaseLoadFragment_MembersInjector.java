/*
 * Implements Dagger's MembersInjector for BaseLoadFragment, built through create from a supertype
 * injector and a presenter provider.
 */
package com.example.samplebin.ui.fragment.Base;

import com.example.samplebin.presnter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the supertype injector, then sets BaseLoadFragment's protected mPresenter field from the provider.
 */
public final class BaseLoadFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseLoadFragment<T>> {
  private final MembersInjector<BaseLoadFragment<T>> supertypeInjector;

  /**
   * Called on every injectMembers; the provider's scope decides whether each fragment gets its own
   * presenter.
   */
  private final Provider<T> mPresenterProvider;

  public BaseLoadFragment_MembersInjector(MembersInjector<BaseLoadFragment<T>> supertypeInjector, Provider<T> mPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BaseLoadFragment<T> instance) {
    // A null instance is refused before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Written after the supertype injector finishes, so this assignment is the last step.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <T extends BasePresenter> MembersInjector<BaseLoadFragment<T>> create(MembersInjector<BaseLoadFragment<T>> supertypeInjector, Provider<T> mPresenterProvider) {
    return new BaseLoadFragment_MembersInjector<T>(supertypeInjector, mPresenterProvider);
  }
}
