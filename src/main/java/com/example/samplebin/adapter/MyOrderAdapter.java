/*
 * Binds orders to my_order_item rows. Each row has a strip of 48dp thumbnails, one per SKU, then
 * the status name, amount paid, number of SKUs, status reminder and pay method. Which action views
 * appear depends on the status string, from "1" to "7". Each action view and the row itself report
 * the order to a single OnOperationListener set through setOnOperationListener, and taps do
 * nothing while it is unset.
 */
package com.example.samplebin.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.samplebin.R;
import com.example.samplebin.bean.OrdersListResult;
import com.example.samplebin.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class MyOrderAdapter extends  BaseQuickAdapter<OrdersListResult.OrderDataBean,BaseViewHolder>{
    private Context mContext;
    private String measureDate;
    private boolean mIsCurrent;
    private OnOperationListener mListener;

    public MyOrderAdapter(Context context, ArrayList<OrdersListResult.OrderDataBean> datas) {
        super(R.layout.my_order_item, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrdersListResult.OrderDataBean bean) {
        List<OrdersListResult.SkuDataBean> skus = bean.getSkus();
        LinearLayout layout = helper.getView(R.id.order_images_layout);
        // Thumbnails are rebuilt on every bind, and clearing the old ones first stops a rebound
        // holder from keeping the previous order's images.
        layout.removeAllViews();

        // All thumbnails share this one LayoutParams: 48dp square with a 16dp right margin, so
        // three SKUs take 3 × (48 + 16) = 192dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtils.dp2px(mContext,48),UIUtils.dp2px(mContext,48));
        params.rightMargin = UIUtils.dp2px(mContext,16);
        // skus must not be null; an empty list leaves the strip empty and the count text reads
        // 共0件.
        for(int i = 0;i < skus.size();i++){
            ImageView view = new ImageView(mContext);

            Glide.with(mContext).load(skus.get(i).getDefault_image_url()).into(view);
            view.setLayoutParams(params);
            layout.addView(view);

        }

        // In this helper, setVisible(id, false) makes a view invisible but keeps its space, while
        // setGone(id, false) removes it from the layout. Status "1" shows order_goPay, "5" shows
        // order_gopj and "7" shows order_pjed. my_order_linker keeps its space in every status
        // except "6", and order_lookwl keeps its space only for "2" to "4".
        if("1".equals(bean.getStatus())){
            helper.setVisible(R.id.order_goPay,true);
            helper.setGone(R.id.order_gopj,false);
            helper.setVisible(R.id.my_order_linker,false);
            helper.setGone(R.id.order_lookwl,false);
            helper.setGone(R.id.order_pjed,false);
        }else if("2".equals(bean.getStatus())){
            helper.setGone(R.id.order_goPay,false);
            helper.setGone(R.id.order_gopj,false);
            helper.setVisible(R.id.my_order_linker,false);
            helper.setVisible(R.id.order_lookwl,false);
            helper.setGone(R.id.order_pjed,false);
        }else if("3".equals(bean.getStatus())){
            helper.setGone(R.id.order_goPay,false);
            helper.setGone(R.id.order_gopj,false);
            helper.setVisible(R.id.my_order_linker,false);
            helper.setVisible(R.id.order_lookwl,false);
            helper.setGone(R.id.order_pjed,false);
        }else if("4".equals(bean.getStatus())){
            helper.setGone(R.id.order_goPay,false);
            helper.setGone(R.id.order_gopj,false);
            helper.setVisible(R.id.my_order_linker,false);
            helper.setVisible(R.id.order_lookwl,false);
            helper.setGone(R.id.order_pjed,false);
        }else if("5".equals(bean.getStatus())){
            helper.setGone(R.id.order_goPay,false);
            helper.setVisible(R.id.order_gopj,true);
            helper.setVisible(R.id.my_order_linker,false);
            helper.setGone(R.id.order_lookwl,false);
            helper.setGone(R.id.order_pjed,false);
        }else if("6".equals(bean.getStatus())){
            helper.setGone(R.id.order_goPay,false);
            helper.setGone(R.id.order_gopj,false);
            helper.setGone(R.id.my_order_linker,false);
            helper.setGone(R.id.order_lookwl,false);
            helper.setGone(R.id.order_pjed,false);
        }else if("7".equals(bean.getStatus())){
            helper.setGone(R.id.order_goPay,false);
            helper.setGone(R.id.order_gopj,false);
            helper.setVisible(R.id.my_order_linker,false);
            helper.setGone(R.id.order_lookwl,false);
            helper.setVisible(R.id.order_pjed,true);
        }

        helper.setText(R.id.order_status,bean.getStatus_name());
        // The amount string is shown after the prefix as it is, e.g. "25.00" gives 实付：¥25.00.
        helper.setText(R.id.order_price,"实付：¥"+bean.getTotal_amount());
        // Counts the entries in skus, e.g. two SKU entries read 共2件.
        helper.setText(R.id.order_num,"共"+skus.size()+"件");
        helper.setText(R.id.hint,bean.getStatus_remind());
        helper.setText(R.id.order_pay_way,bean.getPay_method_name());



        // Listeners are attached in every status, but an invisible or gone view gets no taps, so
        // only the views shown for the current status can fire.
        helper.setOnClickListener(R.id.order_goPay, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {

                    mListener.goToPay(bean);
                }
            }
        });

        helper.setOnClickListener(R.id.order_gopj, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {

                    mListener.goPj(bean);
                }
            }
        });

        helper.setOnClickListener(R.id.my_order_linker, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {

                    mListener.link(bean);
                }
            }
        });

        helper.setOnClickListener(R.id.order_lookwl, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {

                    mListener.wlInfo(bean);
                }
            }
        });


        // A tap anywhere on the row outside the action views reports the order through onClick.
        helper.setOnClickListener(R.id.my_order_layout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onClick(bean);
                }
            }
        });

    }



    private void setBounds(int res, RadioButton radioButton) {
        Drawable drawableChecked = mContext.getResources().getDrawable(res);
        drawableChecked.setBounds(0, 0, UIUtils.dp2px(mContext, 14), UIUtils.dp2px(mContext, 14));
        radioButton.setCompoundDrawables(drawableChecked, null, null, null);
    }

    public void setOnOperationListener(OnOperationListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The position is the view type, so a holder's rebuilt thumbnail strip is never reused for
        // a different row.
        return position;
    }

    /**
     * Every callback receives the bound order itself; which one fires depends on the view tapped,
     * as wired in convert.
     */
    public interface OnOperationListener {
        void wlInfo(OrdersListResult.OrderDataBean bean);

        void link(OrdersListResult.OrderDataBean bean);

        void goPj(OrdersListResult.OrderDataBean bean);

        void goToPay(OrdersListResult.OrderDataBean bean);

        void onClick(OrdersListResult.OrderDataBean bean);
    }
}
