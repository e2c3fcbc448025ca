/*
 * Dagger module that supplies the MyApplication passed to its constructor. DaggerAppComponent
 * needs an instance of it before build().
 */
package com.example.samplebin.injector.module;

import com.example.samplebin.MyApplication;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides the application object to AppComponent.
 */
@Module
public class AppModule {
    private final MyApplication application;

    public AppModule(MyApplication application) {
        this.application = application;
    }

    /**
     * Returns the stored object, so every request gets the same instance.
     */
    @Provides
    @Singleton
    MyApplication provideApplicationContext() {
        return application;
    }
}
