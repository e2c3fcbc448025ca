/*
 * Replaces BaseFragment's view creation: the subclass layout is wrapped in a new FrameLayout
 * together with three state views drawn over it, and that wrapper is returned as the fragment's
 * view. The presenter is attached before initialize, so initialize, initView and loadData can all
 * use mPresenter. Teardown detaches the presenter, then BaseFragment closes the dialog and
 * disposes requests.
 */
package com.example.samplebin.ui.fragment.Base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.samplebin.app.AppConstants;
import com.example.samplebin.http.LifeSubscription;
import com.example.samplebin.http.Stateful;
import com.example.samplebin.presnter.BasePresenter;

import javax.inject.Inject;

/**
 * 带 Presenter 的 Fragment 基类。onCreateView 的顺序：加载布局、ButterKnife.bind(this, view)、
 * initInject() + attachView(this)、initialize()、initView()、loadData()。
 * 布局外包一层 FrameLayout，里面另有加载中、空数据、加载失败三个状态页，setState 切换（4 显示内容），开始时显示内容。
 */
public abstract class BaseLoadFragment<T extends BasePresenter> extends BaseFragment implements LifeSubscription, Stateful {

    @Inject
    protected T mPresenter;

    private View mContentView;
    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView is not called, so BaseFragment's inflate-and-bind path is skipped and
        // getView() returns this wrapper.
        FrameLayout rootView = new FrameLayout(getActivity());
        // Inflated against the wrapper without attaching, then added as its first child.
        mContentView = inflater.inflate(getLayoutId(), rootView, false);
        rootView.addView(mContentView);
        mLoadingView = new ProgressBar(getActivity());
        rootView.addView(mLoadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mEmptyView = createStateText("暂无数据");
        rootView.addView(mEmptyView);
        mErrorView = createStateText("加载失败，请稍后重试");
        rootView.addView(mErrorView);
        // Called after all four views exist; calling setState before this point would hit null
        // fields.
        setState(AppConstants.STATE_SUCCESS);

        // Binding against the content view finds only ids inside the subclass layout, not the
        // state views.
        ButterKnife.bind(this, mContentView);
        initInject();
        // Needs mPresenter from initInject; if injection did not set it, this throws.
        mPresenter.attachView(this);
        initialize();
        initView();
        loadData();
        return rootView;
    }

    private TextView createStateText(String text) {
        TextView textView = new TextView(getActivity());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return textView;
    }

    @Override
    protected abstract int getLayoutId();

    protected abstract void initInject();

    protected abstract void initView();

    public abstract void loadData();

    /**
     * 1 加载中，2 加载失败，3 空数据，4 显示内容（见 AppConstants）。
     */
    @Override
    public void setState(int state) {
        // For example, setState(STATE_ERROR) shows only the error text and hides the content; a
        // value outside the four hides everything.
        mLoadingView.setVisibility(state == AppConstants.STATE_LOADING ? View.VISIBLE : View.GONE);
        mErrorView.setVisibility(state == AppConstants.STATE_ERROR ? View.VISIBLE : View.GONE);
        mEmptyView.setVisibility(state == AppConstants.STATE_EMPTY ? View.VISIBLE : View.GONE);
        mContentView.setVisibility(state == AppConstants.STATE_SUCCESS ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
