/*
 * Binds a list of order records to the order_item row layout through the quick adapter base class.
 * It keeps a context and an optional listener whose callback takes a region record.
 */
package com.example.samplebin.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.samplebin.R;
import com.example.samplebin.bean.OrdersListResult;
import com.example.samplebin.bean.RegionBean;
import com.example.samplebin.utils.UIUtils;

import java.util.ArrayList;

public class OrdersAdapter extends BaseQuickAdapter<OrdersListResult.OrderDataBean, BaseViewHolder> {
    private boolean mIsCurrent;
    private Context mContext;
    private OnOperationListener mListener;

    private String measureDate;



    public OrdersAdapter(Context context, ArrayList<OrdersListResult.OrderDataBean> datas) {
        super(R.layout.order_item, datas);
        // setBounds reads drawables through this context.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrdersListResult.OrderDataBean subBean) {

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
        // Each position gets its own view type, so a row view is only reused for that same
        // position.
        return position;
    }

    public interface OnOperationListener {

        void onClick(RegionBean subBean);
    }
}
