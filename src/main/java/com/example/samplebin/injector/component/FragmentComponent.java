/*
 * Fragment-scoped Dagger component depending on AppComponent and FragmentModule, exposing an
 * Activity to its users.
 */
package com.example.samplebin.injector.component;

import android.app.Activity;

import com.example.samplebin.injector.module.FragmentModule;
import com.example.samplebin.injector.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
   Activity getActivity();
}
