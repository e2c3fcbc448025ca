/*
 * Gives every activity a loading dialog and a CompositeDisposable, both created only on first use
 * and both torn down in onDestroy. A page that never shows the dialog or binds a request holds
 * neither of them.
 */
package com.example.samplebin.ui.activity.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.samplebin.http.LifeSubscription;
import com.example.samplebin.view.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 所有 Activity 的基类。onCreate 依次执行 setContentView(getLayoutId())、ButterKnife.bind(this)、
 * initialize(savedInstanceState)，所以子类在 initialize 里可以直接使用绑定好的控件。
 * 请求的 Disposable 由 bindSubscription 收集，在 onDestroy 中统一取消。
 */
public abstract class BaseActivity extends AppCompatActivity implements LifeSubscription {

    private LoadingDialog mLoadingDialog;
    private CompositeDisposable mCompositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initialize(savedInstanceState);
    }

    protected abstract int getLayoutId();

    /**
     * 布局和控件绑定完成后调用，子类先调 super.initialize。
     */
    public void initialize(Bundle savedInstanceState) {
    }

    //显示加载框
    public void showDialag() {
        // Created once and then reused, so repeated calls never stack several dialogs.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    //关闭加载框
    public void closeDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 跳转页面，bundle 可以为 null。
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void bindSubscription(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is destroyed, so its window is not left
        // attached to a finished activity.
        closeDialog();
        // 页面销毁时取消本页面发出的请求
        if (mCompositeDisposable != null) {
            // Once disposed, the composite at once disposes any disposable that is later passed to
            // bindSubscription.
            mCompositeDisposable.dispose();
        }
        super.onDestroy();
    }
}
