/*
 * Adapts AppModule.provideApplicationContext to Dagger's Factory interface. create wraps a module
 * instance, and each get call asks the module again; the factory keeps no instance of its own.
 */
package com.example.samplebin.injector.module;

import com.example.samplebin.MyApplication;

import dagger.internal.Factory;

public final class AppModule_ProvideApplicationContextFactory implements Factory<MyApplication> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MyApplication get() {
    MyApplication application = module.provideApplicationContext();
    // A null result throws at once instead of being injected.
    if (application == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return application;
  }

  public static Factory<MyApplication> create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }
}
