/*
 * Holds the shared fragment helpers: a dialog built from the host activity on first use and a
 * lazily created CompositeDisposable, both released in onDestroy.
 */
package com.example.samplebin.ui.fragment.Base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.example.samplebin.view.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 所有 Fragment 的基类。onCreateView 加载 getLayoutId()，ButterKnife.bind(this, view)，再调用 initialize()。
 * 加载框和请求的 Disposable 也放在这里，供带请求的子类使用。
 */
public class BaseFragment extends Fragment {

    private LoadingDialog mLoadingDialog;
    private CompositeDisposable mCompositeDisposable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initialize();
        return view;
    }

    /**
     * 子类返回自己的布局。
     */
    protected int getLayoutId() {
        // Subclasses must override this, because 0 is not a layout resource and inflating it
        // throws.
        return 0;
    }

    /**
     * 控件绑定完成后调用。
     */
    protected void initialize() {
    }

    //显示加载框
    public void showDialag() {
        if (mLoadingDialog == null) {
            // getActivity() is null before the fragment attaches and after it detaches, so call
            // this only while the fragment is attached.
            mLoadingDialog = new LoadingDialog(getActivity());
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    //关闭加载框
    public void closeDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void bindSubscription(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        // Closes the dialog and disposes this fragment's requests before the base destroy runs.
        closeDialog();
        // 销毁时取消本页面发出的请求
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        super.onDestroy();
    }
}
