/*
 * Wires eleven clickable areas of MeFragment's layout to its single onViewClicked method with
 * ButterKnife helpers, without assigning any of the target's fields. Each view is looked up by id
 * in the source view passed in by the caller, given a debouncing listener, and kept in a field
 * here. unbind later strips every listener. Because all eleven listeners call the same method,
 * onViewClicked must tell them apart by the clicked view's id.
 */
package com.example.samplebin.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.samplebin.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds null and throws IllegalStateException.
   */
  private MeFragment target;

  private View outGoodLayoutView;

  private View waitPayLayoutView;

  private View waitSendLayoutView;

  private View waitReceiveLayoutView;

  private View helpLayoutView;

  private View receiveGoodLayoutView;

  private View linkLayoutView;

  private View backLayoutView;

  private View headerLayoutView;

  private View backGoodLayoutView;

  private View setLayoutView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if out_good_layout is missing from source; the description names only the method
    // because no field is bound.
    view = Utils.findRequiredView(source, R.id.out_good_layout, "method 'onViewClicked'");
    outGoodLayoutView = view;
    // The listener calls the final constructor parameter, not the field, so it keeps reaching the
    // fragment until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wait_pay_layout, "method 'onViewClicked'");
    waitPayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wait_send_layout, "method 'onViewClicked'");
    waitSendLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wait_receive_layout, "method 'onViewClicked'");
    waitReceiveLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_layout, "method 'onViewClicked'");
    helpLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receive_good_layout, "method 'onViewClicked'");
    receiveGoodLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.link_layout, "method 'onViewClicked'");
    linkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onViewClicked'");
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_layout, "method 'onViewClicked'");
    headerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_good_layout, "method 'onViewClicked'");
    backGoodLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the eleven bindings; adding a clickable view means adding a field, a lookup block
    // here and a release pair in unbind.
    view = Utils.findRequiredView(source, R.id.set_layout, "method 'onViewClicked'");
    setLayoutView = view;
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
    // Checked and cleared in place, since no target fields need clearing afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener holds the fragment through the captured parameter, and removing it releases
    // that reference.
    outGoodLayoutView.setOnClickListener(null);
    outGoodLayoutView = null;
    waitPayLayoutView.setOnClickListener(null);
    waitPayLayoutView = null;
    waitSendLayoutView.setOnClickListener(null);
    waitSendLayoutView = null;
    waitReceiveLayoutView.setOnClickListener(null);
    waitReceiveLayoutView = null;
    helpLayoutView.setOnClickListener(null);
    helpLayoutView = null;
    receiveGoodLayoutView.setOnClickListener(null);
    receiveGoodLayoutView = null;
    linkLayoutView.setOnClickListener(null);
    linkLayoutView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    headerLayoutView.setOnClickListener(null);
    headerLayoutView = null;
    backGoodLayoutView.setOnClickListener(null);
    backGoodLayoutView = null;
    setLayoutView.setOnClickListener(null);
    setLayoutView = null;
  }
}
