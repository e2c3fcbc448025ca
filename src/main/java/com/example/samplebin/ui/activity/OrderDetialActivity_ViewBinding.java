/*
 * Binds OrderDetialActivity's fields and click handlers to views found by id. The constructor
 * looks up each view, checks its type and assigns it to the activity field. For the seven
 * clickable ids it also keeps the view and attaches a listener that calls onViewClicked. unbind
 * nulls every bound field and removes those listeners. A second call to unbind throws, because
 * target is cleared on the first. homeTl is not bound here.
 */
package com.example.samplebin.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.samplebin.R;

public class OrderDetialActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private OrderDetialActivity target;

  /**
   * Clickable views are kept so unbind can remove their listeners after the activity's fields are
   * nulled.
   */
  private View commonHeaderBackLayoutView;
  private View orderDetialStatusView;
  private View orderGoPayView;
  private View orderGopjView;
  private View myOrderLinkerView;
  private View orderLookwlView;
  private View orderPjedView;

  @UiThread
  public OrderDetialActivity_ViewBinding(OrderDetialActivity target) {
    // By default views are looked up in the window's decor view, so all ids are searched across
    // the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetialActivity_ViewBinding(final OrderDetialActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found or the view is not a TextView, naming the field in the
    // message.
    target.commonHeaderTitle = Utils.findRequiredViewAsType(source, R.id.common_header_title, "field 'commonHeaderTitle'", TextView.class);
    // Clickable views are found as plain View first, because the uncast reference is needed both
    // for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.common_header_back_layout, "field 'commonHeaderBackLayout' and method 'onViewClicked'");
    target.commonHeaderBackLayout = Utils.castView(view, R.id.common_header_back_layout, "field 'commonHeaderBackLayout'", LinearLayout.class);
    commonHeaderBackLayoutView = view;
    // ButterKnife's debouncing listener ignores fast repeated clicks, then passes the clicked view
    // to the activity's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detial_status, "field 'orderDetialStatus' and method 'onViewClicked'");
    target.orderDetialStatus = Utils.castView(view, R.id.order_detial_status, "field 'orderDetialStatus'", TextView.class);
    orderDetialStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderDetialHint = Utils.findRequiredViewAsType(source, R.id.order_detial_hint, "field 'orderDetialHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_goPay, "field 'orderGoPay' and method 'onViewClicked'");
    target.orderGoPay = Utils.castView(view, R.id.order_goPay, "field 'orderGoPay'", TextView.class);
    orderGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_gopj, "field 'orderGopj' and method 'onViewClicked'");
    target.orderGopj = Utils.castView(view, R.id.order_gopj, "field 'orderGopj'", TextView.class);
    orderGopjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_linker, "field 'myOrderLinker' and method 'onViewClicked'");
    target.myOrderLinker = Utils.castView(view, R.id.my_order_linker, "field 'myOrderLinker'", TextView.class);
    myOrderLinkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_lookwl, "field 'orderLookwl' and method 'onViewClicked'");
    target.orderLookwl = Utils.castView(view, R.id.order_lookwl, "field 'orderLookwl'", TextView.class);
    orderLookwlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_pjed, "field 'orderPjed' and method 'onViewClicked'");
    target.orderPjed = Utils.castView(view, R.id.order_pjed, "field 'orderPjed'", TextView.class);
    orderPjedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderDetialWlStatus = Utils.findRequiredViewAsType(source, R.id.order_detial_wl_status, "field 'orderDetialWlStatus'", TextView.class);
    target.orderDetialWlAddress = Utils.findRequiredViewAsType(source, R.id.order_detial_wl_address, "field 'orderDetialWlAddress'", TextView.class);
    target.orderDetialWlLinker = Utils.findRequiredViewAsType(source, R.id.order_detial_wl_linker, "field 'orderDetialWlLinker'", TextView.class);
    target.loadListView = Utils.findRequiredViewAsType(source, R.id.load_list_view, "field 'loadListView'", RecyclerView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNum'", TextView.class);
    target.orderGoodAllPrice = Utils.findRequiredViewAsType(source, R.id.order_good_all_price, "field 'orderGoodAllPrice'", TextView.class);
    target.orderGoodFright = Utils.findRequiredViewAsType(source, R.id.order_good_fright, "field 'orderGoodFright'", TextView.class);
    target.orderDetialNum = Utils.findRequiredViewAsType(source, R.id.order_detial_num, "field 'orderDetialNum'", TextView.class);
    target.orderDetialOrderDate = Utils.findRequiredViewAsType(source, R.id.order_detial_order_date, "field 'orderDetialOrderDate'", TextView.class);
    target.orderDetialPayType = Utils.findRequiredViewAsType(source, R.id.order_detial_pay_type, "field 'orderDetialPayType'", TextView.class);
    target.orderDetialPayDate = Utils.findRequiredViewAsType(source, R.id.order_detial_pay_date, "field 'orderDetialPayDate'", TextView.class);
    // line is declared as View, so it is assigned with no cast check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and cleared first, so calling unbind twice throws IllegalStateException
    // instead of nulling fields on a released activity.
    OrderDetialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonHeaderTitle = null;
    target.commonHeaderBackLayout = null;
    target.orderDetialStatus = null;
    target.orderDetialHint = null;
    target.orderGoPay = null;
    target.orderGopj = null;
    target.myOrderLinker = null;
    target.orderLookwl = null;
    target.orderPjed = null;
    target.orderDetialWlStatus = null;
    target.orderDetialWlAddress = null;
    target.orderDetialWlLinker = null;
    target.loadListView = null;
    target.goodsNum = null;
    target.orderGoodAllPrice = null;
    target.orderGoodFright = null;
    target.orderDetialNum = null;
    target.orderDetialOrderDate = null;
    target.orderDetialPayType = null;
    target.orderDetialPayDate = null;
    target.line = null;
    target.layout = null;

    // Removes each click listener so the views no longer hold a reference to the activity through
    // the listener.
    commonHeaderBackLayoutView.setOnClickListener(null);
    commonHeaderBackLayoutView = null;
    orderDetialStatusView.setOnClickListener(null);
    orderDetialStatusView = null;
    orderGoPayView.setOnClickListener(null);
    orderGoPayView = null;
    orderGopjView.setOnClickListener(null);
    orderGopjView = null;
    myOrderLinkerView.setOnClickListener(null);
    myOrderLinkerView = null;
    orderLookwlView.setOnClickListener(null);
    orderLookwlView = null;
    orderPjedView.setOnClickListener(null);
    orderPjedView = null;
  }
}
