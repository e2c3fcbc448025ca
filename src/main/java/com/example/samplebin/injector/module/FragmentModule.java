/*
 * Dagger module that supplies, in the fragment scope, the activity currently hosting the given
 * fragment.
 */
package com.example.samplebin.injector.module;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.example.samplebin.injector.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the activity that hosts the fragment to FragmentComponent.
 */
@Module
public class FragmentModule {
    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @FragmentScope
    Activity provideActivity() {
        // The activity is read when it is first provided, not at construction. getActivity returns
        // null while the fragment is not attached.
        return fragment.getActivity();
    }
}
