/*
 * Connects WXPayEntryActivity's annotated fields and click handler to its layout. The constructor
 * looks up each id in the source view, casts it to the field's type and stores it in the target's
 * field. The three clickable views get debouncing listeners that forward to target.onViewClicked.
 * unbind nulls every field and removes those listeners, so it can run only once per binding.
 */
package com.example.samplebin.wxapi;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.samplebin.R;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private WXPayEntryActivity target;

  /**
   * This and the next two fields hold the clickable views so that unbind can detach their
   * listeners after the target's fields are cleared.
   */
  private View commonHeaderBackLayoutView;

  private View lookOrderView;

  private View goBackView;

  @UiThread
  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    // Searches the whole window through the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails, with the quoted field name in the message, if the id is missing from the
    // source.
    target.commonHeaderTitle = Utils.findRequiredViewAsType(source, R.id.common_header_title, "field 'commonHeaderTitle'", TextView.class);
    target.backImageview = Utils.findRequiredViewAsType(source, R.id.back_imageview, "field 'backImageview'", ImageView.class);
    // Looked up as a plain View first because the same view is used both as the field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.common_header_back_layout, "field 'commonHeaderBackLayout' and method 'onViewClicked'");
    target.commonHeaderBackLayout = Utils.castView(view, R.id.common_header_back_layout, "field 'commonHeaderBackLayout'", LinearLayout.class);
    commonHeaderBackLayoutView = view;
    // Every click is passed to onViewClicked, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.commonHeaderLayout = Utils.findRequiredViewAsType(source, R.id.common_header_layout, "field 'commonHeaderLayout'", RelativeLayout.class);
    target.chenggong = Utils.findRequiredViewAsType(source, R.id.chenggong, "field 'chenggong'", ImageView.class);
    target.shibai = Utils.findRequiredViewAsType(source, R.id.shibai, "field 'shibai'", ImageView.class);
    target.payStatus = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'payStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look_order, "field 'lookOrder' and method 'onViewClicked'");
    target.lookOrder = Utils.castView(view, R.id.look_order, "field 'lookOrder'", Button.class);
    lookOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.goBack, "field 'goBack' and method 'onViewClicked'");
    target.goBack = Utils.castView(view, R.id.goBack, "field 'goBack'", Button.class);
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WXPayEntryActivity target = this.target;
    // A second unbind fails here and changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a call that is still running is seen as already
    // unbound.
    this.target = null;

    target.commonHeaderTitle = null;
    target.backImageview = null;
    target.commonHeaderBackLayout = null;
    target.commonHeaderLayout = null;
    target.chenggong = null;
    target.shibai = null;
    target.payStatus = null;
    target.lookOrder = null;
    target.goBack = null;
    target.flLoading = null;

    // Detaching the listeners drops their references to the target held by the anonymous classes.
    commonHeaderBackLayoutView.setOnClickListener(null);
    commonHeaderBackLayoutView = null;
    lookOrderView.setOnClickListener(null);
    lookOrderView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
