package com.example.samplebin.injector.component;

import com.example.samplebin.MyApplication;
import com.example.samplebin.injector.module.AppModule;
import com.example.samplebin.injector.module.AppModule_ProvideApplicationContextFactory;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Root component. The application provider is scoped, so getContext always returns the same
 * MyApplication that was handed to AppModule.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<MyApplication> provideApplicationContextProvider;
  
  private DaggerAppComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.provideApplicationContextProvider = ScopedProvider.create(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
  }
  
  @Override
  public MyApplication getContext() {  
    return provideApplicationContextProvider.get();
  }
  
  /**
   * AppModule has no default constructor, so it must be set before build().
   */
  public static final class Builder {
    private AppModule appModule;
    
    private Builder() {  
    }
    
    public AppComponent build() {  
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      return new DaggerAppComponent(this);
    }
    
    public Builder appModule(AppModule appModule) {  
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }
  }
}
