/*
 * Supplies tab content: title and subtitle arrays, five goods fragments built for one URL, and
 * inflated tab views. The two arrays and the fragment list hold five entries each, so one index
 * can address all three. getOrderStatusTabView builds a separate order-status tab whose colors
 * show whether it is selected.
 */
package com.example.samplebin.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.samplebin.R;
import com.example.samplebin.ui.fragment.GoodsFragment;
import com.example.samplebin.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    //首页tab的标题
    public static final String[] mTabTitle = new String[]{
            "全部",
            "补贴商品",
            "中秋好礼",
            "火锅挑选",
            "精挑细选",
    };
    public static final String[] mTabSubTitle = new String[]{
            "全部精选",
            "买肉吃吧",
            "送爱心",
            "打包火锅",
            "严选食材",
    };

    /**
     * Creates five separate instances with the same URL, matching the five entries of mTabTitle.
     */
    public static List<Fragment> getFragments(String url) {
        List<Fragment> fragments = new ArrayList<>();
        GoodsFragment fragment1 = GoodsFragment.newInstance(url);
        GoodsFragment fragment2 = GoodsFragment.newInstance(url);
        GoodsFragment fragment3 = GoodsFragment.newInstance(url);
        GoodsFragment fragment4 = GoodsFragment.newInstance(url);
        GoodsFragment fragment5 = GoodsFragment.newInstance(url);
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        fragments.add(fragment5);
        return fragments;
    }

    public static View getTabView(Context mContext, String titleText, String subTitleText) {
        // Inflating with a null parent leaves the tab view unattached and without parent layout
        // params, for the caller to place.
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.home_tab_content, null);
        TextView title = (TextView) tabView.findViewById(R.id.tab_title);
        title.setText(titleText);
        TextView subTitle = (TextView) tabView.findViewById(R.id.tab_subtitle);
        subTitle.setText(subTitleText);
        return tabView;
    }

    public static View getOrderStatusTabView(Context mContext, String titleText, boolean isSelect) {
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.order_tab, null);
        TextView title = (TextView) tabView.findViewById(R.id.tab_title);
        title.setText(titleText);
        View bootomLine = tabView.findViewById(R.id.bottom_line);
        // When selected, the title and bottom line take color cFF4296 and the line gets 5 dp of
        // padding on each side. Otherwise the title takes c333333 and the line cFFFFFF, with its
        // padding left as inflated.
        if (isSelect){
            title.setTextColor(mContext.getResources().getColor(R.color.cFF4296));
            bootomLine.setBackgroundResource(R.color.cFF4296);
            bootomLine.setPadding(UIUtils.dp2px(mContext,5),0,UIUtils.dp2px(mContext,5),0);
        }else {
            title.setTextColor(mContext.getResources().getColor(R.color.c333333));
            bootomLine.setBackgroundResource(R.color.cFFFFFF);
        }
        return tabView;
    }
}
