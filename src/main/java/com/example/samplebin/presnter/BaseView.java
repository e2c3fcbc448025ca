/*
 * Generic callback a presenter uses to push a result of type T to its view.
 */
package com.example.samplebin.presnter;

public interface BaseView<T> {
    //刷新页面
    void refreshView(T t);
}
