/*
 * Shows the goods of one order as rows with a name, a count, a price and a round-cropped image. A
 * single status string applies to every row, and only the value "5" adds an evaluation button to
 * each of them. Calling setStatus changes all rows at once, because it rebinds the whole list.
 * Taps on the button go to the listener set through setOnOperationListener.
 */
package com.example.samplebin.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.samplebin.R;
import com.example.samplebin.bean.SubmitOrderResultBean;
import com.example.samplebin.utils.UIUtils;

import java.util.ArrayList;

public class OrderGoodsAdapter extends BaseQuickAdapter<SubmitOrderResultBean.SkuDataBean, BaseViewHolder> {
    private boolean mIsCurrent;
    private Context mContext;
    private OnOperationListener mListener;

    private String measureDate;

    /**
     * Any value other than "5", including this starting "0", keeps the go_pj button hidden.
     */
    private String mStatus = "0";

    public OrderGoodsAdapter(Context context, ArrayList<SubmitOrderResultBean.SkuDataBean> datas) {
        super(R.layout.order_good_item, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SubmitOrderResultBean.SkuDataBean bean) {

        holder.setText(R.id.order_good_name, bean.getName());
        // A count of 3 shows as "x3", and the price is shown as given with "￥" in front.
        holder.setText(R.id.order_good_num, "x" + bean.getCount());
        holder.setText(R.id.order_good_price, "￥" + bean.getPrice());
        ImageView imageView = holder.getView(R.id.order_good_img);
        Glide.with(mContext).load(bean.getDefault_image_url()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
        // The else branch is needed so that when setStatus rebinds the rows with another status, a
        // button shown earlier is hidden again.
        if ("5".equals(mStatus)) {
            holder.setVisible(R.id.go_pj, true);
            holder.setOnClickListener(R.id.go_pj, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps made before a listener is registered are ignored.
                    if (mListener != null) {
                        mListener.onPJClick(bean);
                    }
                }
            });
        } else {
            holder.setVisible(R.id.go_pj, false);
        }
    }

    public void setStatus(String status) {
        mStatus = status;
        // Rebinds every row so each one picks up the new status.
        notifyDataSetChanged();
    }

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

        void onEditClick(SubmitOrderResultBean.SkuDataBean bean);

        void onClick(SubmitOrderResultBean.SkuDataBean bean);

        void onPJClick(SubmitOrderResultBean.SkuDataBean bean);
    }
}
