/*
 * Feeds a list of category names to a list view and highlights one selected index. The selected
 * row gets a white background, a visible tag view and a different text color, while the other rows
 * get a grey background and a hidden tag. The selected index is set in the constructor and changed
 * through setmSelectPosition, which makes the list redraw so the highlight moves.
 */
package com.example.samplebin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.samplebin.R;
import com.example.samplebin.bean.GoodsBean;

import java.util.List;

public class SecondTypeAdapter extends BaseAdapter {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<GoodsBean> mDatas;
    private int mSelectPosition;


    public SecondTypeAdapter() {
    }

    public SecondTypeAdapter(Context context, List<GoodsBean> datas, int selectPosition) {
        mContext = context;
        mDatas = datas;
        mSelectPosition = selectPosition;
        mLayoutInflater = LayoutInflater.from(mContext);
    }



    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public GoodsBean getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row from the layout, so no state carries over from one row to
        // another.
        View view = mLayoutInflater.inflate(R.layout.item_second_type, null);
        View totalLayout = view.findViewById(R.id.total_layout);
        View totalTagView = view.findViewById(R.id.total_tag_view);
        TextView totalTv = view.findViewById(R.id.total_tv);

        totalTv.setText(mDatas.get(position).getMainName());

        if (mSelectPosition == position) {
            totalLayout.setBackgroundColor(mContext.getResources().getColor(R.color.cFFFFFF));
            totalTagView.setVisibility(View.VISIBLE);
            totalTv.setTextColor(mContext.getResources().getColor(R.color.cFF4891));
        } else {
            totalLayout.setBackgroundColor(mContext.getResources().getColor(R.color.cF8F8F8));
            // INVISIBLE keeps the tag view's space, so the text lines up with the text of the
            // selected row.
            totalTagView.setVisibility(View.INVISIBLE);
            totalTv.setTextColor(mContext.getResources().getColor(R.color.c474245));
        }

        return view;
    }

    public void setmSelectPosition(int mSelectPosition) {
        this.mSelectPosition = mSelectPosition;
        // Tells the attached view that the data is invalid so it redraws every row with the new
        // selection.
        this.notifyDataSetInvalidated();
    }
}
