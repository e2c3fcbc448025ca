/*
 * Connects HomeFragment to its inflated layout. The constructor finds each required view by id,
 * stores it in the fragment's fields and wires five clickable views to HomeFragment.onViewClicked
 * through debouncing listeners. It keeps its own references to those five views so that unbind can
 * remove their listeners. unbind clears every field it set, and it can run only once.
 */
package com.example.samplebin.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.samplebin.R;
import com.example.samplebin.view.BaseRecycleViewLoadMore;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind; null marks the bindings as already cleared.
     */
    private HomeFragment target;

    /**
     * The clickable views are kept here so unbind can detach their listeners after the fragment's
     * fields are cleared; the search view has no fragment field at all.
     */
    private View shucaiLayoutClick;
    private View shuiguoLayoutClick;
    private View mianLayoutClick;
    private View tiaoliaoLayoutClick;
    private View searchHomeLayoutClick;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view has another type, so a layout mismatch shows up at bind time.
        target.loadListView = Utils.findRequiredViewAsType(source, R.id.load_list_view, "field 'loadListView'", BaseRecycleViewLoadMore.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", Banner.class);
        // One lookup serves both the field and the click binding, and the description names both
        // so an error message points at either use.
        View shucai = Utils.findRequiredView(source, R.id.home_shucai_layout, "field 'homeShucaiLayout' and method 'onViewClicked'");
        target.homeShucaiLayout = Utils.castView(shucai, R.id.home_shucai_layout, "field 'homeShucaiLayout'", LinearLayout.class);
        shucaiLayoutClick = shucai;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first one, so a fast double tap reaches onViewClicked once.
        shucai.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View shuiguo = Utils.findRequiredView(source, R.id.home_shuiguo_layout, "field 'homeShuiguoLayout' and method 'onViewClicked'");
        target.homeShuiguoLayout = Utils.castView(shuiguo, R.id.home_shuiguo_layout, "field 'homeShuiguoLayout'", LinearLayout.class);
        shuiguoLayoutClick = shuiguo;
        shuiguo.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View mian = Utils.findRequiredView(source, R.id.home_mian_layout, "field 'homeMianLayout' and method 'onViewClicked'");
        target.homeMianLayout = Utils.castView(mian, R.id.home_mian_layout, "field 'homeMianLayout'", LinearLayout.class);
        mianLayoutClick = mian;
        mian.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View tiaoliao = Utils.findRequiredView(source, R.id.home_tiaoliao_layout, "field 'homeTiaoliaoLayout' and method 'onViewClicked'");
        target.homeTiaoliaoLayout = Utils.castView(tiaoliao, R.id.home_tiaoliao_layout, "field 'homeTiaoliaoLayout'", LinearLayout.class);
        tiaoliaoLayoutClick = tiaoliao;
        tiaoliao.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.homeTl = Utils.findRequiredViewAsType(source, R.id.home_tl, "field 'homeTl'", TabLayout.class);
        // The search entry has only a click binding and no fragment field, so it is looked up
        // without a type cast.
        View search = Utils.findRequiredView(source, R.id.search_home_layout, "method 'onViewClicked'");
        searchHomeLayoutClick = search;
        search.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // target is nulled just below, so a second unbind call throws IllegalStateException here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fragment's view fields drops its references to the destroyed view hierarchy.
        target.loadListView = null;
        target.bannerView = null;
        target.homeShucaiLayout = null;
        target.homeShuiguoLayout = null;
        target.homeMianLayout = null;
        target.homeTiaoliaoLayout = null;
        target.homeTl = null;
        // Each listener is detached before its view reference is dropped, because every listener
        // holds the fragment through target.
        shucaiLayoutClick.setOnClickListener(null);
        shucaiLayoutClick = null;
        shuiguoLayoutClick.setOnClickListener(null);
        shuiguoLayoutClick = null;
        mianLayoutClick.setOnClickListener(null);
        mianLayoutClick = null;
        tiaoliaoLayoutClick.setOnClickListener(null);
        tiaoliaoLayoutClick = null;
        searchHomeLayoutClick.setOnClickListener(null);
        searchHomeLayoutClick = null;
    }
}
