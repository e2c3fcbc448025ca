/*
 * Binds SettingActivity's views and click handlers with ButterKnife helpers and releases them
 * again in unbind. The constructor looks up eight views by id in the source view and stores each
 * one on the target's fields. Six of them get a debouncing listener that forwards to
 * target.onViewClicked, so that one method must tell the clicks apart by view id. The clickable
 * views are also kept in this object's own fields, so unbind can remove their listeners after the
 * target's fields are cleared.
 */
package com.example.samplebin.ui.activity;

import android.view.View;
import android.widget.Button;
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

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then sees null and throws.
   */
  private SettingActivity target;

  private View commonHeaderBackLayoutView;

  private View loginOutView;

  private View userProLayoutView;

  private View secretLayoutView;

  private View numLayoutView;

  private View removeLayoutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.common_header_back_layout, "field 'commonHeaderBackLayout' and method 'onViewClicked'");
    // castView checks the view's class here, so a layout holding another view type fails at bind
    // time rather than at first use.
    target.commonHeaderBackLayout = Utils.castView(view, R.id.common_header_back_layout, "field 'commonHeaderBackLayout'", LinearLayout.class);
    commonHeaderBackLayoutView = view;
    // The listener calls the final constructor parameter, not the field, so clearing this.target
    // alone would not stop it; unbind removes the listener itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are only assigned to fields and get no click listener.
    target.commonHeaderTitle = Utils.findRequiredViewAsType(source, R.id.common_header_title, "field 'commonHeaderTitle'", TextView.class);
    target.backImageview = Utils.findRequiredViewAsType(source, R.id.back_imageview, "field 'backImageview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.login_out, "field 'loginOut' and method 'onViewClicked'");
    target.loginOut = Utils.castView(view, R.id.login_out, "field 'loginOut'", Button.class);
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_pro_layout, "field 'userProLayout' and method 'onViewClicked'");
    target.userProLayout = Utils.castView(view, R.id.user_pro_layout, "field 'userProLayout'", RelativeLayout.class);
    userProLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.secret_layout, "field 'secretLayout' and method 'onViewClicked'");
    target.secretLayout = Utils.castView(view, R.id.secret_layout, "field 'secretLayout'", RelativeLayout.class);
    secretLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_layout, "field 'numLayout' and method 'onViewClicked'");
    target.numLayout = Utils.castView(view, R.id.num_layout, "field 'numLayout'", RelativeLayout.class);
    numLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remove_layout, "field 'removeLayout' and method 'onViewClicked'");
    target.removeLayout = Utils.castView(view, R.id.remove_layout, "field 'removeLayout'", RelativeLayout.class);
    removeLayoutView = view;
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
    // Copied to a local so the target's fields can still be cleared after this.target has been set
    // to null.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonHeaderBackLayout = null;
    target.commonHeaderTitle = null;
    target.backImageview = null;
    target.loginOut = null;
    target.userProLayout = null;
    target.secretLayout = null;
    target.numLayout = null;
    target.removeLayout = null;

    // Removing each listener drops the reference to the activity held by the anonymous listener.
    commonHeaderBackLayoutView.setOnClickListener(null);
    commonHeaderBackLayoutView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    userProLayoutView.setOnClickListener(null);
    userProLayoutView = null;
    secretLayoutView.setOnClickListener(null);
    secretLayoutView = null;
    numLayoutView.setOnClickListener(null);
    numLayoutView = null;
    removeLayoutView.setOnClickListener(null);
    removeLayoutView = null;
  }
}
