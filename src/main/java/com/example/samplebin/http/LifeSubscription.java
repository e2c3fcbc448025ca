/*
 * Single callback through which an RxJava Disposable is handed to whoever implements it.
 */
package com.example.samplebin.http;

import io.reactivex.disposables.Disposable;

public interface LifeSubscription {
    void bindSubscription(Disposable disposable);
}
