/*
 * Connects the views in MainActivity's layout to its @BindView fields and routes clicks on the
 * four tab layouts to onViewClicked. unbind then undoes all of this. The tab layouts are stored
 * both in the activity and here as click views, so unbind can still detach their listeners after
 * clearing the activity's fields.
 */
package com.example.samplebin;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value means this binding has already been released.
   */
  private MainActivity target;

  /**
   * Kept apart from the activity's fields so their listeners can still be removed after those
   * fields are set to null.
   */
  private View homeClickView;
  private View fenleiClickView;
  private View carClickView;
  private View meClickView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the description string names the
    // field in that error.
    target.mainFrameContent = Utils.findRequiredViewAsType(source, R.id.main_frame_content, "field 'mainFrameContent'", FrameLayout.class);
    target.mainImageHome = Utils.findRequiredViewAsType(source, R.id.main_image_home, "field 'mainImageHome'", ImageView.class);
    target.mainTvHome = Utils.findRequiredViewAsType(source, R.id.main_tv_home, "field 'mainTvHome'", TextView.class);
    // Each tab layout is looked up once and used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.main_layout_home, "field 'mainLayoutHome' and method 'onViewClicked'");
    target.mainLayoutHome = Utils.castView(view, R.id.main_layout_home, "field 'mainLayoutHome'", LinearLayout.class);
    homeClickView = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a fast
    // double tap triggers one tab switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainImageFenlei = Utils.findRequiredViewAsType(source, R.id.main_image_fenlei, "field 'mainImageFenlei'", ImageView.class);
    target.mainTvFenlei = Utils.findRequiredViewAsType(source, R.id.main_tv_fenlei, "field 'mainTvFenlei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_layout_fenlei, "field 'mainLayoutFenlei' and method 'onViewClicked'");
    target.mainLayoutFenlei = Utils.castView(view, R.id.main_layout_fenlei, "field 'mainLayoutFenlei'", LinearLayout.class);
    fenleiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainImageCar = Utils.findRequiredViewAsType(source, R.id.main_image_car, "field 'mainImageCar'", ImageView.class);
    target.mainTvCar = Utils.findRequiredViewAsType(source, R.id.main_tv_car, "field 'mainTvCar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_layout_car, "field 'mainLayoutCar' and method 'onViewClicked'");
    target.mainLayoutCar = Utils.castView(view, R.id.main_layout_car, "field 'mainLayoutCar'", LinearLayout.class);
    carClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainImageMe = Utils.findRequiredViewAsType(source, R.id.main_image_me, "field 'mainImageMe'", ImageView.class);
    target.mainTvMe = Utils.findRequiredViewAsType(source, R.id.main_tv_me, "field 'mainTvMe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_layout_me, "field 'mainLayoutMe' and method 'onViewClicked'");
    target.mainLayoutMe = Utils.castView(view, R.id.main_layout_me, "field 'mainLayoutMe'", LinearLayout.class);
    meClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.badgeNum = Utils.findRequiredViewAsType(source, R.id.badge_num, "field 'badgeNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainFrameContent = null;
    target.mainImageHome = null;
    target.mainTvHome = null;
    target.mainLayoutHome = null;
    target.mainImageFenlei = null;
    target.mainTvFenlei = null;
    target.mainLayoutFenlei = null;
    target.mainImageCar = null;
    target.mainTvCar = null;
    target.mainLayoutCar = null;
    target.mainImageMe = null;
    target.mainTvMe = null;
    target.mainLayoutMe = null;
    target.badgeNum = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    homeClickView.setOnClickListener(null);
    homeClickView = null;
    fenleiClickView.setOnClickListener(null);
    fenleiClickView = null;
    carClickView.setOnClickListener(null);
    carClickView = null;
    meClickView.setOnClickListener(null);
    meClickView = null;
  }
}
