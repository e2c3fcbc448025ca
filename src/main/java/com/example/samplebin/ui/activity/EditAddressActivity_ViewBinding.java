/*
 * Connects EditAddressActivity to its layout. The constructor looks up each view by id under the
 * given root, stores the typed views in the activity's fields, and routes clicks on six views to
 * onViewClicked. Views used only for clicks are kept in this object's fields so unbind can detach
 * their listeners. unbind clears everything and throws if it is called a second time. The
 * description strings passed to Utils name the field or method that a missing view would break.
 */
package com.example.samplebin.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.samplebin.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live. unbind reads it, then sets it to null to mark the
   * bindings cleared.
   */
  private EditAddressActivity target;

  /**
   * Each stored view exists only so unbind can remove the listener installed on it.
   */
  private View addAddressBtnView;

  private View saveAddressBtnView;

  private View commonHeaderBackLayoutView;

  private View phoneMoreView;

  private View cityMoreView;

  private View countryMoreView;

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    target.commonHeaderTitle = Utils.findRequiredViewAsType(source, R.id.common_header_title, "field 'commonHeaderTitle'", TextView.class);
    target.backImageview = Utils.findRequiredViewAsType(source, R.id.back_imageview, "field 'backImageview'", ImageView.class);
    // The view is looked up once and then cast, because the same instance serves both as the
    // addAddressBtn field and as the click source.
    view = Utils.findRequiredView(source, R.id.add_address_btn, "field 'addAddressBtn' and method 'onViewClicked'");
    target.addAddressBtn = Utils.castView(view, R.id.add_address_btn, "field 'addAddressBtn'", Button.class);
    addAddressBtnView = view;
    // Each listener passes the clicked view straight to onViewClicked, which switches on its id.
    // The debouncing base class filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.receiveNameEt = Utils.findRequiredViewAsType(source, R.id.receive_name_et, "field 'receiveNameEt'", EditText.class);
    target.receivePhoneEt = Utils.findRequiredViewAsType(source, R.id.receive_phone_et, "field 'receivePhoneEt'", EditText.class);
    target.receiveCityEt = Utils.findRequiredViewAsType(source, R.id.receive_city_et, "field 'receiveCityEt'", TextView.class);
    target.receiveCountryEt = Utils.findRequiredViewAsType(source, R.id.receive_country_et, "field 'receiveCountryEt'", TextView.class);
    target.receiveDetialAddressEt = Utils.findRequiredViewAsType(source, R.id.receive_detial_address_et, "field 'receiveDetialAddressEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_address_btn, "field 'saveAddressBtn' and method 'onViewClicked'");
    target.saveAddressBtn = Utils.castView(view, R.id.save_address_btn, "field 'saveAddressBtn'", Button.class);
    saveAddressBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header back layout, phone_more, city_more and country_more are bound only for clicks and
    // have no field in the activity.
    view = Utils.findRequiredView(source, R.id.common_header_back_layout, "method 'onViewClicked'");
    commonHeaderBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_more, "method 'onViewClicked'");
    phoneMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_more, "method 'onViewClicked'");
    cityMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.country_more, "method 'onViewClicked'");
    countryMoreView = view;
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
    EditAddressActivity target = this.target;
    // Guards against a second unbind, since the stored views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field this binding set, so the activity no longer holds its views after
    // unbinding.
    target.commonHeaderTitle = null;
    target.backImageview = null;
    target.addAddressBtn = null;
    target.receiveNameEt = null;
    target.receivePhoneEt = null;
    target.receiveCityEt = null;
    target.receiveCountryEt = null;
    target.receiveDetialAddressEt = null;
    target.saveAddressBtn = null;

    // Detaches each listener before dropping the view. The anonymous listeners capture target, so
    // clearing them releases it.
    addAddressBtnView.setOnClickListener(null);
    addAddressBtnView = null;
    saveAddressBtnView.setOnClickListener(null);
    saveAddressBtnView = null;
    commonHeaderBackLayoutView.setOnClickListener(null);
    commonHeaderBackLayoutView = null;
    phoneMoreView.setOnClickListener(null);
    phoneMoreView = null;
    cityMoreView.setOnClickListener(null);
    cityMoreView = null;
    countryMoreView.setOnClickListener(null);
    countryMoreView = null;
  }
}
