/*
 * Feeds the vertical tab layout one text tab per GoodsBean, titled with its main name at text size
 * 14, with no icon and no badge for any position.
 */
package com.example.samplebin.adapter;

import android.content.Context;

import com.example.samplebin.R;
import com.example.samplebin.bean.GoodsBean;

import java.util.List;

import q.rorbin.verticaltablayout.adapter.SimpleTabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;
import q.rorbin.verticaltablayout.widget.QTabView;

public class ClassfiyMenuTabAdapter extends SimpleTabAdapter {
    List<GoodsBean> menus;
    private Context mContext;

    public ClassfiyMenuTabAdapter(Context context, List<GoodsBean> menus) {
        this.menus = menus;
        this.mContext = context;

    }

    @Override
    public int getCount() {
        // The tab count follows the list passed to the constructor, so that list must not be null.
        return menus.size();
    }

    @Override
    public ITabView.TabTitle getTitle(int position) {

        GoodsBean bean = menus.get(position);
        QTabView qTabView = new QTabView(mContext);
        qTabView.setPadding(0, 16, 0, 0);
        qTabView.setBackground(mContext.getResources().getColor(R.color.cFFFFFF));


        // Only this TabTitle reaches the layout; its text comes from getMainName of the bean at
        // this position.
        return new ITabView.TabTitle.Builder()
                .setTextSize(14)
                .setContent(bean.getMainName())
                .build();
    }

    @Override
    public int getBackground(int position) {
        return -1;
    }

    @Override
    public ITabView.TabIcon getIcon(int position) {
        return null;
    }

    @Override
    public ITabView.TabBadge getBadge(int position) {
        return null;
    }
}
