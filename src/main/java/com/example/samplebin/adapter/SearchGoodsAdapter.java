/*
 * Shows goods from a result list, each with an image, a name, a caption, a price and a
 * struck-through market price, plus buttons that raise and lower a count shown in the row. The
 * buttons work on the number in the row's text view rather than on the bean. They report the new
 * number, together with the bean and the adapter position, to the OnOperationListener. The bean's
 * own count is only read when the row is bound. A tap on the row body reports the item without
 * changing anything.
 */
package com.example.samplebin.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.samplebin.R;
import com.example.samplebin.bean.FenLeiGoodResult;
import com.example.samplebin.utils.UIUtils;

import java.util.List;

public class SearchGoodsAdapter extends BaseQuickAdapter<FenLeiGoodResult.FenDataBean, BaseViewHolder> {
    private boolean mIsCurrent;
    private Context mContext;
    private OnOperationListener mListener;

    private String measureDate;


    public SearchGoodsAdapter(Context context, List<FenLeiGoodResult.FenDataBean> datas) {
        super(R.layout.search_good_item, datas);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, FenLeiGoodResult.FenDataBean bean) {
        ImageView img = (ImageView) holder.getView(R.id.good_img);
        Glide.with(mContext).load(bean.getDefault_image_url()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img);

        holder.setText(R.id.good_name, bean.getName());
        holder.setText(R.id.good_sub_name, bean.getCaption());
        holder.setText(R.id.good_price, bean.getPrice());
        holder.setText(R.id.good_unit, "￥" + bean.getMarket_price());
        ((TextView) holder.getView(R.id.good_unit)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The minus button starts out visible only when the bean already has a count above zero.
        if (bean.getCount() > 0) {
            holder.getView(R.id.good_jian).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.good_jian).setVisibility(View.GONE);
        }
        TextView numTV = (TextView) holder.getView(R.id.good_num);
        numTV.setText("" + bean.getCount());
        holder.setOnClickListener(R.id.good_jia, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the number on screen, so a count changed by earlier taps stays until the
                // row is bound again. For example, "2" becomes 3, the listener gets 3, and the row
                // then shows "3".
                int num = Integer.parseInt(numTV.getText().toString()) + 1;
                if (mListener != null) {
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) if the row is no
                    // longer bound to an item.
                    mListener.onAddClick(bean, holder.getAdapterPosition(), num);
                }
                holder.getView(R.id.good_jian).setVisibility(View.VISIBLE);
                numTV.setText("" + num);
            }
        });

        holder.setOnClickListener(R.id.good_fenlei_layout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(bean, holder.getAdapterPosition());
                }

            }
        });

        holder.setOnClickListener(R.id.good_jian, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int num = Integer.parseInt(numTV.getText().toString());
                // A count above 1 drops by one and keeps the button. A count of 1 or less becomes
                // 0 and hides the button; for example, "1" gives 0 and the listener is told 0.
                if (num > 1) {
                    num -= 1;
                    holder.getView(R.id.good_jian).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.good_jian).setVisibility(View.GONE);
                    num = 0;
                }
                if (mListener != null) {
                    mListener.onMinClick(bean, holder.getAdapterPosition(), num);
                }
                numTV.setText("" + num);

            }
        });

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
        // Each position gets its own view type, so a row view is only reused for that same
        // position.
        return position;
    }

    public interface OnOperationListener {
        void onAddClick(FenLeiGoodResult.FenDataBean bean, int position, int num);

        void onMinClick(FenLeiGoodResult.FenDataBean bean, int position, int num);

        void onItemClick(FenLeiGoodResult.FenDataBean bean, int position);
    }
}
