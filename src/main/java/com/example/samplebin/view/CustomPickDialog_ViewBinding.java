/*
 * Fills the three view fields of a CustomPickDialog from a source view and clears them on unbind.
 * With one argument, the source is the dialog window's decor view, so binding must happen after
 * setContentView for the views to be found; otherwise findRequiredViewAsType throws, naming the
 * field. Calling unbind a second time throws, because the target has already been dropped.
 */
package com.example.samplebin.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.example.samplebin.R;

public class CustomPickDialog_ViewBinding implements Unbinder {
  private CustomPickDialog target;

  @UiThread
  public CustomPickDialog_ViewBinding(CustomPickDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomPickDialog_ViewBinding(CustomPickDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.numberPicker = Utils.findRequiredViewAsType(source, R.id.number_picker, "field 'numberPicker'", NumberPickerView.class);
    target.tvComplite = Utils.findRequiredViewAsType(source, R.id.tv_complite, "field 'tvComplite'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CustomPickDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.numberPicker = null;
    target.tvComplite = null;
  }
}
