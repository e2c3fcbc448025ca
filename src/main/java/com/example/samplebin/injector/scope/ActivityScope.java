package com.example.samplebin.injector.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * desc : 创建 Activity 作用域，一个 Activity 中添加到 Dagger 中的类将会变为单例模式
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
