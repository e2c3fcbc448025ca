/*
 * Binds OpenAddressActivity's title, back image, region list and no-data views through
 * ButterKnife. It also routes clicks on common_header_back_layout to onViewClicked. When built
 * from the activity alone, it searches the window's decor view. unbind clears these fields,
 * removes the click listener and throws IllegalStateException if called twice.
 */
package com.example.samplebin.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.samplebin.R;
import com.example.samplebin.view.BaseRecycleViewLoadMore;

public class OpenAddressActivity_ViewBinding implements Unbinder {
  private OpenAddressActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View commonHeaderBackLayoutView;

  @UiThread
  public OpenAddressActivity_ViewBinding(OpenAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenAddressActivity_ViewBinding(final OpenAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the view is missing or has another type; the description
    // string names the field in that error.
    target.commonHeaderTitle = Utils.findRequiredViewAsType(source, R.id.common_header_title, "field 'commonHeaderTitle'", TextView.class);
    target.backImageview = Utils.findRequiredViewAsType(source, R.id.back_imageview, "field 'backImageview'", ImageView.class);
    target.loadListView = Utils.findRequiredViewAsType(source, R.id.load_list_view, "field 'loadListView'", BaseRecycleViewLoadMore.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", LinearLayout.class);
    // Binding fails early if the back layout view is missing.
    view = Utils.findRequiredView(source, R.id.common_header_back_layout, "method 'onViewClicked'");
    commonHeaderBackLayoutView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenAddressActivity target = this.target;
    // Guards against unbinding twice, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonHeaderTitle = null;
    target.backImageview = null;
    target.loadListView = null;
    target.nodataLayout = null;

    // Detaches the listener so the header view no longer holds a reference to the activity through
    // it.
    commonHeaderBackLayoutView.setOnClickListener(null);
    commonHeaderBackLayoutView = null;
  }
}
