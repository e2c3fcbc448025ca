/*
 * Wires CarFragment's bound fields to views in the given root and sends clicks on ok_tv and
 * all_select_layout to onViewClicked. unbind clears those fields and detaches both listeners, and
 * it can run only once.
 */
package com.example.samplebin.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.samplebin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CarFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which makes a second unbind throw.
   */
  private CarFragment target;

  /**
   * Kept so unbind can detach this click listener.
   */
  private View okView;

  private View allSelectLayoutView;

  @UiThread
  public CarFragment_ViewBinding(final CarFragment target, View source) {
    this.target = target;

    View view;
    target.mainSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.main_smartRefreshLayout, "field 'mainSmartRefreshLayout'", SmartRefreshLayout.class);
    target.allPriceTv = Utils.findRequiredViewAsType(source, R.id.allPrice_tv, "field 'allPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ok_tv, "field 'okTv' and method 'onViewClicked'");
    target.okTv = Utils.castView(view, R.id.ok_tv, "field 'okTv'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These come from the fragment's own layout, separate from the header views the fragment
    // inflates itself.
    target.itemHeadCheckStatus = Utils.findRequiredViewAsType(source, R.id.item_head_checkStatus, "field 'itemHeadCheckStatus'", ImageView.class);
    target.all_select_cb = Utils.findRequiredViewAsType(source, R.id.all_select_cb, "field 'all_select_cb'", ImageView.class);
    target.itemHeadCheck = Utils.findRequiredViewAsType(source, R.id.item_head_check, "field 'itemHeadCheck'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_base, "field 'recyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.all_select_layout, "field 'allSelectLayout' and method 'onViewClicked'");
    target.allSelectLayout = Utils.castView(view, R.id.all_select_layout, "field 'allSelectLayout'", RelativeLayout.class);
    allSelectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainSmartRefreshLayout = null;
    target.allPriceTv = null;
    target.okTv = null;
    target.itemHeadCheckStatus = null;
    target.all_select_cb = null;
    target.itemHeadCheck = null;
    target.recyclerView = null;
    target.allSelectLayout = null;

    // Detaching the listeners drops their references to the fragment so they can't call it after
    // unbind.
    okView.setOnClickListener(null);
    okView = null;
    allSelectLayoutView.setOnClickListener(null);
    allSelectLayoutView = null;
  }
}
