/*
 * Application-wide singleton Dagger component over AppModule; the activity and fragment components
 * depend on it.
 */
package com.example.samplebin.injector.component;

import com.example.samplebin.MyApplication;
import com.example.samplebin.injector.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    MyApplication getContext();  // 提供App的Context

}
