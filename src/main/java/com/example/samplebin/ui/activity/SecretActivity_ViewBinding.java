/*
 * Binds SecretActivity's header title, back button, content text, web view and loading label from
 * a root view. It routes the back button's debounced click to onViewClicked, and unbind reverses
 * both steps. The lookups go through ButterKnife's Utils, which fail when a required view is
 * absent or has another type.
 */
package com.example.samplebin.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.samplebin.R;

public class SecretActivity_ViewBinding implements Unbinder {
    private SecretActivity target;

    private View backLayoutView;

    @UiThread
    public SecretActivity_ViewBinding(SecretActivity target) {
        // The decor view is the root, so the layout must already be set on the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecretActivity_ViewBinding(final SecretActivity target, View source) {
        this.target = target;

        View view;
        target.commonHeaderTitle = Utils.findRequiredViewAsType(source, R.id.common_header_title, "field 'commonHeaderTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.common_header_back_layout, "field 'commonHeaderBackLayout' and method 'onViewClicked'");
        target.commonHeaderBackLayout = Utils.castView(view, R.id.common_header_back_layout, "field 'commonHeaderBackLayout'", LinearLayout.class);
        backLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SecretActivity target = this.target;
        // A second call throws, because the first call nulls target before the fields and the back
        // listener are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonHeaderTitle = null;
        target.commonHeaderBackLayout = null;
        target.content = null;
        target.webview = null;
        target.tvLoading = null;

        backLayoutView.setOnClickListener(null);
        backLayoutView = null;
    }
}
