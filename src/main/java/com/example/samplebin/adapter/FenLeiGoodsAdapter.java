/*
 * Binds category goods to type_good_item rows: a circle-cropped image, name, caption, price,
 * weight unit, a struck-through market price and a quantity stepper. A plus or minus tap reads the
 * number shown in good_num, works out the new count, passes it with the adapter position to the
 * listener, and then updates the text and the minus control itself. The bean's count is only read
 * during bind, so whether it changes is up to the listener.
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

public class FenLeiGoodsAdapter extends  BaseQuickAdapter<FenLeiGoodResult.FenDataBean,BaseViewHolder>{
    private Context mContext;
    private String measureDate;
    private boolean mIsCurrent;
    private OnOperationListener mListener;

    public FenLeiGoodsAdapter(Context context, List<FenLeiGoodResult.FenDataBean> data) {
        super(R.layout.type_good_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final FenLeiGoodResult.FenDataBean bean) {
        ImageView imageView = holder.getView(R.id.good_img);
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        // bitmapTransform with CircleCrop crops the loaded image into a circle before it is shown
        // in good_img.
        Glide.with(mContext).load(bean.getDefault_image_url()).apply(options).into(imageView);





        holder.setText(R.id.good_name,bean.getName());
        holder.setText(R.id.good_sub_name,bean.getCaption());
        holder.setText(R.id.good_price,bean.getPrice());
        holder.setText(R.id.good_tag,bean.getWeight_unit());
        holder.setText(R.id.good_unit,"￥"+bean.getMarket_price());
        TextView textView = holder.getView(R.id.good_unit);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The minus control shows only when the bound count is above zero; a count of 0 hides it.
        if(bean.getCount()>0){
            holder.getView(R.id.good_jian).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.good_jian).setVisibility(View.GONE);
        }

        final TextView numTv = holder.getView(R.id.good_num);
        // The stepper's state is kept in this text: both click handlers parse it back with
        // Integer.parseInt, so it must hold only an integer.
        numTv.setText(bean.getCount()+"");

        holder.setOnClickListener(R.id.good_jia, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String num = numTv.getText().toString();
                int number = Integer.parseInt(num);
                if (mListener != null) {
                    // The count is raised only when a listener is set, e.g. a shown 2 is reported
                    // as 3 and then displayed as 3; with no listener the number stays the same but
                    // the minus control still appears.
                    number++;
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the adapter
                    // has pending updates, so listeners may receive -1.
                    mListener.onAddClick(bean,holder.getAdapterPosition(),number);
                }
                holder.getView(R.id.good_jian).setVisibility(View.VISIBLE);

                numTv.setText(number+"");
            }
        });

        holder.setOnClickListener(R.id.good_fenlei_layout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClick(bean,holder.getAdapterPosition());
                }
            }
        });

        holder.setOnClickListener(R.id.good_jian, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String num = numTv.getText().toString();
                int number = Integer.parseInt(num);


                // Minus from 3 gives 2 and keeps the control visible; from 1 or less the count is
                // set to 0 and the control is hidden.
                if(number>1){
                    number--;
                    holder.getView(R.id.good_jian).setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.good_jian).setVisibility(View.GONE);
                    number= 0;
                }
                // The listener is told the new count in both branches, including 0.
                if (mListener != null) {

                    mListener.onMinClick(bean,holder.getAdapterPosition(),number);
                }
                numTv.setText(number+"");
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
        // Using the position as the view type stops RecyclerView from moving a row's holder, and
        // the stepper text stored in it, to another position.
        return position;
    }

    public interface OnOperationListener {

        void onItemClick(FenLeiGoodResult.FenDataBean bean, int position);

        void onAddClick(FenLeiGoodResult.FenDataBean bean, int position, int num);

        void onMinClick(FenLeiGoodResult.FenDataBean bean, int position, int num);
    }
}
