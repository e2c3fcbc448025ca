/*
 * Lists region names and hands the tapped region's bean to the listener registered with
 * setOnOperationListener; taps made before a listener is set do nothing.
 */
package com.example.samplebin.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.samplebin.R;
import com.example.samplebin.bean.RegionBean;
import com.example.samplebin.utils.UIUtils;

import java.util.ArrayList;

public class RegionsAdapter extends BaseQuickAdapter<RegionBean, BaseViewHolder> {
    private boolean mIsCurrent;
    private Context mContext;
    private OnOperationListener mListener;

    private String measureDate;



    public RegionsAdapter(Context context, ArrayList<RegionBean> datas) {
        super(R.layout.region_item, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, RegionBean subBean) {

        holder.setText(R.id.region_name, subBean.getRegion_name());
        // The whole region_layout row is the tap target, and the listener receives the bean bound
        // to this row.
        holder.setOnClickListener(R.id.region_layout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener!=null){
                    mListener.onClick(subBean);
                }
            }
        });
    }

    /**
     * Loads the icon and gives it a 14 dp square size before attaching it to the left of the
     * button, because setCompoundDrawables draws a drawable with the bounds it already has.
     */
    private void setBounds(int icon, RadioButton rb) {
        Drawable drawable = mContext.getResources().getDrawable(icon);
        /// 设置图片大小

        drawable.setBounds(0, 0, UIUtils.dp2px(mContext, 14), UIUtils.dp2px(mContext, 14));
        rb.setCompoundDrawables(drawable, null, null, null);
    }


    public void setOnOperationListener(OnOperationListener listener) {
        mListener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a row view is only ever reused for that same
        // position.
        return position;
    }

    public interface OnOperationListener {

        void onClick(RegionBean subBean);
    }
}
