/*
 * Looks up the two child views of a BaseRecycleViewLoadMore by ID and assigns them to its fields,
 * then clears them on unbind. The one-argument constructor searches within the view itself.
 * findRequiredViewAsType throws if a view is missing or of another type, naming the field in the
 * message. A second unbind throws, because the first call drops the target reference.
 */
package com.example.samplebin.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.samplebin.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * BaseRecycleViewLoadMore控件的view绑定
 */
public class BaseRecycleViewLoadMore_ViewBinding implements Unbinder {

    private BaseRecycleViewLoadMore target;

    @UiThread
    public BaseRecycleViewLoadMore_ViewBinding(BaseRecycleViewLoadMore target) {
        this(target, target);
    }

    @UiThread
    public BaseRecycleViewLoadMore_ViewBinding(BaseRecycleViewLoadMore target, View source) {
        this.target = target;

        target.rlvBase = Utils.findRequiredViewAsType(source, R.id.rlv_base, "field 'rlvBase'", RecyclerView.class);
        target.pcflBase = Utils.findRequiredViewAsType(source, R.id.pcfl_base, "field 'pcflBase'", PtrClassicFrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BaseRecycleViewLoadMore target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvBase = null;
        target.pcflBase = null;
    }
}
