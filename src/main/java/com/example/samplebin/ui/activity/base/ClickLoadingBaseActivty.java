/*
 * Adds an injected presenter and a loading state shown as a dialog to BaseActivity, attaching the
 * presenter during initialize and detaching it on destroy.
 */
package com.example.samplebin.ui.activity.base;

import android.os.Bundle;

import com.example.samplebin.app.AppConstants;
import com.example.samplebin.http.Stateful;
import com.example.samplebin.presnter.BasePresenter;

import javax.inject.Inject;

/**
 * 点击后才发请求的页面基类：加载状态用加载框表示。
 * initialize 先执行 initInject() 注入 mPresenter 并 attachView(this)，子类在 super.initialize 之后即可使用 mPresenter。
 */
public abstract class ClickLoadingBaseActivty<T extends BasePresenter> extends BaseActivity implements Stateful {

    @Inject
    protected T mPresenter;

    protected abstract void initInject();

    @Override
    public void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);
        // initInject must fill mPresenter, otherwise the next line throws NullPointerException.
        initInject();
        mPresenter.attachView(this);
    }

    /**
     * 加载中显示加载框，其它状态关闭加载框。
     */
    @Override
    public void setState(int state) {
        if (state == AppConstants.STATE_LOADING) {
            showDialag();
        } else {
            closeDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // The null check lets destroy go ahead when mPresenter was never set.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
