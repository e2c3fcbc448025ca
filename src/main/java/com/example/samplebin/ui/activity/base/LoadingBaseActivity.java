/*
 * Keeps the content and its three state views as siblings in one FrameLayout; the state views are
 * added after the content, so they draw on top of it. Because setContentView is overridden, the
 * frame is built inside BaseActivity.onCreate before initialize. The presenter is injected only
 * after super.onCreate returns, so mPresenter is still null while initialize runs. onDestroy
 * detaches the presenter before the base class closes the dialog and disposes requests.
 */
package com.example.samplebin.ui.activity.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.samplebin.app.AppConstants;
import com.example.samplebin.http.Stateful;
import com.example.samplebin.presnter.BasePresenter;

import javax.inject.Inject;

/**
 * 带加载页的页面基类。getLayoutId() 是外层布局，其中 id 为 setFrameLayoutId() 的 FrameLayout 里放入
 * getContentLayoutId() 的内容，以及加载中、空数据、加载失败三个状态页，setState 切换显示哪一个
 * （4 显示内容）。页面开始时处于加载中。
 * onCreate 的顺序：布局（含内容）、ButterKnife.bind、initialize、initInject + attachView、initView、initUI、loadData，
 * 所以 initView 能读到子类在 initialize 里取出的参数，loadData 时 mPresenter 已可用。
 */
public abstract class LoadingBaseActivity<T extends BasePresenter> extends BaseActivity implements Stateful {

    @Inject
    protected T mPresenter;

    private View mContentView;
    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initInject();
        // Fails with NullPointerException if initInject did not set mPresenter.
        mPresenter.attachView(this);
        initView();
        initUI();
        loadData();
    }

    /**
     * 外层布局设置后立即把内容布局和状态页放进 frame，这样 ButterKnife.bind 和 findViewById 都能找到内容里的控件。
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // setFrameLayoutId must name a FrameLayout in the outer layout; another view type fails
        // the cast, and a missing id yields null.
        FrameLayout frameLayout = (FrameLayout) findViewById(setFrameLayoutId());
        // Inflated with the frame as parent but not attached, so its layout params are built for
        // the frame before addView adds it.
        mContentView = getLayoutInflater().inflate(getContentLayoutId(), frameLayout, false);
        frameLayout.addView(mContentView);

        mLoadingView = new ProgressBar(this);
        frameLayout.addView(mLoadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mEmptyView = createStateText("暂无数据");
        frameLayout.addView(mEmptyView);
        mErrorView = createStateText("加载失败，请稍后重试");
        frameLayout.addView(mErrorView);

        // All four views exist by now; calling setState any earlier would hit null fields.
        setState(AppConstants.STATE_LOADING);
    }

    private TextView createStateText(String text) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return textView;
    }

    protected abstract void initInject();

    public abstract int getContentLayoutId();

    public abstract int setFrameLayoutId();

    protected abstract void initView();

    protected abstract void initUI();

    protected abstract void loadData();

    /**
     * 1 加载中，2 加载失败，3 空数据，4 显示内容（见 AppConstants）。
     */
    @Override
    public void setState(int state) {
        // Exactly one view is shown for each of the four known states. Any other value hides all
        // four, for example setState(0) leaves the frame blank.
        mLoadingView.setVisibility(state == AppConstants.STATE_LOADING ? View.VISIBLE : View.GONE);
        mErrorView.setVisibility(state == AppConstants.STATE_ERROR ? View.VISIBLE : View.GONE);
        mEmptyView.setVisibility(state == AppConstants.STATE_EMPTY ? View.VISIBLE : View.GONE);
        mContentView.setVisibility(state == AppConstants.STATE_SUCCESS ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
