/*
 * Dagger module that hands the activity given at construction to anything injected in the activity
 * scope.
 */
package com.example.samplebin.injector.module;

import android.app.Activity;

import com.example.samplebin.injector.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the activity to ActivityComponent.
 */
@Module
public class ActivityModule {
    /**
     * Final, so each module instance provides one activity for its whole life.
     */
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    Activity provideActivity() {
        return mActivity;
    }
}
