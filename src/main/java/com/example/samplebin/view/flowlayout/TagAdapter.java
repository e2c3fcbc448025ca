/*
 * Supplies TagFlowLayout with one view per list item: getCount and getItem expose the data, and
 * subclasses build each view in getView.
 */
package com.example.samplebin.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * TagFlowLayout的数据适配器：每条数据由getView生成一个标签View。
 */
public abstract class TagAdapter<T> {
    private List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        // A null list counts as empty; getItem reads the list directly.
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
