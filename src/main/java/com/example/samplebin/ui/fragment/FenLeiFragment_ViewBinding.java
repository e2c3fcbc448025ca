/*
 * Binds FenLeiFragment's annotated view fields from an inflated layout and sends clicks on the
 * four category layouts and the search layout to onViewClicked. The constructor looks up each view
 * by id, failing if a required view is missing or of the wrong type. It also keeps every clickable
 * view in its own field so unbind can later detach the listener. unbind clears the fragment's
 * fields and those listeners and works once per binding.
 */
package com.example.samplebin.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.samplebin.R;
import com.example.samplebin.view.BaseRecycleViewLoadMore;

public class FenLeiFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. Set to null by unbind, which is how a second unbind call is detected.
   */
  private FenLeiFragment target;

  private View sucaiLayoutView;
  private View shuiguoLayoutView;
  private View mimianLayoutView;
  private View tiaoliaoLayoutView;
  private View searchLayoutView;

  /**
   * Must run on the UI thread with a source view that already contains every id used here.
   */
  @UiThread
  public FenLeiFragment_ViewBinding(final FenLeiFragment target, View source) {
    this.target = target;

    View view;
    target.loadListView = Utils.findRequiredViewAsType(source, R.id.load_list_view, "field 'loadListView'", BaseRecycleViewLoadMore.class);
    target.secondTypeLv = Utils.findRequiredViewAsType(source, R.id.second_type_lv, "field 'secondTypeLv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.sucai_layout, "field 'sucaiLayout' and method 'onViewClicked'");
    target.sucaiLayout = Utils.castView(view, R.id.sucai_layout, "field 'sucaiLayout'", LinearLayout.class);
    sucaiLayoutView = view;
    // Each tab's listener is a DebouncingOnClickListener whose doClick hands the clicked view to
    // onViewClicked, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sucaiImg = Utils.findRequiredViewAsType(source, R.id.sucai_img, "field 'sucaiImg'", ImageView.class);
    target.sucaiTv = Utils.findRequiredViewAsType(source, R.id.sucai_tv, "field 'sucaiTv'", TextView.class);
    target.shuiguoImg = Utils.findRequiredViewAsType(source, R.id.shuiguo_img, "field 'shuiguoImg'", ImageView.class);
    target.shuiguoTv = Utils.findRequiredViewAsType(source, R.id.shuiguo_tv, "field 'shuiguoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shuiguo_layout, "field 'shuiguoLayout' and method 'onViewClicked'");
    target.shuiguoLayout = Utils.castView(view, R.id.shuiguo_layout, "field 'shuiguoLayout'", LinearLayout.class);
    shuiguoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mimianImg = Utils.findRequiredViewAsType(source, R.id.mimian_img, "field 'mimianImg'", ImageView.class);
    target.mimianTv = Utils.findRequiredViewAsType(source, R.id.mimian_tv, "field 'mimianTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mimian_layout, "field 'mimianLayout' and method 'onViewClicked'");
    target.mimianLayout = Utils.castView(view, R.id.mimian_layout, "field 'mimianLayout'", LinearLayout.class);
    mimianLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tiaoliaoImg = Utils.findRequiredViewAsType(source, R.id.tiaoliao_img, "field 'tiaoliaoImg'", ImageView.class);
    target.tiaoliaoTv = Utils.findRequiredViewAsType(source, R.id.tiaoliao_tv, "field 'tiaoliaoTv'", TextView.class);
    // The tiaoliaolayout field is bound to the view with id liangyou_layout, the same id
    // onViewClicked handles as the fourth tab.
    view = Utils.findRequiredView(source, R.id.liangyou_layout, "field 'tiaoliaolayout' and method 'onViewClicked'");
    target.tiaoliaolayout = Utils.castView(view, R.id.liangyou_layout, "field 'tiaoliaolayout'", LinearLayout.class);
    tiaoliaoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search layout gets no field, only a listener. The view is kept in searchLayoutView
    // solely so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onViewClicked'");
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target reference first, so a repeated call throws IllegalStateException instead of
   * running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    FenLeiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadListView = null;
    target.secondTypeLv = null;
    target.sucaiLayout = null;
    target.sucaiImg = null;
    target.sucaiTv = null;
    target.shuiguoImg = null;
    target.shuiguoTv = null;
    target.shuiguoLayout = null;
    target.mimianImg = null;
    target.mimianTv = null;
    target.mimianLayout = null;
    target.tiaoliaoImg = null;
    target.tiaoliaoTv = null;
    target.tiaoliaolayout = null;

    // Removing the listeners drops the anonymous click handlers, which hold a reference to the
    // fragment.
    sucaiLayoutView.setOnClickListener(null);
    sucaiLayoutView = null;
    shuiguoLayoutView.setOnClickListener(null);
    shuiguoLayoutView = null;
    mimianLayoutView.setOnClickListener(null);
    mimianLayoutView = null;
    tiaoliaoLayoutView.setOnClickListener(null);
    tiaoliaoLayoutView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
  }
}
