/*
 * Connects SearchActivity's bound fields and click handlers to views under a root view, and
 * disconnects them in unbind. The constructor finds each view by id through ButterKnife's Utils,
 * which fails if a required view is missing or has another type, and assigns it to the activity's
 * field. It also installs debouncing click listeners: search_tv and back_layout forward to
 * onViewClicked(View), and the root view itself forwards to the no-argument onViewClicked. The
 * three views that carry listeners are kept in fields so unbind can remove those listeners.
 */
package com.example.samplebin.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.samplebin.R;
import com.example.samplebin.view.BaseRecycleViewLoadMore;
import com.example.samplebin.view.flowlayout.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    private View searchTvView;
    private View backLayoutView;
    private View sourceView;

    /**
     * Uses the window's decor view as the root, so the activity's content must already be set when
     * this runs.
     */
    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // search_tv is bound both as the searchTv field and as a click source, so one lookup
        // serves both and its view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
        target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
        searchTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.loadListView = Utils.findRequiredViewAsType(source, R.id.load_list_view, "field 'loadListView'", BaseRecycleViewLoadMore.class);
        target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", LinearLayout.class);
        target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
        target.searchHistoryLay = Utils.findRequiredViewAsType(source, R.id.search_history_lay, "field 'searchHistoryLay'", TagFlowLayout.class);
        target.listViewLayout = Utils.findRequiredViewAsType(source, R.id.list_view_layout, "field 'listViewLayout'", LinearLayout.class);
        target.historyLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'historyLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
        backLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The root view itself is the click source for the handler whose @OnClick lists no ids.
        view = source;
        sourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // Works only once: the first call nulls target, and any later call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchTv = null;
        target.loadListView = null;
        target.nodataLayout = null;
        target.flLoading = null;
        target.searchEt = null;
        target.searchHistoryLay = null;
        target.listViewLayout = null;
        target.historyLayout = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer reference it.
        searchTvView.setOnClickListener(null);
        searchTvView = null;
        backLayoutView.setOnClickListener(null);
        backLayoutView = null;
        sourceView.setOnClickListener(null);
        sourceView = null;
    }
}
