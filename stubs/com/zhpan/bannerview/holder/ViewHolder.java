/*
 * Stand-in for ViewHolder of the zhpan BannerViewPager library (not served here): the page
 * holder contract, a layout id and a bind call per page.
 */
package com.zhpan.bannerview.holder;

import android.view.View;

public interface ViewHolder<T> {

    int getLayoutId();

    void onBind(View itemView, T data, int position, int size);
}
