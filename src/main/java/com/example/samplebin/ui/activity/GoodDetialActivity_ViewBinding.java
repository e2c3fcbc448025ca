/*
 * Wires the goods detail screen's views into a GoodDetialActivity and routes three clicks to its
 * onViewClicked method, using ButterKnife helpers. The constructor looks up each view by id under
 * the source view, casts it to the field's type and assigns it to the target. Three views also get
 * a debouncing click listener and are kept in this object's own fields. unbind reverses this by
 * clearing the target's view fields and detaching those listeners, and it may run only once per
 * binding.
 */
package com.example.samplebin.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.samplebin.R;
import com.youth.banner.Banner;

public class GoodDetialActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private GoodDetialActivity target;

  /**
   * Kept only so unbind can detach the listener; the back, add and cart views each have one such
   * field.
   */
  private View backImageviewView;

  private View goodAddBtnView;

  private View mainImageCarView;

  @UiThread
  public GoodDetialActivity_ViewBinding(GoodDetialActivity target) {
    // With no explicit source, views are looked up under the activity window's decor view, so the
    // content layout must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodDetialActivity_ViewBinding(final GoodDetialActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes the lookup throw, and this description names the field and method in
    // the error.
    view = Utils.findRequiredView(source, R.id.back_imageview, "field 'backImageview' and method 'onViewClicked'");
    target.backImageview = Utils.castView(view, R.id.back_imageview, "field 'backImageview'", ImageView.class);
    backImageviewView = view;
    // A debouncing listener drops rapid repeat taps; all three clicks go to target.onViewClicked,
    // which receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodImgs = Utils.findRequiredViewAsType(source, R.id.good_imgs, "field 'goodImgs'", Banner.class);
    target.goodPrice = Utils.findRequiredViewAsType(source, R.id.good_price, "field 'goodPrice'", TextView.class);
    target.goodUnit = Utils.findRequiredViewAsType(source, R.id.good_unit, "field 'goodUnit'", TextView.class);
    target.goodMarketPrice = Utils.findRequiredViewAsType(source, R.id.good_market_price, "field 'goodMarketPrice'", TextView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.goodSubName = Utils.findRequiredViewAsType(source, R.id.good_sub_name, "field 'goodSubName'", TextView.class);
    target.badgeNum = Utils.findRequiredViewAsType(source, R.id.badge_num, "field 'badgeNum'", TextView.class);
    target.loadListView = Utils.findRequiredViewAsType(source, R.id.load_list_view, "field 'loadListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.good_add_btn, "field 'goodAddBtn' and method 'onViewClicked'");
    target.goodAddBtn = Utils.castView(view, R.id.good_add_btn, "field 'goodAddBtn'", Button.class);
    goodAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodBottomLayout = Utils.findRequiredViewAsType(source, R.id.good_bottom_layout, "field 'goodBottomLayout'", LinearLayout.class);
    target.deliveryTime = Utils.findRequiredViewAsType(source, R.id.delivery_time, "field 'deliveryTime'", TextView.class);
    // main_image_car has no field on the activity; only its listener is bound, so the view is kept
    // just here.
    view = Utils.findRequiredView(source, R.id.main_image_car, "method 'onViewClicked'");
    mainImageCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodDetialActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageview = null;
    target.goodImgs = null;
    target.goodPrice = null;
    target.goodUnit = null;
    target.goodMarketPrice = null;
    target.goodName = null;
    target.goodSubName = null;
    target.badgeNum = null;
    target.loadListView = null;
    target.goodAddBtn = null;
    target.goodBottomLayout = null;
    target.deliveryTime = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    backImageviewView.setOnClickListener(null);
    backImageviewView = null;
    goodAddBtnView.setOnClickListener(null);
    goodAddBtnView = null;
    mainImageCarView.setOnClickListener(null);
    mainImageCarView = null;
  }
}
