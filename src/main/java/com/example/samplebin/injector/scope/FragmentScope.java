/*
 * Runtime-retained Dagger scope: bindings marked with it get one instance per component carrying
 * it.
 */
package com.example.samplebin.injector.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
