/*
 * A RelativeLayout that inflates a layout holding a RecyclerView inside a pull-to-refresh frame
 * and exposes both. The constructors chain to the three-argument one, which inflates and binds the
 * views before configuring the frame, because the configuration needs the bound field. Callers
 * pass a LoadMoreDataListener; pull-down and pull-up gestures on the frame are forwarded to its
 * refresh and load-more callbacks.
 */
package com.example.samplebin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.samplebin.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 封装RecycleView
 */
public class BaseRecycleViewLoadMore extends RelativeLayout {
    @BindView(R.id.rlv_base)
    RecyclerView rlvBase;
    @BindView(R.id.pcfl_base)
    PtrClassicFrameLayout pcflBase;

    public BaseRecycleViewLoadMore(Context context) {
        this(context, null);
    }

    public BaseRecycleViewLoadMore(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRecycleViewLoadMore(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initLoadConfig();
    }

    /**
     * Each call installs a new handler on the frame, replacing the previous one, so only the last
     * listener is notified.
     */
    public void setLoadMoreDataListener(final LoadMoreDataListener loadMoreDataListener) {
        pcflBase.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                loadMoreDataListener.onLoadMoreBegin();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadMoreDataListener.onRefreshBegin();
            }
        });
    }

    /**
     * 加载配置
     */
    private void initLoadConfig() {
        // Resistance 3 moves the content a third of the finger's distance. Refresh triggers once
        // the pull reaches 1.2 times the header height, and only on release, since pull-to-refresh
        // is off. The header stays visible while refreshing.
        pcflBase.setLastUpdateTimeRelateObject(this);
        pcflBase.setResistance(3.0f);
        pcflBase.setRatioOfHeaderHeightToRefresh(1.2f);
        pcflBase.setPullToRefresh(false);
        pcflBase.setDurationToClose(200);
        pcflBase.setDurationToCloseHeader(100);
        pcflBase.setKeepHeaderWhenRefresh(true);
    }

    private void initView() {
        LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.recycle_load_view, this);
        // Binding after inflating fills rlvBase and pcflBase; without it, initLoadConfig would hit
        // null fields.
        ButterKnife.bind(this);
    }

    public RecyclerView getRlvBase() {
        return rlvBase;
    }

    public PtrClassicFrameLayout getPcflBase() {
        return pcflBase;
    }

    /**
     * 下拉刷新和上拉加载事件接口
     */
    public interface LoadMoreDataListener {
        //进行下拉刷新操作
        void onRefreshBegin();
        //进行上拉加载操作
        void onLoadMoreBegin();
    }

}
