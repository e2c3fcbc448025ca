/*
 * Activity-scoped Dagger component built on AppComponent and ActivityModule, exposing an Activity
 * to whatever uses the component.
 */
package com.example.samplebin.injector.component;

import android.app.Activity;

import com.example.samplebin.injector.module.ActivityModule;
import com.example.samplebin.injector.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    Activity getActivity();
}
