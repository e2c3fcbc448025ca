/*
 * Connects LoginActivity's annotated fields and click handler to the views of its layout, using
 * ButterKnife helpers. The constructor finds each view by id under the source view and casts it to
 * the field's type. For nine ids it also installs a debouncing listener that forwards the click to
 * target.onViewClicked, and it keeps those nine views here. unbind clears the activity's ten view
 * fields and the nine listeners, and it may run only once.
 */
package com.example.samplebin.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.samplebin.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private LoginActivity target;

  /**
   * One field per click-bound view, held so unbind can remove the listener, including for
   * secret_tv, which has no field on the activity.
   */
  private View backButtonView;

  private View phoneEtView;

  private View deletePhoneView;

  private View yanzhengmaEtView;

  private View getCodeTvView;

  private View okCbView;

  private View loginBtnView;

  private View contentTvView;

  private View secretTvView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without a source view, lookups search the activity's decor view, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, and it appears in the exception
    // thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'onViewClicked'");
    target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", ImageView.class);
    backButtonView = view;
    // Each listener debounces, so repeat taps in quick succession are dropped, and each passes the
    // clicked view so the activity's switch on getId picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // phoneText and yanzhengmaText are plain fields with no listener, so their lookup uses the
    // typed helper and no view is kept here.
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_et, "field 'phoneEt' and method 'onViewClicked'");
    target.phoneEt = Utils.castView(view, R.id.phone_et, "field 'phoneEt'", EditText.class);
    phoneEtView = view;
    // The edit fields get click listeners too, since the activity's OnClick list includes them,
    // though their cases there do nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_phone, "field 'deletePhone' and method 'onViewClicked'");
    target.deletePhone = Utils.castView(view, R.id.delete_phone, "field 'deletePhone'", ImageButton.class);
    deletePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yanzhengmaText = Utils.findRequiredViewAsType(source, R.id.yanzhengma_text, "field 'yanzhengmaText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yanzhengma_et, "field 'yanzhengmaEt' and method 'onViewClicked'");
    target.yanzhengmaEt = Utils.castView(view, R.id.yanzhengma_et, "field 'yanzhengmaEt'", EditText.class);
    yanzhengmaEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_code_tv, "field 'getCodeTv' and method 'onViewClicked'");
    target.getCodeTv = Utils.castView(view, R.id.get_code_tv, "field 'getCodeTv'", TextView.class);
    getCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_cb, "field 'okCb' and method 'onViewClicked'");
    target.okCb = Utils.castView(view, R.id.ok_cb, "field 'okCb'", CheckBox.class);
    okCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_tv, "field 'contentTv' and method 'onViewClicked'");
    target.contentTv = Utils.castView(view, R.id.content_tv, "field 'contentTv'", TextView.class);
    contentTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // secret_tv is bound only for its click, so it is found without a cast and no activity field
    // receives it.
    view = Utils.findRequiredView(source, R.id.secret_tv, "method 'onViewClicked'");
    secretTvView = view;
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
    LoginActivity target = this.target;
    // target is read and cleared first, so a repeated unbind throws before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.phoneText = null;
    target.phoneEt = null;
    target.deletePhone = null;
    target.yanzhengmaText = null;
    target.yanzhengmaEt = null;
    target.getCodeTv = null;
    target.okCb = null;
    target.loginBtn = null;
    target.contentTv = null;

    // Listeners are detached after the fields are cleared; each one forwards to the activity, so
    // detaching drops that reference from the views.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    phoneEtView.setOnClickListener(null);
    phoneEtView = null;
    deletePhoneView.setOnClickListener(null);
    deletePhoneView = null;
    yanzhengmaEtView.setOnClickListener(null);
    yanzhengmaEtView = null;
    getCodeTvView.setOnClickListener(null);
    getCodeTvView = null;
    okCbView.setOnClickListener(null);
    okCbView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    contentTvView.setOnClickListener(null);
    contentTvView = null;
    secretTvView.setOnClickListener(null);
    secretTvView = null;
  }
}
